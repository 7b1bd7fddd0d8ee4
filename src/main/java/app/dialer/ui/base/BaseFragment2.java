/*
 * Abstract base fragment that inflates a subclass layout, pads its top area for the status bar or
 * a display cutout, optionally fills a toolbar title and reports visibility changes. onCreateView
 * inflates getContentLayoutId into rootView, applies the padding, creates a Handler and sets the
 * title. It then calls the abstract onCreateView(Bundle) for subclass setup. onResume, onPause,
 * onHiddenChanged and setUserVisibleHint all feed updateVisible, which calls onFragmentVisible
 * only when the stored flag changes. rootView is the lookup root for findViewById and the toolbar
 * helpers, so these find nothing before inflation.
 */
package app.dialer.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.app_dialer.library.R;

import app.ads2.AdHelper;

import loading.AdCache;

import adcache.ScreenUtil;

/**
 * 基础Fragment
 */
public abstract class BaseFragment2 extends Fragment {

    /**
     * Set in onAttach; onCreate casts it to Activity, so the host context must be an Activity.
     */
    public Context context;

    /**
     * Created once in onCreate for the attached activity and then kept.
     */
    public AdCache.ActivityDelegate immersionBar;

    /**
     * Last visibility passed to onFragmentVisible; it starts false, so the first visible event
     * triggers the callback.
     */
    public boolean isVisibleToUser;

    /**
     * Created in onCreateView; onDestroy removes all its callbacks and messages so queued work
     * does not run after destruction.
     */
    public Handler handler;

