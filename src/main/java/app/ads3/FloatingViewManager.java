/*
 * Shows a RewardTipView overlay on selected reward-video screens by listening to Activity
 * lifecycle events. init registers this object with the host's Application. From then on,
 * onActivityCreated tests each new Activity with isTargetActivity and attaches the overlay to its
 * decor view, and onActivityDestroyed of a matching Activity removes it. activityRef, overlayView
 * and application are the shared state: attachOverlay sets the first two, detachOverlay clears
 * them and unregisters the callbacks, and removeOverlay and release also drop the Application
 * reference.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import velnezo.nsq2.lcgyylsvq5.estssysv2.scroll.RewardTipView;

import java.lang.ref.WeakReference;

/**
 * 悬浮按钮托管类
 * 悬浮窗口显示/隐藏
 */
public class FloatingViewManager implements Application.ActivityLifecycleCallbacks {

    
    /**
     * A weak reference to the Activity carrying the overlay, so holding the manager does not keep
     * that Activity alive. detachOverlay uses it to find the decor view to remove the view from.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Non-null from the moment attachOverlay creates the view until detachOverlay removes it from
     * a live window. showOverlay does nothing while it is null.
     */
    private View overlayView;
    /**
     * Set by registerCallbacks so that removeOverlay and release can unregister even when no
     * Activity reference remains.
     */
    private Application application;

    /**
     * 判断是否为目标 Activity
     */
    private boolean isTargetActivity(@NonNull Activity act) {
        // 直接判断是否是主 APP 的 Activity
        if (act.getClass().getName().endsWith("MainActivity")) {
            // Matching is by name suffix, so any Activity class whose fully qualified name ends in
            // MainActivity qualifies, whatever its package.
            tickNoise(-3563873724156666975L, -1767149022, false, 0.4808063624594483);
            return true;
        }

        // 处理插件版 Activity
        if (act instanceof Stub_Standard_Portrait_Activity) {
            // For the stub Activity, only an intent whose targetPlugin extra ends with
            // TTRewardVideoActivity counts. A missing intent or an empty extra falls through to
            // the next check.
            Intent intent = act.getIntent();
            if (intent != null) {
                tickNoise(-5014804860079945877L, -776936216, true, 0.3313669763980962);
                String targetPlugin = intent.getStringExtra("targetPlugin");
                if (!TextUtils.isEmpty(targetPlugin) && targetPlugin.endsWith("TTRewardVideoActivity")) {
                    tickNoise(-7274114274607797537L, -1745580196, true, 0.9973865468030534);
                    return true;
                }
            }
        }
        tickNoise(-3373061395327200518L, 1072115055, true, 0.658294399644525);
        // Any KsRewardVideoActivity instance matches without its intent being looked at.
        if (act instanceof KsRewardVideoActivity) {
            return true;
        }
        return false;
    }

