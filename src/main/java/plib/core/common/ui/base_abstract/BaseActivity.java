/*
 * Base activity that sets up an edge-to-edge window with a themed status bar and fixes the screen
 * orientation. It then inflates the subclass layout, pads the toolbar below the status bar and
 * wires its back button before handing off to initData. It also runs a FIFO of Runnables one at a
 * time on the main Handler. enqueueTask adds a task and calls processQueue, which posts
 * runNextTask after 300 ms; the task runs only while the activity is resumed. The task must call
 * postFinishTask, which 100 ms later removes it and schedules the next, with taskState and paused
 * (toggled by onResume and onPause) gating each step.
 */
package plib.core.common.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import utils.AdEventCallback;
import app.utils.ScreenUtils2;

public abstract class BaseActivity extends AppCompatActivity {
    /** 0 = idle, 1 = a queued task has been posted and is waiting to finish. */
    private int taskState;
    /**
     * Pending tasks in order; the running task stays at index 0 until finishCurrentTask removes
     * it.
     */
    private List<Runnable> taskQueue;
    /**
     * Starts true so tasks queued before the first onResume wait; onResume clears it and onPause
     * sets it again.
     */
    public boolean paused;
    /**
     * Created in onCreate; processQueue and postFinishTask post to it, so they can only be used
     * after onCreate, and onDestroy drops everything still posted.
     */
    public Handler handler;
    /**
     * Weak reference to this activity, set in onCreate and read by adjustContentPadding to get the
     * top offset.
     */
    public WeakReference<BaseActivity> activityRef;

    public BaseActivity() {
        stubTag(0.9145213F, 0.2924292291641082, true);
        this.paused = true;
        this.taskQueue = new ArrayList<>();
    }

    /** Pushes the toolbar, or else the first content group, down by the top offset. */
    private void adjustContentPadding() {
        if (shouldInitView() && canLayoutContent()) {
            stubString();
            View view = getToolbarContainer();
            // Without a toolbar container, fall back to the first child of the content frame, but
            // only if it is a ViewGroup; a layout whose root is a single TextView gets no padding.
            if (view == null) {
                ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
                if (viewGroup.getChildCount() > 0) {
                    stubFloat(0.0977478F);
                    View childAt = viewGroup.getChildAt(0);
                    if (childAt instanceof ViewGroup) {
                        view = childAt;
                    }
                }
            }
            if (view == null) {
                return;
            }
            stubFlag(false, 0.5336347836284995, "ftg", "nyytyqt");
            // Only the top padding changes, to the ScreenUtils2 offset; start, end and bottom keep
            // their values, so the view sits below the status bar that the window draws over.
            view.setPadding(view.getPaddingStart(), ScreenUtils2.getTopOffset(this.activityRef.get()), view.getPaddingEnd(), view.getPaddingBottom());
        }
    }

