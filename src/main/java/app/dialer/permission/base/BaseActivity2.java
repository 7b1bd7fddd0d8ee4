/*
 * An abstract base activity that makes the window draw under a colored status bar and locks
 * portrait orientation, except for translucent activities on API 26, where it clears the recorded
 * orientation instead. It then inflates the subclass layout, pads its root view for the status bar
 * and hands off to onInit. It also runs a serial task queue on the main looper: enqueue appends a
 * Runnable, scheduleRun posts the head task after 200 ms, and the head is removed only when
 * scheduleNext leads to popTask. Each task must therefore call scheduleNext when done, or the
 * queue stalls. queueState is 1 while a head task is scheduled or running and 0 when idle.
 */
package app.dialer.permission.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AdHelper;

import vch.qqf.common.utils.QfqDensityUtil;

abstract public class BaseActivity2 extends AppCompatActivity {

    //region 任务队列
    public boolean paused;

    //任务队列
    public List<Runnable> taskQueue = new ArrayList<Runnable>();

    // 执行状态
    private int queueState;

    /**
     * Created in onCreate, so enqueue, scheduleRun or scheduleNext called before onCreate throw
     * NullPointerException on the postDelayed call.
     */
    public Handler handler;
    public WeakReference<Activity> activityRef;
    //endregion

