/*
 * Holds the shared state for one ad request and turns ad callbacks into event reports: the slot
 * model, the ad info, a weak reference to the host activity and an optional timeout delegate. A
 * subclass must set reportBuilder before reporting, because reportAdEventInternal does nothing
 * while it is null and elapsedSeconds reads its begin time. startTimeout starts the delegate's
 * monitoring and schedules its stop ten seconds later on a main-thread handler that all instances
 * share. resolveSessionId hands out one lazily built session id per instance unless the caller
 * supplies its own.
 */
package app.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.ads2.AnalyticsHelper;
import app.ads3.AdPlacementLoader;
import app.ads3.AppUtils2;
import loading.AdCache;

public class AdReportBase {
    /***对应的模板内容*/
    public app.sdk.ads.core.model.AdSlot adModel;
    /**
     * 广告请求超时监听器
     **/
    public AdCache.ActivityDelegate adListener;
    /**
     * 上下文
     */
    private WeakReference<Activity> activityRef;

    /**
     * 统计实体类
     */
    public AdEventReport reportBuilder;
    private AdInfo adSlot;
    private String tag;
    /**
     * 主线程执行
     */
    private static Handler mainHandler;

    /**
     * Cached session id, built on first need by resolveSessionId and reused afterwards.
     */
    private String sessionId;

    /**
     * Delegates to the four-argument constructor, then records the tag that getTag returns and
     * that subclasses pass along in error callbacks.
     */
    public AdReportBase(app.sdk.ads.core.model.AdSlot adModel, AdInfo adSlot, String tag, Activity activity, boolean enableTimeout) {
        this(adModel, adSlot, activity, enableTimeout);
        this.tag = tag;
    }

    public AdReportBase(app.sdk.ads.core.model.AdSlot adModel, AdInfo adSlot, Activity activity, boolean enableTimeout) {
        this.adModel = adModel;
        this.activityRef = new WeakReference<>(activity);
        this.adSlot = adSlot;
        // The timeout delegate is created only when enableTimeout is set; without it, startTimeout
        // and the stopMonitoring calls in subclasses do nothing. It is built from the activity
        // current at construction.
        if (enableTimeout && adListener == null) {
            adListener = AdCache.getInstance().createDelegate(activityRef.get());
        }
    }

    /**
     * 开启超时监听器
     */
    public void startTimeout() {
        if (adListener != null) {
            adListener.startMonitoring();
            // The handler is static, created lazily on first use and shared by every instance, so
            // all delayed stops run on the main looper.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Stops monitoring 10000 ms after the start whether or not the ad has shown; an
            // earlier stopMonitoring from a callback does not cancel this posted task.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        //关闭超时监听器
                        adListener.stopMonitoring();
                    }
                }
            }, 10000L);
        }
    }


    /**
     * Returns null once the activity has been garbage-collected, since only a weak reference is
     * kept.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * The third argument becomes the event's paramValue for ordinary events. No click id is
     * passed, so onAdShow reports made through here carry a null request id.
     */
    public void reportAdEvent(String tag, String methodName, String requestId) {
        reportAdEventInternal(tag, methodName, requestId, null);
    }

    public String getTag() {
        return tag;
    }

    public AdInfo getAdSlot() {
        return adSlot;
    }

    /**
     * Builds each report from a clone of reportBuilder, so the shared builder is not changed
     * between events, and fills in action, task, class, method, load seconds and source. It
     * handles three cases: click events, onAdShow, and everything else except OnAdRequest, which
     * is never reported. Nothing is sent while reportBuilder is null.
     */
    public void reportAdEventInternal(String tag, String methodName, String msg, String clickId) {
        if (reportBuilder != null) {
            // Clicks report paramValue "true" instead of msg, and they also send an
            // adOriginalClick analytics event.
            if (!AppUtils2.isBlank(methodName) && (methodName.equals("onAdVideoBarClick") || methodName.equals("onAdClicked"))) {
                reportBuilder.clone()
                        .actionId(adModel.getActionId())
                        .taskId(adModel.getTaskId())
                        .className(tag)
                        .methodName(methodName)
                        .paramValue("true")
                        .loadSecond(elapsedSeconds())
                        .source(adSlot.getSource())
                        .report();
                // Failures while building or sending the analytics JSON are swallowed, so the
                // click report already sent is not followed by an exception.
                try {
                    JSONObject raw = new JSONObject();
                    raw.put("request_id", reportBuilder.getRequestId());
                    raw.put("ad_platform", reportBuilder.getPlatform());
                    raw.put("ad_id", reportBuilder.getCodeId());
                    raw.put("ad_type", AppUtils2.getAdTypeLabel(reportBuilder.getType()));
                    raw.put("ad_code", adModel.getAdCode());
                    raw.put("ad_bidding_ecpm", reportBuilder.getEcpm());
                    raw.put("source", adSlot.getSource());

                    AnalyticsHelper.track("adOriginalClick", raw);
                } catch (Exception ignored) {

                }

                return;
            }
            // Show events carry clickId as the request id and set no paramValue.
            if (!AppUtils2.isBlank(methodName) && methodName.equals("onAdShow")) {
                reportBuilder.clone()
                        .actionId(adModel.getActionId())
                        .taskId(adModel.getTaskId())
                        .className(tag)
                        .methodName(methodName)
                        .requestId(clickId)
                        .loadSecond(elapsedSeconds())
                        .source(adSlot.getSource())
                        .report();
                return;
            }

            // Any other method name reports msg as the param value; for example, onError carries
            // the error text.
            if (!methodName.equals("OnAdRequest")) {
                reportBuilder.clone()
                        .actionId(adModel.getActionId())
                        .taskId(adModel.getTaskId())
                        .className(tag)
                        .methodName(methodName)
                        .paramValue(msg)
                        .loadSecond(elapsedSeconds())
                        .source(adSlot.getSource())
                        .report();


            }
        }
    }

    /**
     * 计算已经过去了多长时间
     */
    private int elapsedSeconds() {
        //加载时间
        int loadSecond = 0;
        // A begin time of zero or less means no start was recorded, so 0 is reported.
        if (reportBuilder.getBeginTime() > 0) {
            // Uses uptime milliseconds, which leave out deep sleep. For example, a begin time of
            // 1000 and a current time of 13500 give 12500 ms, which integer division turns into 12
            // seconds.
            loadSecond = (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000;
        }
        return loadSecond;
    }


    /**
     * A non-empty overrideId always wins and is not stored. Otherwise the first call fixes
     * prefix_UUID, and later calls return that same id even if the prefix differs.
     */
    public String resolveSessionId(String sessionPrefix, String overrideId) {
        if (!TextUtils.isEmpty(overrideId)) {
            return overrideId;
        }
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = sessionPrefix + "_" + UUID.randomUUID().toString();
        }
        return this.sessionId;
    }

    /**
     * The slot argument is not used here; only the ad type is passed on to the video count.
     */
    public void applyMode(String slot, int adType) {
        AdPlacementLoader.recordVideoCount(adType);
    }
}