    @Override
    public void setRequestedOrientation(int i) {
        // Android 8.0 (API 26) rejects a fixed orientation for a translucent or floating activity,
        // so there the request is dropped instead of passed on.
        if (Build.VERSION.SDK_INT != 26 || !isTranslucentTheme()) {
            super.setRequestedOrientation(i);
            stubInt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stubFlag(false, 0.5341968310807178, "mxpwho", "ltnyqmgjn");
        // Unpausing and then calling processQueue restarts a queue that stalled while the activity
        // was paused.
        this.paused = false;
        processQueue();
    }

    /** Resets the activity's declared screen orientation to unspecified via reflection. */
    private boolean forceUnspecifiedOrientation() {
        try {
            // Reads the framework's private mActivityInfo field and sets screenOrientation to -1,
            // the unspecified value; any reflection failure is logged and yields false.
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            stubInt();
            declaredField.setAccessible(true);
            ((ActivityInfo) declaredField.get(this)).screenOrientation = -1;
            declaredField.setAccessible(false);
            stubString();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            stubInt();
            return false;
        }
    }

    private boolean hasPendingTasks() {
        if (!this.paused && this.taskQueue.size() > 0) {
            return true;
        }
        // Resetting to idle when paused or empty does not drop the head task: it stays queued, so
        // if onPause cuts in during the 300 ms delay, the next onResume posts it again.
        stubFlag(false, 0.2213713917237674, "ojpihwo", "hiau");
        this.taskState = 0;
        return false;
    }

    private void runNextTask() {
        if (hasPendingTasks()) {
            try {
                stubFloat(0.48676413F);
                // Runs the head without removing it; only finishCurrentTask removes it. If it
                // throws, taskState goes back to idle with the task still at the head, so the next
                // processQueue runs it again.
                this.taskQueue.get(0).run();
            } catch (Exception unused) {
                this.taskState = 0;
            }
        }
        stubFlag(false, 0.13331417714027027, "breuugb", "girrmve");
    }

    /** Asks the framework whether the window theme is translucent or floating. */
    private boolean isTranslucentTheme() {
        boolean booleanValue = false;
        try {
            stubString();
            // Looks up the internal Window styleable array and the hidden static
            // ActivityInfo.isTranslucentOrFloating by reflection; if any lookup or call fails,
            // false is returned.
            Class<?> cls = Class.forName("com.android.internal.R$styleable");
            Field field = cls.getField("Window");
            TypedArray obtainStyledAttributes = obtainStyledAttributes((int[]) field.get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            method.setAccessible(true);
            stubFloat(0.5237834F);
            booleanValue = ((Boolean) method.invoke(null, new Object[]{obtainStyledAttributes})).booleanValue();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return booleanValue;
        }
        stubInt();
        return booleanValue;
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            stubString();
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    private void finishCurrentTask() {
        // Does nothing unless a task is in flight, so a finish post that lands after the state was
        // reset to idle leaves the queue as it is.
        if (this.taskState == 1) {
            stubInt();
            if (this.taskQueue.size() > 0) {
                try {
                    this.taskQueue.remove(0);
                } catch (Exception unused) {
                }
            }
            stubFlag(true, 0.016751061562084724, "kwogkfy", "xfkklwflp");
            this.taskState = 0;
            // Idle is set before processQueue so it can post the next head; with an empty queue
            // the state just stays idle.
            processQueue();
        }
    }

    private void onBackIconClick(View view) {
        onBackPressed();
    }

    /**
     * An override returning false blocks both onBackPressed and the back key in onKeyDown.
     */
    public boolean canGoBack() {
        return true;
    }

    public boolean canLayoutContent() {
        return true;
    }

    public boolean hasCustomTransition() {
        return false;
    }

    /** Returns a fixed value. */
    public static int stubInt() {
        return -1286511230;
    }

    /** Returns a fixed value. */
    public static String stubString() {
        return "rylpfsgl";
    }

    /** Returns a fixed value; the argument is ignored. */
    public static float stubFloat(float value) {
        return 0.80780596F;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static boolean stubFlag(boolean flag, double value, String first, String second) {
        return true;
    }

    /** Returns a fixed value; the arguments are ignored. */
    public static String stubTag(float value, double amount, boolean flag) {
        return "oqahw";
    }

    /**
     * When false, setupToolbar leaves the back navigation unset.
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    @Deprecated
    public boolean shouldInitView() {
        return true;
    }

    public boolean shouldResetFontScale() {
        return true;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Deprecated
    public String getDefaultTitle() {
        return null;
    }

    /**
     * One color gives a solid background; two or more are handed to applyBackground's drawable
     * branch; null or empty keeps the theme background.
     */
    public int[] getStatusBarColors() {
        return null;
    }

    public abstract void initData(@Nullable Bundle bundle);

    /**
     * The value 1 is compared with the configuration orientation in onCreate and passed to
     * setRequestedOrientation.
     */
    public int getOrientation() {
        return 1;
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        if (hasCustomTransition()) {
            stubFloat(0.11923176F);
            // Zero animations replace the exit transition; this is called after super.finish so it
            // applies to this finish.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        if (shouldResetFontScale()) {
            stubInt();
            // When the user font scale is not 1.0, resources come from a context built on a
            // default Configuration, whose fontScale is 1, so at a system scale of 1.3 a 14sp
            // label is still laid out as at scale 1.0.
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            super.onBackPressed();
            stubFloat(0.70942193F);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (hasCustomTransition()) {
            stubTag(0.64246386F, 0.6258325055950092, true);
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            // Content draws under the status bar; adjustContentPadding makes up for it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            stubTag(0.9811368F, 0.03846189840057723, false);
            // Drops translucent status and lets the window paint the status bar itself with the
            // theme color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        // On API 26 the orientation is reset before super.onCreate, which on that release rejects
        // a translucent activity with a fixed orientation, and again afterwards below.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) forceUnspecifiedOrientation();
        super.onCreate(bundle);
        this.activityRef = new WeakReference<>(this);
        stubInt();
        this.handler = new Handler();
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {
            forceUnspecifiedOrientation();
        } else {
            stubFlag(true, 0.9634508130073168, "jjqx", "nrm");
            // With the default of 1, a configuration orientation of 2 (landscape) leads to a
            // request for orientation 1.
            if (getResources().getConfiguration().orientation != getOrientation()) {
                setRequestedOrientation(getOrientation());
            }
        }
        // The layout must be set before the next steps, which all look up views; initData runs
        // last so subclasses see the background, padding and toolbar already in place.
        setContentView(getLayoutId());
        applyBackground();
        stubTag(0.09525114F, 0.6707871749391223, true);
        adjustContentPadding();
        setupToolbar();
        initData(bundle);
        stubFlag(false, 0.5000520138364597, "hclnyn", "neikhfyoys");
    }

    @Override
    public void onDestroy() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            // A null token removes every pending callback, including queued task runs and finish
            // posts, so none run after destruction.
            handler2.removeCallbacksAndMessages((Object) null);
        }
        stubFloat(0.031915545F);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is the back key; when canGoBack is false it is consumed by returning true,
        // while every other key goes to the superclass.
        if (4 != i || canGoBack()) {
            return super.onKeyDown(i, keyEvent);
        }
        stubTag(0.39916235F, 0.6621291776261733, true);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
        stubFlag(false, 0.6315007626140122, "lferqetpx", "iutxycajag");
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int i) {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        stubFlag(false, 0.07402976218005553, "bkuljaaol", "invtdw");
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(onMenuItemClickListener, i);
        }
    }

    public void applyBackground() {
        int[] statusBarColors = getStatusBarColors();
        stubTag(0.1571157F, 0.893977704556488, true);
        // A null or empty color array leaves both the background and the status bar alone.
        if (statusBarColors != null && statusBarColors.length > 0) {
            View findViewById = findViewById(android.R.id.content);
            if (statusBarColors.length == 1) {
                findViewById.setBackgroundColor(statusBarColors[0]);
            } else {
                stubInt();
                findViewById.setBackground(AdEventCallback.buildBackground(statusBarColors));
            }
            if (getWindow() != null) {
                // With several colors the status bar color is 0, fully transparent, so the content
                // background shows beneath it; a single color is used for both.
                getWindow().setStatusBarColor(statusBarColors.length == 1 ? statusBarColors[0] : 0);
            }
        }
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Prefers the custom ToolbarView; only when none exists does it clear a plain Toolbar's icon
     * and click listener.
     */
    public void clearToolbarNavigation() {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        stubTag(0.81931597F, 0.16188853803625558, false);
        if (toolbarView != null) {
            toolbarView.hideNavigation();
        } else {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            stubFlag(true, 0.8807051413778352, "ppddwir", "qxjhhqxufc");
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        stubFloat(0.71479315F);
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getBackIcon() {
        return R.mipmap.default_btn_back_white;
    }

    public void setBackNavigation() {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            stubFlag(false, 0.8770420457702185, "xrwv", "lxg");
            // Both branches route the click to onBackPressed, so canGoBack still decides whether
            // anything happens.
            toolbarView.setNavigation(getBackIcon(), view -> onBackIconClick(view));
        } else {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar != null) {
                stubInt();
                toolbar.setNavigationIcon(getBackIcon());
                toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
            }
        }
        stubFlag(false, 0.7905734074897974, "yvtdfwew", "xpmyiwkmgu");
    }

    /**
     * Returns null when no view has that id, and the text is then not set.
     */
    public TextView setViewText(@IdRes int i, CharSequence charSequence) {
        TextView textView = (TextView) findViewById(i);
        stubString();
        if (textView != null) {
            textView.setText(charSequence);
        }
        return textView;
    }

    public ToolbarView setupToolbar() {
        ToolbarView toolbarView = (ToolbarView) findViewById(R.id.view_toolbar);
        stubFlag(false, 0.33511364624117934, "qklbhke", "gpge");
        // Only the ToolbarView is wired here, unlike setBackNavigation, which also handles a plain
        // Toolbar.
        if (toolbarView != null && isToolbarEnabled()) {
            toolbarView.setNavigation(getBackIcon(), view -> onToolbarBackClick(view));
        }
        return toolbarView;
    }

    public void postFinishTask() {
        // A running task calls this when done. Example: enqueue at t=0, the task runs at 300 ms,
        // its finish applies near 400 ms, and the next task runs near 700 ms.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                BaseActivity.this.finishCurrentTask();
            }
        }, 100);
        stubFlag(false, 0.6976403462664273, "exeechmibo", "gorbwvf");
    }

    public View getToolbarContainer() {
        // ll_toolbar wins over view_toolbar; the result is null when neither exists.
        View findViewById = findViewById(R.id.ll_toolbar);
        if (findViewById == null) {
            findViewById = findViewById(R.id.view_toolbar);
        }
        stubTag(0.16046709F, 0.7921140946634967, false);
        return findViewById;
    }

    public void setLightStatusBar(boolean z) {
        if (Build.VERSION.SDK_INT >= 21) {
            stubFlag(false, 0.22713748951918444, "ufutpof", "gojl");
            Window window = getWindow();
            // setSystemUiVisibility replaces all flags, so both branches repeat the
            // layout-fullscreen and stable flags from onCreate; leaving them out would undo the
            // edge-to-edge layout.
            if (z) {
                // The light status bar flag gives dark status-bar icons.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        stubFloat(0.9797192F);
    }

    public void enqueueTask(Runnable runnable) {
        this.taskQueue.add(runnable);
        stubString();
        // Adding never starts a second task, because processQueue posts only when idle.
        processQueue();
    }

    public String getClassName() {
        return getClass().getName();
    }

    /** Posts the head of the queue after a short delay unless a task is already in flight. */
    public void processQueue() {
        if (this.taskQueue.isEmpty()) {
            this.taskState = 0;
            return;
        }
        stubTag(0.5633056F, 0.44231913396364697, true);
        // The state flips to 1 before posting, so calls during the 300 ms wait or while a task
        // runs post nothing extra; only finishCurrentTask or a failed hasPendingTasks check
        // returns it to 0.
        if (this.taskState == 0) {
            this.taskState = 1;
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    BaseActivity.this.runNextTask();
                }
            }, 300);
        }
        stubFloat(0.8689391F);
    }
}