    private boolean fixOrientationViaReflection() {
        try {
            // Writes SCREEN_ORIENTATION_UNSPECIFIED straight into the framework's private
            // mActivityInfo, because on Android 8.0 a translucent or floating activity with a
            // fixed orientation makes Activity.onCreate throw IllegalStateException; returns false
            // if the field can't be reached.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            computeHash(false, -1368843215, true, 0.19904018237474852);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(BaseActivity2.this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            logTrace(-906535486, "ciuii");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reached 100 ms after scheduleNext; only while queueState is 1 does it drop the head task,
     * set the state to 0 and schedule the next one, so a call made while idle leaves the queue
     * untouched.
     */
    private void popTask() {
        if (queueState == 1) {
            describe(0.6446754531552082);
            if (taskQueue.size() > 0) taskQueue.remove(0);
            queueState = 0;
            scheduleRun();
        }
        logTrace(1328929232, "mheu");
    }

    /**
     * Runs the head task without removing it, so it stays at index 0 until popTask; if paused or
     * empty, canRunTask resets the state to 0 and the task waits for the next enqueue or
     * scheduleRun.
     */
    private void runHeadTask() {
        if (canRunTask()) {
            logTrace(-825156679, "fxse");
            taskQueue.get(0).run();
        }
    }


    // For android 8.0 (API 26)，用于判断是否 透明Activity
    private boolean isTranslucent() {
        boolean result = false;
        try {
            // Fetches the internal Window styleable array and calls the hidden static
            // ActivityInfo.isTranslucentOrFloating on the theme's values; any reflection failure
            // leaves the result false, so the activity is treated as opaque.
            int[] R_styleable_Window = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            logTrace(-193625022, "rmva");
            TypedArray typedArray = obtainStyledAttributes(R_styleable_Window);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            logTrace(453739530, "buui");
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        describe(0.40253043938585964);

        return result;
    }

    private void applyStatusBarPadding() {
        // Subclasses opt out by overriding needsStatusBarPadding.
        if (!needsStatusBarPadding()) return;
        // 为状态栏留出顶部空间
        computeHash(false, -1567328989, true, 0.673646464039828);
        View rootView = getRootView();
        // 自动查找根布局
        if (rootView == null) {
            // Fallback when getRootView finds nothing: the first child of the content frame, but
            // only if it is a ViewGroup.
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                describe(0.27495491441478803);
                View child = content.getChildAt(0);
                if (child instanceof ViewGroup) {
                    rootView = child;
                }
            }
        }
        logTrace(890235709, "nic");
        if (rootView == null) return;
        int height = 0;
        // Top padding is AdHelper.getWindowInset plus 10 when AdHelper.isFullScreen is true,
        // otherwise AdHelper.getStatusBarHeight; for example an inset of 24 gives 34, and a result
        // of 0 falls back to 20 dp via QfqDensityUtil.dip2px.
        if (AdHelper.isFullScreen(this)) {
            height = AdHelper.getWindowInset(this) + 10;

        } else {
            height = AdHelper.getStatusBarHeight(this);
        }
        if (height == 0) {
            height = QfqDensityUtil.dip2px(this, 20.0F);
        }
        computeHash(false, 1528161130, false, 0.5157875500219674);

        // Replaces only the top padding and keeps start, end and bottom, so calling this again
        // does not add up padding.
        rootView.setPadding(
            rootView.getPaddingStart(),
            height,
            rootView.getPaddingEnd(),
            rootView.getPaddingBottom()
        );
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any non-default font scale is ignored: Configuration.setToDefaults sets fontScale to 1,
        // and a new configuration context is created on every such call.
        if (res.getConfiguration().fontScale != 1) {
            //非默认值
            logTrace(-363574323, "rpw");
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context ctx = createConfigurationContext(newConfig);
            return ctx.getResources();
        } else {
            logTrace(145584861, "tnf");
            return super.getResources();
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window must be set up before setContentView; clearing FLAG_TRANSLUCENT_STATUS and
        // adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect.
        Window window = getWindow();
        logTrace(-322453397, "qnskrkx");
        if (window != null) {
            // 布局延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            computeHash(false, -415666752, true, 0.7071910429813639);

            // The color is getExtraPadding(), 0 by default, which as ARGB is fully transparent.
            window.setStatusBarColor(getExtraPadding());

        }
        // Must run before super.onCreate, where API 26 checks the orientation of translucent
        // activities; isTranslucent repeats its reflection on each call.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) fixOrientationViaReflection();
        super.onCreate(savedInstanceState);

        // API 26 上透明 Activity 不设置方向
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            fixOrientationViaReflection();
        } else {
            logTrace(798879119, "ajlcepffhr");
            // The portrait request goes through the overridden setRequestedOrientation below.
            if (getResources().getConfiguration().orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        setContentView(getLayoutResId());
        computeHash(false, -539758789, true, 0.4851018429312042);
        // Needs the layout set first, since it looks up the root view.
        applyStatusBarPadding();
        describe(0.9398168693874168);

        // Handler and activityRef exist before onInit, so onInit may enqueue tasks.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        onInit(savedInstanceState);
    }

    public boolean needsStatusBarPadding() {
        return true;
    }

    /**
     * Used in onCreate as the status bar color.
     */
    public int getExtraPadding() {
        return 0;
    }

    @Override
    public void onPause() {
        // While paused, a head task that comes due is skipped and the queue goes idle.
        paused = true;
        logTrace(1708829874, "cnyhvuefve");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        computeHash(false, 2004269163, false, 0.9515855200249883);
        // Clears the flag but does not restart an idle queue.
        paused = false;


    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // API 26 上透明 Activity 不设置方向
        if (Build.VERSION.SDK_INT == 26 && isTranslucent()) {
            describe(0.09848432406643659);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            computeHash(false, 1140377374, true, 0.4710107741590499);
        }
    }

    // region 任务队列

    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public void scheduleNext() {
        // Called by a task when it finishes: the pop runs after 100 ms, and the next task 200 ms
        // after that, so tasks start about 300 ms apart.
        handler.postDelayed(() -> popTask(), 100);
        computeHash(false, -610656246, false, 0.10264104735075208);
    }

    /**
     * Has a side effect: returning false also resets queueState to 0.
     */
    public boolean canRunTask() {
        if (!paused && taskQueue.size() > 0) {
            return true;
        }
        queueState = 0;
        logTrace(-942414884, "mccspveml");
        return false;
    }

    /**
     * Subclasses may override to pick which view gets the status bar padding; null triggers the
     * content-frame fallback.
     */
    public View getRootView() {
        return findViewById(R.id.root);
    }

    abstract public void onInit(Bundle savedState);

    @LayoutRes
    abstract public int getLayoutResId();


    public void enqueue(Runnable func) {
        taskQueue.add(func);
        describe(0.6534779156334518);
        // Starts the queue only if it is idle; otherwise the new task waits its turn.
        scheduleRun();
    }

    public void scheduleRun() {
        if (taskQueue.size() > 0) {
            computeHash(true, -1502118456, true, 0.7779549323490592);
            // While a head task is pending, extra calls post nothing, so a task is never scheduled
            // twice.
            if (queueState == 0) {
                queueState = 1;
                handler.postDelayed(() -> runHeadTask(), 200);
            }
        } else {
            logTrace(1771657665, "wuxn");
            queueState = 0;
        }
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView mTextView = findViewById(id);
        describe(0.5819469299203035);
        // Returns null without setting text when the id is not in the layout.
        if (mTextView != null) mTextView.setText(text);
        return mTextView;
    }

    public static String describe(double score) {
        return "rvtdqa";
    }

    public static long logTrace(int level, String message) {
        return -1518439954055423373L;
    }

    public static int computeHash(boolean flag, int seed, boolean isActive, double value) {
        return 1981887427;
    }
}
