/*
 * Loads and shows a TopOn splash ad for one ad slot and reports what happens to it to the event
 * report, the risk tracker and a NativeListener. showNative stores the container, checks that it
 * is visible and queues this object with the AdCacheTrigger. As that trigger's delegate, the class
 * supplies loadAd, which builds an ATSplashAd sized to the screen and answers through a
 * LoadCallback, and showAd, which shows the ad once in the stored container. The container, the
 * shown flag, splashAd and reportBuilder are shared across these steps, so loadAd depends on
 * showNative having stored a container first.
 */
package app.reward;

import app.sdk.ads.core.model.AdSlot;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdEventReport;
import app.ads.callback.AdBindCallback;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * TopOn 开屏广告实现类
 * 负责 TopOn 开屏广告的加载、缓存、展示和事件上报
 */
public class TopOnSplashAd extends AdReportBase implements ads.NativeAd2, ads.ContentLoader, AdCacheTrigger.AdDelegate<ATSplashAd, ads.NativeAd2.NativeListener> {

    // 广告加载超时时间
    private static final int TIMEOUT_MS = 10000;

    /**
     * Set by showNative; loadAd reads its layout params, and the load callbacks post errors
     * through it when it is non-null.
     */
    private ViewGroup container;
    // 广告是否已展示
    private boolean shown = false;

    // 广告实例
    public ATSplashAd splashAd;

    // 广告缓存加载器
    private AdCacheTrigger loader;

    /**
     * The cache trigger is keyed by channel, a type of 1 and the ad id, with a null ad id replaced
     * by an empty string.
     */
    public TopOnSplashAd(AdSlot adSlot, AdInfo adInfo, String channelId, Activity activity) {
        super(adSlot, adInfo, activity, false);
        reportBuilder = AdEventReport.create(adSlot,
                1,
                getAdSlot());
        this.loader = new AdCacheTrigger(getAdSlot().getChannel(),
                1,
                getAdSlot().getAdId() == null ? "" : getAdSlot().getAdId());
    }

    /**
     * The errorCode argument is not forwarded; the listener always receives 12100 with the message
     * and this ad's tag.
     */
    @Override
    public void reportError(int errorCode, String msg, ads.NativeAd2.NativeListener listener) {
        reportAdEvent("QFQSplashAd", "onError", msg);
        if (listener != null) {
            listener.onNativeError(12100, msg, getTag());
        }
    }