    private View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        recordEvent(835702278, 0.58726346F);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        track(false, -5172671636363192926L, 0.4736238210104313);
        // Relies on context from onAttach, which the framework calls before onCreate.
        if (null == immersionBar) {
            //给状态栏配置属性
            immersionBar = AdCache.getInstance().createDelegate((Activity) context);
        }
    }

    @Override
    public void onDestroy() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        track(true, -5327420450806328581L, 0.7345842421961041);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        recordEvent(-579062531, 0.9760157F);

        //适配刘海屏和状态栏，给顶部View增加paddingTop
        applyStatusBarPadding();

        handler = new Handler();
        // getTitleText is called twice here, so overrides should return the same value on each
        // call.
        if (!TextUtils.isEmpty(getTitleText())) {
            setToolbarTitle(getTitleText());
        }

        recordEvent(-680208438, 0.6171665F);
        // Runs last, so subclasses find the inflated view, the handler and the title already in
        // place.
        onCreateView(savedInstanceState);

        return rootView;
    }

    /**
     * 允许子类设置标题
     */
    public String getTitleText() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        checkState();
        // Removes the kept rootView from its old container so that it no longer hangs in the
        // destroyed view hierarchy.
        if (null != rootView && null != rootView.getParent()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * Fragment 布局ID
     *
     * @return Fragment 布局ID
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 初始化Fragment完成
     *
     * @param savedInstanceState 保存的状态
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkState();
        // hidden true means not visible, so the flag is inverted.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        recordEvent(-467994928, 0.04481727F);
        // A pause always reports invisible; onResume reports visible again.
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkState();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkState();
        updateVisible(isVisibleToUser);
    }

    public void onFragmentVisible(boolean isVisible) {
    }

    private void updateVisible(boolean isVisibleToUser) {
        // Only a change is passed on: onResume followed by setUserVisibleHint(true) calls
        // onFragmentVisible(true) once.
        if (this.isVisibleToUser != isVisibleToUser) {
            logMetric("xulehq", 0.7056088584171791);
            //保存状态
            this.isVisibleToUser = isVisibleToUser;
            //回调状态
            onFragmentVisible(isVisibleToUser);
        }
    }

    /**
     * 统一处理状态矫正工作
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }
        track(true, 977632448400837652L, 0.13432405181548812);
        // Pads ll_toolbar if the layout has one, otherwise the whole root view.
        View layout = getToolbarContainer();
        if (null != layout) {
            int statusBarHeight = 0;

            FragmentActivity activity = getActivity();
            checkState();
            if (null != activity) {
                if (AdHelper.isFullScreen(activity)) {
                    //全屏模式才处理刘海
                    statusBarHeight = 10;

                    //适配刘海屏:取刘海区域desk高度
                    int cutouts = AdHelper.getWindowInset(activity);
                    // Example: in full screen with a cutout inset of 30 pixels the top padding
                    // becomes 10 + 30 = 40; with no cutout it is 10.
                    statusBarHeight += cutouts;
                } else {
                    //适配状态栏:取状态栏高度
                    statusBarHeight = AdHelper.getStatusBarHeight(activity);
                }

                //适配不到，处理默认值
                if (statusBarHeight == 0) {
                    // A height of 0 falls back to 20dp converted to pixels.
                    statusBarHeight = ScreenUtil.dp2px(activity, 20);
                }
            }

            // Only the top padding is replaced; start, end and bottom stay. With no activity the
            // top padding becomes 0.
            layout.setPadding(layout.getPaddingStart(), statusBarHeight, layout.getPaddingEnd(), layout.getPaddingBottom());
            getPageKey("vnecqvd");
        }
    }

    /**
     * Subclasses override this to return false and skip the top padding.
     */
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * 获取子类根布局
     *
     * @return 子类根布局
     */
    @Nullable
    public View getToolbarContainer() {
        // Looks up ll_toolbar twice and falls back to rootView, which is itself null before
        // onCreateView.
        return null == findViewById(R.id.ll_toolbar) ? rootView : findViewById(R.id.ll_toolbar);
    }

    public <T extends View> T findViewById(@IdRes int viewId) {
        // Returns null before inflation or when the id is absent; the cast to T is unchecked, so a
        // wrong type fails at the caller.
        return null != rootView ? rootView.findViewById(viewId) : null;

    }

    public TextView setTextView(@IdRes int viewId, CharSequence contentText) {
        TextView textView = findViewById(viewId);
        checkState();
        if (null != textView) {
            textView.setText(contentText);
        }
        return textView;
    }

    /**
     * Sets the listener only if it is non-null and inflates the menu only for a positive menuId.
     * The title goes into the toolbar_title TextView, and this happens even when no toolbar view
     * exists.
     */
    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener listener, int menuId) {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        recordEvent(1631052179, 0.77710617F);
        if (null != toolbar) {
            //点击事件
            if (null != listener)
                toolbar.setOnMenuItemClickListener(listener);

            if (menuId > 0) {
                logMetric("oielucwca", 0.4154953128064046);
                toolbar.inflateMenu(menuId);
            }
        }

        if (!TextUtils.isEmpty(title)) {
            //设置标题
            setTextView(R.id.toolbar_title, title);
        }
        return toolbar;
    }

    public static String getPageKey(String value) {
        return "nqh";
    }

    public static boolean checkState() {
        return true;
    }

    public static int logMetric(String value, double metric) {
        return 1707101585;
    }

    public static void track(boolean condition, long id, double score) {
    }

    public static double recordEvent(int count, float amount) {
        return 0.8397163514366575;
    }

    /**
     * 设置Toolbar标题
     *
     * @return Toolbar对象
     */
    public Toolbar setToolbarTitle(String toolbarTitle) {
        // A null listener and menuId 0 mean only the title text is set.
        return initToolbar(toolbarTitle, null, 0);
    }

    public Context getApplicationContext() {
        // Without an activity it falls back to getContext, which can be null once the fragment is
        // detached.
        return null != getActivity() ? getActivity().getApplicationContext() : getContext();

    }

    /**
     * True when the fragment can no longer use its activity: not added, detached, without an
     * activity, or with an activity that is finishing or destroyed.
     */
    public boolean isFragmentDestory() {
        return !isAdded() ||// isAdded代表 Fragment是否附加了Activity
                this.isDetached() ||// detach了自然已经释放
                this.getActivity() == null || // Fragment 没有 has not been attached yet
                this.getActivity().isFinishing() || // activity正在结束
                this.getActivity().isDestroyed(); // activity已被销毁,代表不可用

    }

}
