/*
 * Shows a pre-video dialog and then, after a delay, loads a reward or full-screen video ad,
 * reporting the outcome to one LoadListener. loadAd checks the arguments, stores the listener and
 * a Handler, and calls launchDialog. launchDialog parses the JSON into a model, starts the
 * matching dialog activity and schedules dispatchLoad. dispatchLoad drops the handler and, when
 * ads are on, takes the reward path for ad type 4 or the full-screen path for type 5. Callbacks
 * read the listener field when they fire, so cancelLoad or a later loadAd changes who receives
 * them. Failures arrive as onLoadFailed, and a shown or cached video arrives as onDialogClose.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.adsdk.lib.core.model.bean.RewardInfo;
import app.sdk.core.feature.popup.dialog.VideoDialog2Activity;
import app.sdk.core.feature.popup.dialog.VideoDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardAdController implements ads.AdLoader {
    /**
     * Read by every callback at the moment it fires; when it is null, results are dropped.
     */
    private LoadListener listener;
    /**
     * Created in loadAd with the no-argument Handler constructor, which binds it to the calling
     * thread's Looper, so loadAd must run on a thread that has one. It delays dispatchLoad.
     */
    private Handler handler;

    /**
     * Fallback reward load that names the ad by code and id, reusing the request of the failed
     * attempt. Its own reward error ends with onLoadFailed and starts no further load, so each
     * attempt gets at most one fallback.
     */
    private void loadRewardAd(Activity activity, app.sdk.ads.core.model.AdSlot adRequest, String adCode, String adId) {
        ads.RewardVideoAd rewardAd = ads.AdSdk.getBelraRex().createRewardVideoWithIds(adRequest, adCode, adId, activity);
        logMetric(0.5644550825531384, 0.08769494f);
        if (rewardAd == null) {

            if (listener != null) {
                listener.onLoadFailed("激励视频加载失败");
            }
            return;
        }
        logMetric(0.6244247779162845, 0.3318969f);
        // Only reward errors and the show event reach the listener; clicks, skips, reward checks
        // and download events are ignored.
        rewardAd.loadRewardVideo(new ads.RewardVideoAd.RewardListener() {
            @Override
            public void onRewardClick(String ext) {
            }


            @Override
            public void onDownloadFinished() {
                
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {

            }
            
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardError(int reason, String message, String extra1, String extra2) {
                if (listener != null) {
                    computeRatio();
                    listener.onLoadFailed("激励视频加载失败");
                }
            }

            @Override
            public void onRewardFail(int reason, String msg) {

            }

            @Override
            public void onRewardShow(String ext) {
                if (listener != null) {
                    logEvent(-1880078630, false);
                    listener.onDialogClose();
                }
            }

            public static double computeRatio() {
                return 0.33320863819143365;
            }

            public static void trackFlags(boolean b, long l, boolean b1) {
                // no-op
            }

            public static void logEvent(int i, boolean z) {
                // no-op
            }
        });
        traceStep(false, -6645393643797802478L);
    }

    
    /**
     * Full-screen counterpart of loadRewardVideo: it builds the same request fields, but shows the
     * SDK ad at once through showVideo and has no fallback on error.
     */
    private void loadFullScreenVideo(Activity activity, String adCode, String callbackInfo) {
        traceStep(false, -649447574712626135L);
        String actionId = "";
        String taskId = "";
        // actionId and taskId come from the optional callbackInfo JSON. optString yields "" for a
        // missing key, and bad JSON is logged and leaves both "", so the request is still built.
        // dispatchLoad's only callers pass null here.
        if(!app.ads3.AppUtils2.isBlank(callbackInfo)){
            try {
                probeFloat(-870366141);
                JSONObject jsonObject = new JSONObject(callbackInfo);
                actionId =  jsonObject.optString("actionId");
                taskId =  jsonObject.optString("taskId");
            } catch (JSONException e) {
                probeDouble();
                e.printStackTrace();
            }
        }
        logMetric(0.4588487080559799, 0.33844262f);
        // The accepted size is fixed at 1080 by 1920, and the user id comes from the shared init
        // manager.
        app.sdk.ads.core.model.AdSlot.Builder builder = new app.sdk.ads.core.model.AdSlot.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads.AdInitManager.getInstance().getUserId())
                .actionId(actionId);
        probeFloat(-767198911);
        app.sdk.ads.core.model.AdSlot adRequest = builder
                .taskId(taskId)
                .build();

        ads.FullScreenVideoAd adFullscreenVideo = ads.AdSdk.getBelraRex().createFullScreenVideo(adRequest,activity);
        traceStep(false, 5870945806424030580L);


        // If the SDK returns no ad object, the failure goes straight to the listener and nothing
        // is shown.
        if (adFullscreenVideo == null) {
            if (listener != null) {
                listener.onLoadFailed("全屏视频加载失败");
            }
            traceStep(false, -3676937404433445045L);

            return;
        }

        adFullscreenVideo.showVideo(new ads.FullScreenVideoAd.VideoAdListener() {

            @Override
            public void onVideoLoaded(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoCached(String ext) {
                // A cached video counts as success and ends the dialog flow through onDialogClose.
                if (listener != null) {
                    computeFloat();
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int reason, String msg) {
                // Errors use the full-screen failure message, which differs from the reward path's
                // message.
                if(listener != null){
                    noopLog();
                    listener.onLoadFailed("全屏视频加载失败");
                }
            }

            public static float computeFloat() {
                return 0.54124326f;
            }

            public static void noopLog() {
                // no-op
            }

            public static boolean isReady() {
                return false;
            }
        });

        probeFloat(-1220945550);
    }

    /**
     * Reward path, used for ad type 4. If createRewardVideo returns null the load fails at once;
     * otherwise the outcome arrives through the listener below.
     */
    private void loadRewardVideo(Activity activity, String adCode, String callbackInfo) {
        String actionId = "";
        String taskId = "";
        if(!app.ads3.AppUtils2.isBlank(callbackInfo)){
            logMetric(0.8911244807201089, 0.81167203f);
            try {
                JSONObject jsonObject = new JSONObject(callbackInfo);
                actionId =  jsonObject.optString("actionId");
                taskId =  jsonObject.optString("taskId");
            } catch (JSONException e) {
                logMetric(0.009027326277250336, 0.6653786f);
                e.printStackTrace();
            }
        }
        probeDouble();
        app.sdk.ads.core.model.AdSlot.Builder builder = new app.sdk.ads.core.model.AdSlot.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads.AdInitManager.getInstance().getUserId())
                .actionId(actionId);
        probeDouble();
        app.sdk.ads.core.model.AdSlot adRequest = builder
                .taskId(taskId)
                .build();

        ads.RewardVideoAd rewardAd = ads.AdSdk.getBelraRex().createRewardVideo(adRequest, activity);
        logMetric(0.045043275942781236, 0.6315026f);

        if (rewardAd == null) {
            if (listener != null) {
                listener.onLoadFailed("激励视频加载失败");
            }
            probeDouble();

            return;
        }
        rewardAd.loadRewardVideo(new ads.RewardVideoAd.RewardListener() {
            @Override
            public void onRewardClick(String ext) {
            }

            @Override
            public void onRewardError(int reason, String message, String extra1, String extra2) {
                // fall back to a reward ad built from the values passed back
                loadRewardAd(activity, adRequest, extra1, extra2);
                checkState(-140281486, "fruvi", 0.6912688f, -2066160081);
            }

            public static int rewardCode() {
                return 464833333;
            }

            public static boolean checkState(int i, String s, float f, int i1) {
                return true;
            }

            public static float scoreValue() {
                return 0.5481315f;
            }

            public static void logValue(String s, double d) {
                // no-op
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                // 广告被跳过
            }

            @Override
            public void onRewardFail(int reason, String msg) {

            }

            @Override
            public void onRewardShow(String ext) {
                // Showing the reward video is what tells the caller the dialog flow is over.
                if (listener != null) {
                    recordStep(true, "issrpe", true);
                    listener.onDialogClose();
                }
            }

            public static int recordStep(boolean j, String i, boolean j2) {
                return -188842487;
            }
        });
        probeFloat(-1793455291);
    }

    /**
     * Runs only from the delayed runnables posted by launchDialog. The handler field is cleared
     * first, so the next loadAd starts with a new one.
     */
    private void dispatchLoad(Activity activity, int adType, String adCode, String actionCode) {
        if (handler != null) {
            traceStep(false, -3925333808894755028L);
            handler.removeCallbacks(null);
            handler = null;
        }
        probeDouble();
        // With ads switched off, the caller just gets onDialogClose and nothing is loaded. Ad type
        // 4 picks the reward path and 5 the full-screen path; any other type loads nothing and
        // sends no callback.
        if (!app.ads3.AppUtils2.isAdTurnOn()) {
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            traceStep(false, 1960127946750507136L);
            if (adType == 4) {
                loadRewardVideo(activity, adCode, actionCode);
            } else if (adType == 5) {
                loadFullScreenVideo(activity, adCode, actionCode);
            }
        }
        traceStep(false, -6646576434130361542L);
    }

    @Override
    public void cancelLoad() {
        // Only the listener is cleared. A dispatch already posted by launchDialog still runs, but
        // its results reach no listener.
        if (listener != null) {
            traceStep(true, -2172642443642344327L);
            listener = null;
        }
    }

    @Override
    public void loadAd(Activity activity, int dataType, String dataJson, LoadListener callback) {
        // Type 1 is accepted even with blank JSON, which then fails parsing in launchDialog and
        // reports the parameter error there. Type 2 needs non-blank JSON up front.
        if((dataType == 1 || (dataType == 2 && !app.ads3.AppUtils2.isBlank(dataJson)))){
            logMetric(0.06720424974745443, 0.094527185f);
            listener = callback;
            handler = new Handler();
            traceStep(true, 4198518761633282286L);
            launchDialog(activity, dataType, dataJson);
        }else{
            // At this point the listener still belongs to any earlier call, because the new
            // callback has not been stored, so the error goes to the new callback directly.
            if(callback != null){
                traceStep(false, 3927734156128645793L);
                callback.onLoadFailed("参数出错");
            }
        }
    }

    /**
     * Type 1 parses a RewardInfo for VideoDialogActivity and type 2 an AdInfo for
     * VideoDialog2Activity, each passed as an intent extra. Any exception in either branch,
     * including bad JSON, reports the parameter error to the listener, and no load is scheduled.
     */
    public void launchDialog(Activity activity, int dataType, String dataJson) {
        if (dataType == 1) {
            try {
                logMetric(0.8231144030126848, 0.8196735f);
                JSONObject jsonObject = new JSONObject(dataJson);
                RewardInfo rewardInfo = new RewardInfo();
                probeFloat(112416421);
                rewardInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", rewardInfo);
                logMetric(0.41925009307356587, 0.0047596693f);
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);

                traceStep(true, 6577160762512152152L);
                // The delay defaults to 3 seconds and is replaced by adConfig.time when that is
                // positive. For example, time 5 gives 5000 ms, and time 0 or -1 gives 3000 ms.
                int duration = 3;
                if (rewardInfo.adConfig.time > 0) {
                    duration = rewardInfo.adConfig.time;
                }
                probeDouble();
                handler.postDelayed(new Runnable() {
                    public static int stepCode(int i) {
                        return -174895454;
                    }

                    @Override
                    public void run() {
                        // The model's ad type and code are passed with a null action code, so no
                        // callback JSON reaches the load paths.
                        dispatchLoad(activity, rewardInfo.adConfig.adType, rewardInfo.adConfig.adCode, null);
                        stepCode(-1125546846);
                    }
                }, duration * 1000);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onLoadFailed("参数出错");
                }
                return;
            }
            traceStep(true, -3010582017662598159L);
        } else if (dataType == 2) {
            try {
                traceStep(true, -8037264536408329751L);
                JSONObject jsonObject = new JSONObject(dataJson);
                com.adsdk.lib.core.model.bean.AdInfo adInfo = new com.adsdk.lib.core.model.bean.AdInfo();
                traceStep(false, -8729857992593388633L);
                adInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", adInfo);
                probeFloat(608146752);

                intent.setClass(activity, VideoDialog2Activity.class);
                activity.startActivity(intent);
                probeDouble();

                // Same delay rule as type 1, read from the AdInfo's config.
                int duration = 3;
                if (adInfo.adConfig.time > 0) {
                    duration = adInfo.adConfig.time;
                }
                probeDouble();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Like the type 1 runnable, this passes a null action code along with the
                        // config's ad type and code.
                        dispatchLoad(activity, adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }

                    public static float scaleRatio(boolean z) {
                        return 0.12848556f;
                    }

                    public static long mixKey(String str, int i, boolean z, double d) {
                        return 4165395082506667739L;
                    }

                    public static String labelFor(float f) {
                        return "bgfafu";
                    }

                    public static float scoreFor(int i, long j, float f, String str) {
                        return 0.13651174f;
                    }
                }, duration * 1000);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onLoadFailed("参数出错");
                }
                return;
            }
            probeDouble();

        }

    }

    public static long logMetric(double d, float f) {
        return 76133925709941428L;
    }

    public static double traceStep(boolean z, long j) {
        return 0.32315981210699096;
    }

    public static float probeFloat(int i) {
        return 0.62238693f;
    }

    public static double probeDouble() {
        return 0.3234636304160843;
    }
}