    @Override
    public void loadAd(AdCacheTrigger.LoadCallback<ATSplashAd> listener) {
        app.ads3.AdLogUtil.log("Splash_TopOn", "loadAdAsync");
        splashAd = new ATSplashAd(getActivity(), getAdSlot().getAdId(), new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // With a container, the timeout error is posted to run through the view's message
            // queue; without one, it is delivered on the calling thread.
            @Override
            public void onAdLoadTimeout() {
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(12100, "topon 超时");
                            }
                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onError(12100, "topon 超时");
                    }
                }
            }

            // Hands the ad id and the splashAd field to the cache trigger, not a fresh instance.
            @Override
            public void onAdLoaded(boolean b) {
                if (listener != null) {
                    listener.onSuccess(getAdSlot().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (listener != null) {
                    // Builds a message such as "errCode:4001,errMsg:<full info>" from the SDK
                    // error, then delivers it the same way as the timeout.
                    final String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    if (container == null) {
                        if (listener != null) {
                            listener.onError(12100, errorMsg);
                        }
                    } else {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onError(12100, errorMsg);
                                }
                            }
                        });
                    }

                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }
        }, TIMEOUT_MS, null);
        // Throws a NullPointerException if no container was stored or it has no layout params, so
        // showNative must have run first.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Resizes the container's own layout params to the full display size, for example 1080 by
        // 2340 pixels, and passes the same width and height to the SDK as local extras.
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("key_width", layoutParams.width);
        objectMap.put("key_height", layoutParams.height);
        objectMap.put("ad_click_confirm_status", true);
        splashAd.setLocalExtra(objectMap);
        splashAd.loadAd();
    }

    /**
     * The shown flag makes this a no-op after the first call, so each instance displays at most
     * once.
     */
    @Override
    public void showAd(ATSplashAd ad, ads.NativeAd2.NativeListener listener) {
        if (shown) return;
        try {
            // Replaces the SDK object's private mListener with the display listener, so show-time
            // callbacks reach the given NativeListener; if the field is missing, the stack trace
            // is printed and the load-time listener, whose show callbacks are empty, stays in
            // place.
            Class<?> clazz = ad.getClass();
            Field field = clazz.getDeclaredField("mListener");
            field.setAccessible(true);  // 设置反射允许访问私有字段
            field.set(ad, createExListener(listener));  // 设置新的监听器
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        app.ads3.AdLogUtil.log("Splash_TopOn", "showAd in");
        ad.show(getActivity(), container);
        // shown is set only after show returns, and onAdShow forwards the render event only when
        // shown is already true.
        shown = true;
    }

    /**
     * The load callbacks are left empty here because loading has already finished through loadAd's
     * listener.
     */
    private ATSplashExListener createExListener(final ads.NativeAd2.NativeListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onAdLoaded(boolean b) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                app.ads3.AdLogUtil.log("QfqAdInfo", "AdId:" + getAdSlot().getAdId() + " splash:" + atAdInfo.toString());
                app.ads3.AdLogUtil.log("Splash_TopOn", "onAdShow");
                // Show id, eCPM and the network name derived from the firm id together give the
                // session id used for both the exposure record and the report.
                String showId = atAdInfo.getShowId();
                final String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platName = app.ads3.AdNameUtil.platformCodeToName(atAdInfo.getNetworkFirmId());
                trackPlatform(atAdInfo);
                String sessionId = resolveSessionId(platName, showId);
                // The exposure is recorded with type 3, the same value that onAdClick passes.
                ad.risk.track.AdRiskTracker.getInstance().recordExposure(sessionId, 3, ecpm, platName);
                reportAdEventInternal("QFQSplashAd", "onAdShow", "", sessionId);
                if (listener != null && shown) {
                    listener.onNativeRender(null, String.valueOf(atAdInfo.getEcpm()));
                }
            }

            // The report event and the listener call come before the risk tracker's click record.
            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                trackPlatform(atAdInfo);
                reportAdEvent("QFQSplashAd", "onAdClicked", "");
                if (listener != null) listener.onAdClicked();
                String clickPumpId = atAdInfo.getShowId();
                String channelName = app.ads3.AdNameUtil.platformCodeToName(atAdInfo.getNetworkFirmId());
                String sessionId = resolveSessionId(channelName, clickPumpId);
                ad.risk.track.AdRiskTracker.getInstance().recordClick(sessionId, 3, channelName);
            }

            // Dismissal is reported as "onAdTimeOver" and reaches the listener as onTimeout.
            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                app.ads3.AdLogUtil.log("Splash_TopOn", "onAdDismiss");
                trackPlatform(atAdInfo);
                reportAdEvent("QFQSplashAd", "onAdTimeOver", "");
                if (listener != null) listener.onTimeout();
            }
        };
    }

    /**
     * Only acts while the report's platform is "top_un". Once a non-blank network name replaces
     * the platform, later calls return at the platform check, so only the first qualifying ad info
     * rewrites the platform, code id and eCPM.
     */
    private void trackPlatform(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        if (reportBuilder == null || !"top_un".equals(reportBuilder.getPlatform())) {
            return;
        }
        String platformName = app.ads3.AdNameUtil.platformCodeToName(atAdInfo.getNetworkFirmId());
        if (!app.ads3.AdNameUtil.isBlank(platformName)) {
            reportBuilder.platform(platformName);
        }
        String ecpm = String.valueOf(atAdInfo.getEcpm());
        reportBuilder.codeId(atAdInfo.getNetworkPlacementId())
                .ecpm(ecpm)
                .extValue("top_un");
    }

    /**
     * Passes doNothing as false, so the cache trigger is always paused before this ad is queued.
     */
    @Override
    public void loadNative(ViewGroup container, @NonNull ads.NativeAd2.NativeListener listener) {
        this.showNative(container, listener, false);
    }

    /**
     * The request event is reported before the visibility check, so a request is logged even when
     * the container is rejected.
     */
    @Override
    public void showNative(ViewGroup container, @NonNull ads.NativeAd2.NativeListener listener, boolean doNothing) {
        reportAdEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = container;
        // An invisible container fails at once with 12100, and nothing is queued.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onNativeError(12100, "启动图容器必须可见", getTag());
            return;
        }
        if (!doNothing) {
            loader.pause();
        }
        loader.enqueueAd(this, listener);
    }

    /**
     * The callback is queued with the cache trigger under this delegate rather than being kept in
     * a field here.
     */
    @Override
    public void setRewardCallback(@NonNull AdBindCallback listener) {
        loader.enqueueCallback(this, listener);
    }

}