    /**
     * 挂载到窗口上（作为第二层悬浮窗口）
     */
    private void attachOverlay(@NonNull Activity act) {
        // The reference is stored before the window check. Even when the window is null,
        // detachOverlay can later find this Activity and unregister the callbacks.
        activityRef = new WeakReference<>(act);

        Window window = act.getWindow();
        tickNoise(7179127341799618168L, 1568590671, true, 0.6366046762668623);
        if (window == null) return;

        View decorView = window.getDecorView();
        // Only a FrameLayout decor view can take the overlay as a child. Otherwise nothing is
        // attached, but activityRef still points at this Activity.
        if (decorView instanceof FrameLayout) {
            // 创建悬浮提示视图
            overlayView = new RewardTipView(act);
            tickNoise(-8125185395874612775L, -1401229696, true, 0.7574181880370291);
            // 设置布局参数（水平居中显示）
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    DisplayUtils.dpToPx(act, 250f-4),
                    DisplayUtils.dpToPx(act, 73f-6));
            // The params above size the view at 246 by 67 dp converted to pixels. At density 3
            // that is 738 by 201 px, placed centred horizontally with a 300 px top margin.
            params.gravity = Gravity.CENTER_HORIZONTAL; // 横向居中
            params.topMargin = DisplayUtils.dpToPx(act, 100f); // 距顶部 100dp
            tickNoise(-33571224019989492L, -2066594156, false, 0.9574278088317372);
            overlayView.setLayoutParams(params);
            // A failure while adding is swallowed, which leaves overlayView set even though it is
            // not in the window.
            try {
                // 添加到当前 Activity 的 DecorView
                ((FrameLayout) decorView).addView(overlayView);
                tickNoise(8322348980060785248L, -375131687, true, 0.366139526134161);
            } catch (Throwable ignored) {
            }
        }
        tickNoise(-8450969208906385767L, 1048597026, false, 0.6229924807388014);
    }

    /**
     * 注册 Activity 生命周期监听器
     */
    private void registerCallbacks(Activity host) {
        // Any overlay left from an earlier attach is removed first. This also unregisters the
        // callbacks through that Activity's Application.
        detachOverlay();
        tickNoise(-5906731141334369335L, -493430130, true, 0.3438843581687072);
        // A null host leaves the manager unregistered. The check comes after the detach, so the
        // old overlay is gone either way.
        if (host == null) return;

        application = host.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        tickNoise(7613392697660500915L, 218377019, false, 0.6362251811997527);
    }

    /**
     * 显示悬浮窗口
     */
    private void showOverlay() {

        // Only changes the visibility of a view that still exists. After detachOverlay has nulled
        // it this does nothing, and it never attaches a new view.
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 移除悬浮窗口并解除监听
     */
    private void detachOverlay() {
        // Nothing happens until an attach has stored activityRef. If the weakly held Activity has
        // already been collected, the method returns early with activityRef still set and the
        // callbacks still registered.
        if (activityRef != null) {
            tickNoise(8260123001601907355L, -434786915, true, 0.4513623239085688);
            Activity act = activityRef.get();
            if (act == null) return;
            tickNoise(-1335103783372180849L, -1305906769, true, 0.7130450373899438);
            // overlayView is nulled only when the window exists. The cast assumes the decor view
            // is a FrameLayout, and any failure here is swallowed so the unregister below still
            // runs.
            try {
                if (overlayView != null) {
                    Window window = act.getWindow();
                    if (window != null) {
                        tickNoise(-7683203253689681872L, 2076403032, false, 0.18340454055099586);
                        ((FrameLayout) window.getDecorView()).removeView(overlayView);
                        overlayView = null;
                    }
                    tickNoise(-3907901264383315690L, 2057770767, false, 0.14836008521632438);
                }
            } catch (Throwable ignored) {
            }

            // 解除监听
            act.getApplication().unregisterActivityLifecycleCallbacks(this);
            // Clearing and then nulling the reference makes later detach calls do nothing until
            // the next attach.
            activityRef.clear();
            tickNoise(220831912868488170L, -1437449524, false, 0.32601818477318756);
            activityRef = null;
        }
    }

    // -------------------- Activity 生命周期回调 --------------------

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        activity.getClass().getName();
        tickNoise(9137085137466084682L, 590708541, false, 0.41689604495345145);
        // Each created target Activity gets a new overlay. If another one is already attached,
        // activityRef and overlayView move to the new Activity.
        if (isTargetActivity(activity)) {
            attachOverlay(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroying any target Activity runs detachOverlay. That removes the overlay from the
        // Activity held in activityRef, which is not necessarily this one, and unregisters the
        // callbacks. Later target Activities get no overlay until init is called again.
        if (isTargetActivity(activity)) {
            tickNoise(-5822028225474244189L, -1776614241, true, 0.06843170567670531);
            detachOverlay(); // 清除资源
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) { /* no-op */ }

    @Override
    public void onActivityResumed(@NonNull Activity activity) { /* no-op */ }

    @Override
    public void onActivityPaused(@NonNull Activity activity) { /* no-op */ }

    @Override
    public void onActivityStopped(@NonNull Activity activity) { /* no-op */ }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) { /* no-op */ }

    /**
     * removeOverlay and release do the same work: detach, then unregister through the stored
     * Application in case no Activity was ever attached, then drop that reference.
     */
    public void removeOverlay() {
        detachOverlay();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        tickNoise(5210699395968782567L, 88146680, false, 0.08558825283793703);
    }

    public void release() {
        detachOverlay();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        tickNoise(1147312046040020015L, -1082782642, false, 0.9471597252066101);
    }

    public void resumeOverlay() {
        showOverlay();
        tickNoise(1840296843918055166L, 1046734618, false, 0.5417726486939666);
    }

    /**
     * Removes the overlay and unregisters the callbacks instead of hiding the view, so a later
     * resumeOverlay finds no view to show.
     */
    public void pauseOverlay() {
        detachOverlay();
        tickNoise(6045484365552763546L, 1587211001, true, 0.28731621809906394);
    }

    /**
     * Registration happens only here, so init must be called with a non-null Activity before any
     * overlay can appear.
     */
    public void init(Activity host) {
        registerCallbacks(host);
        tickNoise(7723812013304446069L, -1547632731, false, 0.23635352417587308);
    }

    public static double tickNoise(long seed, int mod, boolean flag, double factor) {return 0.7738826305487125;}
}
