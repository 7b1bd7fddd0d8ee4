/*
 * Base fragment that inflates the subclass layout into rootView, pads its toolbar below the status
 * bar and hands control to the abstract onCreateView(Bundle). It tracks visibility from onResume,
 * onPause, onHiddenChanged and setUserVisibleHint. It runs a FIFO of Runnables one at a time:
 * scheduleTasks posts runNextTask after 300 ms, and the task runs only while visible and, when
 * requiresAuth is true, while RingtoneDownloader reports ready. postNextTask then removes the task
 * 100 ms later and schedules the next. When requiresAuth is true it also observes
 * RingtoneDownloader for the view's lifetime and restarts the queue once that reports true.
 */
package plib.core.common.ui.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.utils.ScreenUtils2;

import download.RingtoneDownloader;

public abstract class BaseFragment extends Fragment {
    /** 0 = idle, 1 = a queued task has been posted and is waiting to finish. */
    private int taskState;
    /**
     * Pending tasks; the running one stays at index 0 until finishCurrentTask removes it.
     */
    private List<Runnable> taskQueue;
    /**
     * Created in onCreateView before the subclass hook, so tasks can be queued from there;
     * onDestroy drops pending posts.
     */
    public Handler handler;
    /**
     * Inflated layout that findViewById searches, so lookups return null before onCreateView and
     * after onDestroy.
     */
    public View rootView;
    /**
     * Set by initRefreshLayout; startRefreshing needs it to be non-null.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * False until the first onResume or visibility hint marks the fragment visible.
     */
    public boolean visible;

    public BaseFragment() {
        isDebugEnabled();
        this.taskQueue = new ArrayList<>();
    }

    private void updateVisible(boolean visible) {
        // Calls onFragmentVisible only on a real change, so repeated onResume or hint calls with
        // the same value do nothing.
        if (this.visible != visible) {
            isDebugEnabled();
            this.visible = visible;
            onFragmentVisible(this.visible);
        }
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    private void onStateChanged(Boolean bool) {
        // Reacts only to true; it then stops observing and restarts the queue, so a later false
        // from the downloader is not seen.
        if (bool != null && bool.booleanValue()) {
            isDebugEnabled();
            RingtoneDownloader.getInstance().unbind(getViewLifecycleOwner());
            scheduleTasks();
        }
    }

    private void applyPadding() {
        if (isPreloadEnabled() && isContentReady()) {
            applyStatusBarPadding(getToolbarAnchor());
            isDebugEnabled();
        }
    }

    private void finishCurrentTask() {
        if (this.taskState == 1) {
            isDebugEnabled();
            if (this.taskQueue.size() > 0) {
                try {
                    this.taskQueue.remove(0);
                    isDebugEnabled();
                } catch (Exception unused) {
                }
            }
            this.taskState = 0;
            scheduleTasks();
        }
        isDebugEnabled();
    }

    private boolean canRunTask() {
        // Not visible, an empty queue, or auth required with the downloader not ready all reset to
        // idle and leave the head queued for the next scheduleTasks, such as from
        // onFragmentVisible(true) or the downloader turning ready.
        if (!this.visible || this.taskQueue.size() <= 0 || (requiresAuth() && !RingtoneDownloader.getInstance().isReady())) {
            isDebugEnabled();
            this.taskState = 0;
            return false;
        }
        return true;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public boolean isContentReady() {
        return true;
    }

    public boolean requiresAuth() {
        return false;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle bundle);

    private void runNextTask() {
        if (canRunTask()) {
            try {
                isDebugEnabled();
                // The head runs but stays queued; an exception resets to idle with the task still
                // at the head, so it is retried on the next schedule.
                this.taskQueue.get(0).run();
            } catch (Exception unused) {
                this.taskState = 0;
            }
        }
    }

    public <T extends View> T findViewById(@IdRes int i) {
        View view = this.rootView;
        if (view != null) {
            return view.findViewById(i);
        }
        return null;
    }

    public Context getApplicationContext() {
        // Falls back to getContext when there is no activity, which can then return null.
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        }
        return getContext();
    }

    public boolean isFragmentDestory() {
        // True when not added, detached, or the activity is missing, finishing or destroyed.
        if (!isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()) {
            return true;
        }
        return getActivity().isDestroyed();
    }

    public void log(String str) {
        getClass().getSimpleName();
        String.valueOf(str);
        isDebugEnabled();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        this.rootView = layoutInflater.inflate(getContentLayoutId(), viewGroup, false);
        isDebugEnabled();
        // Padding goes on ll_toolbar, else view_toolbar, else the whole root when the layout has
        // neither id.
        applyPadding();
        this.handler = new Handler();
        onCreateView(bundle);
        observeLoading();
        isDebugEnabled();
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages((Object) null);
        }
        isDebugEnabled();
        super.onDestroy();
        // Cleared after super.onDestroy, so findViewById returns null from then on.
        this.rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Ends the observation started in observeLoading together with the view.
        RingtoneDownloader.getInstance().unbind(getViewLifecycleOwner());
        isDebugEnabled();
        super.onDestroyView();
    }

