/*
 * Base activity that prepares every screen in a fixed order before handing off to subclasses: it
 * tints the status bar with the theme color, optionally disables transition animations, settles
 * the screen orientation, then sets the layout from getLayoutId and calls initData. On API 26
 * (Build.VERSION_CODES.O), translucent or floating windows instead get their manifest orientation
 * cleared through reflection before super.onCreate, and later setRequestedOrientation calls are
 * ignored. A main-looper handler created in onCreate is shared with subclasses, and all its
 * pending work is dropped in onDestroy.
 */
package activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import adcache.StatusBarUtil;

import app.home.AppResources;

/**
 * Activity 抽象基类
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Weak reference to this activity, assigned in onCreate after super.onCreate; it is null
     * before then.
     */
    public WeakReference<BaseActivity2> activityRef;
    /**
     * Main-looper handler created in onCreate; onDestroy removes every queued callback and message
     * on it, so posts made through it do not run after destruction.
     */
    public Handler mainHandler;
    // 默认页面方向
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    // 获取当前主题色 (默认使用应用全局主题颜色)
    public int getMainThemeColor() {
        // Subclasses override this to tint the status bar differently; onCreate reads it before
        // super.onCreate runs.
        return getResources().getColor(AppResources.color.main_theme_color);
    }
    // 是否关闭 Activity 进出动画
    public boolean shouldOverrideTransition() {
        // When true, both onCreate and finish pass 0,0 to overridePendingTransition, which turns
        // off the enter and exit animations.
        return false;
    }
    // Activity 是否正在结束或已销毁
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }
    /**
     * Looks the view up in the content view, so it only works after setContentView; returns the
     * TextView so further calls can be chained.
     */
    public TextView setTextViewText(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getMainThemeColor());
        if(shouldOverrideTransition()) overridePendingTransition(0, 0);
        // Computed once and reused, so the clearing step before super.onCreate and the skip after
        // it stay consistent.
        boolean translucentOnO = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent();
        // Android 8.0 上透明或浮动窗口的页面不固定方向 (must run before super.onCreate)
        if (translucentOnO) clearFixedOrientation();
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());
        // Skipped for translucent windows on API 26, where the overridden setRequestedOrientation
        // would return early anyway.
        if(!translucentOnO) {
            // 如果当前页面方向与默认方向不同, 则设置为默认方向
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) setRequestedOrientation(getDefaultOrientation());
        }
        // The layout is set before initData so subclasses can find their views there.
        setContentView(getLayoutId());
        initData(savedInstanceState);
    }
    // 页面setContentView之后执行
    public abstract void initData(@Nullable Bundle savedInstanceState);
    // 页面布局ID
    public @LayoutRes abstract int getLayoutId();
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上透明或浮动窗口的页面忽略方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) return;
        super.setRequestedOrientation(requestedOrientation);
    }
    // 通过反射判断当前窗口是否为透明或浮动窗口
    private boolean isTranslucent() {
        // Stays false when any reflective step throws, so on failure the window is treated as
        // opaque and orientation is fixed normally.
        boolean isTranslucent = false;
        try {
            // Reads the platform's internal Window attribute array so the theme's window
            // attributes can be obtained.
            int[] attrs = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(attrs);
            // isTranslucentOrFloating is static, hence the invoke with a null receiver.
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            isTranslucent = (boolean) isTranslucentOrFloatingMethod.invoke(null, new Object[]{ta});
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) { e.printStackTrace(); }
        return isTranslucent;
    }
    // 通过反射将 ActivityInfo 的方向改为未指定
    private boolean clearFixedOrientation() {
        // Edits the ActivityInfo held by Activity so screenOrientation becomes unspecified;
        // returns whether the write succeeded, though onCreate ignores the result.
        try {
            Field mActivityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo)mActivityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) { e.printStackTrace(); }
        return false;
    }
    @Override
    public void onDestroy() {
        // mainHandler is only assigned in onCreate, hence the null check.
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to follow super.finish so it replaces the exit animation
        // that finish just scheduled.
        if (shouldOverrideTransition()) overridePendingTransition(0, 0);
    }
}