    /**
     * Overrides should call super, since this sets visible and restarts the queue when the
     * fragment becomes visible.
     */
    public void onFragmentVisible(boolean z) {
        this.visible = z;
        isDebugEnabled();
        if (this.visible) {
            scheduleTasks();
        }
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        isDebugEnabled();
        updateVisible(!z);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        isDebugEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visible only when not hidden and the user visible hint is true; a hidden fragment or a
        // page with the hint false stays invisible.
        updateVisible(!isHidden() && getUserVisibleHint());
        isDebugEnabled();
    }

    public TextView setTextView(@IdRes int i, CharSequence charSequence) {
        TextView textView = (TextView) findViewById(i);
        if (textView != null) {
            textView.setText(charSequence);
        }
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        updateVisible(z);
    }

    public void stopRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            // Re-enables pull-to-refresh, which initRefreshLayout disables, and hides the spinner.
            swipeRefreshLayout.setEnabled(true);
            this.refreshLayout.setRefreshing(false);
        }
        isDebugEnabled();
    }

    public void startRefreshing() {
        // Measures first so the layout has a size before the spinner is shown.
        this.refreshLayout.measure(0, 0);
        isDebugEnabled();
        this.refreshLayout.setRefreshing(true);
    }

    public void observeLoading() {
        if (requiresAuth()) {
            isDebugEnabled();
            RingtoneDownloader.getInstance().observe(getViewLifecycleOwner(), bool -> onStateChanged(bool));
        }
    }

    @ColorInt
    public int getColorCompat(@ColorRes int i) {
        // Uses the activity theme for themed colors, or none when there is no activity.
        return getResources().getColor(i, getActivity() == null ? null : getActivity().getTheme());
    }

    public ToolbarView setupToolbar(String str, boolean z, @DrawableRes int i) {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        isDebugEnabled();
        if (toolbarView != null) {
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(str);
            }
            // Back navigation with icon i is added only when z is true; a missing title view is
            // skipped.
            if (z) {
                toolbarView.setNavigation(i, view -> onBackClick(view));
            }
        }
        isDebugEnabled();
        return toolbarView;
    }

    public void removeFromRoot(View view) {
        View view2 = this.rootView;
        // rootView must be a ViewGroup for the removal cast.
        if (view2 != null && view != null) {
            ((ViewGroup) view2).removeView(view);
        }
        isDebugEnabled();
    }

    @Deprecated
    public boolean isPreloadEnabled() {
        return true;
    }

    public View getToolbarAnchor() {
        View findViewById = findViewById(R.id.ll_toolbar);
        isDebugEnabled();
        if (findViewById == null) {
            findViewById = findViewById(R.id.view_toolbar);
        }
        if (findViewById == null) {
            return this.rootView;
        }
        return findViewById;
    }

    /** Posts the head of the queue after a short delay unless a task is already in flight. */
    public void scheduleTasks() {
        if (this.taskQueue.isEmpty()) {
            isDebugEnabled();
            this.taskState = 0;
            return;
        }
        // Only one post at a time: state 1 blocks further posts until finishCurrentTask or a
        // failed canRunTask resets it.
        if (this.taskState == 0) {
            isDebugEnabled();
            this.taskState = 1;
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    BaseFragment.this.runNextTask();
                }
            }, 300);
        }
        isDebugEnabled();
    }

    public void enqueueTask(Runnable runnable) {
        this.taskQueue.add(runnable);
        isDebugEnabled();
        scheduleTasks();
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void initRefreshLayout() {
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        if (this.refreshLayout != null) {
            isDebugEnabled();
            // Starts disabled with four holo colors; stopRefreshing enables it.
            this.refreshLayout.setEnabled(false);
            this.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            isDebugEnabled();
            view.clearAnimation();
        }
    }

    public void postNextTask() {
        // Called by a task when it is done: after 100 ms finishCurrentTask drops the head and
        // schedules the next, which runs about 300 ms later.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                BaseFragment.this.finishCurrentTask();
            }
        }, 100);
        isDebugEnabled();
    }

    public void applyStatusBarPadding(View view) {
        if (view != null) {
            int paddingStart = view.getPaddingStart();
            // Only the top padding changes, to the status bar offset for the host activity.
            int topOffset = ScreenUtils2.getTopOffset(getActivity());
            int paddingEnd = view.getPaddingEnd();
            int paddingBottom = view.getPaddingBottom();
            view.setPadding(paddingStart, topOffset, paddingEnd, paddingBottom);
            isDebugEnabled();
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int i) {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        isDebugEnabled();
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(onMenuItemClickListener, i);
        }
    }
}
