/*
 * Chooses between a reward-video slot and a full-screen video slot and shows one, reporting the
 * outcome through the PermissionRequest listener callbacks. requestPermission sends the request to
 * a single loader when only one ad code is set, or to loadBothAds when both are set. loadBothAds
 * reads or fetches both slots at the same time and stores each outcome in a field. selectBestAd
 * runs after every outcome and acts only once both fields are set: it picks the slot that
 * succeeded, or the one with the higher eCPM, logs an analytics event and hands off to loadVideoAd
 * or loadFullscreenAd. The cache delegate is started for each request and released when both
 * results arrive or after ten seconds.
 */
package app.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.AdManager;
import ads.AdSdk;
import ads.FullScreenVideoAd;
import ads.PermissionRequest;
import ads.RewardVideoAd;

import app.ads2.AdHelper;
import app.ads2.AnalyticsHelper;

import app.sdk.ads.core.model.AdSlot;
import app.sdk.ads.core.model.EcpmResult;
import app.sdk.ads.core.model.AdShowRecord;

import adcache.AdCache;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MixAdLoader implements PermissionRequest {

    private final Handler handler;
    private final Activity activity;
    private final String videoAdCode;
    private final String fullscreenAdCode;
    private final AdCache.ActivityDelegate adCache;

    /**
     * Slot outcomes of the current loadBothAds run, where null means still pending. By the code,
     * fullscreenResult holds the type-4 result for videoAdCode and videoResult holds the type-5
     * result for fullscreenAdCode.
     */
    private EcpmResult videoResult;
    private EcpmResult fullscreenResult;
    /**
     * Collects fetch error text from both slots. It is cleared at the start of each loadBothAds
     * and passed to onError only when both slots fail.
     */
    private final StringBuilder errorLog;

    public MixAdLoader(Activity activity, String videoAdCode, String fullscreenAdCode) {
        this.handler = new Handler(Looper.getMainLooper());
        this.errorLog = new StringBuilder();
        this.activity = activity;
        this.videoAdCode = videoAdCode;
        this.fullscreenAdCode = fullscreenAdCode;
        // The delegate is bound to this activity, started in scheduleTimeout and released through
        // resetCache.
        this.adCache = AdCache.getInstance().getDelegate(activity);
    }

    @Override
    public void requestPermission(PermissionResultListener listener, boolean preload) {
        // Both codes empty is the only case rejected up front. With one code empty, the other slot
        // is shown directly with preViewed false and no eCPM comparison.
        if (TextUtils.isEmpty(videoAdCode) && TextUtils.isEmpty(fullscreenAdCode)) {
            listener.onError(-1, "广告位代码错误");
            return;
        }
        if (TextUtils.isEmpty(videoAdCode)) {
            loadFullscreenAd(false, listener, preload);
        } else if (TextUtils.isEmpty(fullscreenAdCode)) {
            loadVideoAd(false, listener, preload);
        } else {
            loadBothAds(listener, preload);
        }
    }

    @Override
    public void checkPermission(PermissionResultListener listener) {
        // Checking shows immediately, because preload is forced to false.
        requestPermission(listener, false);
    }

    private void loadBothAds(PermissionResultListener listener, boolean preload) {
        // Reset the shared state so that results from an earlier run cannot satisfy the both-set
        // check in selectBestAd.
        videoResult = null;
        fullscreenResult = null;
        errorLog.setLength(0);
        scheduleTimeout();

        AdManager adManager = AdSdk.getBelraRex().createManager(activity);

        // If slot info is already available it is used at once; otherwise fetchSlot reports back
        // later. Either way selectBestAd is called, and the call that comes second does the
        // selection. Example: if both infos are ready, the first call returns early because
        // videoResult is still null, and the second call proceeds.
        EcpmResult videoInfo = adManager.getSlotInfo(4, videoAdCode);
        if (videoInfo.isSuccess()) {
            fullscreenResult = videoInfo;
            selectBestAd(listener, preload);
        } else {
            adManager.fetchSlot(videoAdCode, new AdManager.ManagerListener() {
                @Override
                public void onError(int code, String message) {
                    errorLog.append("load ").append(videoAdCode).append(" error:");
                    errorLog.append("code=").append(code).append(", message=").append(message);
                    // A failed EcpmResult still counts as arrived, so the other slot's outcome can
                    // trigger selection.
                    fullscreenResult = new EcpmResult(false, null);
                    selectBestAd(listener, preload);
                }

                @Override
                public void onSuccess() {
                    fullscreenResult = adManager.getSlotInfo(4, videoAdCode);
                    selectBestAd(listener, preload);
                }
            });
        }

        // Same pattern for the full-screen slot, but it uses type 5 and loadSlot, and the result
        // is stored in videoResult.
        EcpmResult fullscreenInfo = adManager.getSlotInfo(5, fullscreenAdCode);
        if (fullscreenInfo.isSuccess()) {
            videoResult = fullscreenInfo;
            selectBestAd(listener, preload);
        } else {
            adManager.loadSlot(fullscreenAdCode, new AdManager.ManagerListener() {
                @Override
                public void onError(int code, String message) {
                    errorLog.append("load ").append(fullscreenAdCode).append(" error:");
                    errorLog.append("code=").append(code).append(", message=").append(message);
                    videoResult = new EcpmResult(false, null);
                    selectBestAd(listener, preload);
                }

                @Override
                public void onSuccess() {
                    videoResult = adManager.getSlotInfo(5, fullscreenAdCode);
                    selectBestAd(listener, preload);
                }
            });
        }
    }

    private void scheduleTimeout() {
        // The posted runnable runs on the main looper ten seconds later, whether or not selection
        // has happened by then.
        adCache.start();
        // Release the cache delegate after 10 seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetCache();
            }
        }, 10_000L);
    }

    private void selectBestAd(PermissionResultListener listener, boolean preload) {
        // Until both slot outcomes exist, callers just return, so selection runs once per
        // loadBothAds.
        if (fullscreenResult == null || videoResult == null) {
            return;
        }

        // Release the cache as soon as both outcomes are known, instead of waiting for the
        // timeout.
        resetCache();

        JSONObject eventData = new JSONObject();
        // When both slots fail, errorLog holds the failure messages of this request.
        if (!fullscreenResult.isSuccess() && !videoResult.isSuccess()) {
            try {
                eventData.put("reward_video_result", false);
                eventData.put("fullscreen_result", false);
                eventData.put("reward_video_ecpm", 0);
                eventData.put("fullscreen_ecpm", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onError(-1, errorLog.toString());
        } else if (!fullscreenResult.isSuccess()) {
            try {
                eventData.put("reward_video_result", false);
                eventData.put("fullscreen_result", true);
                eventData.put("reward_video_ecpm", 0);
                eventData.put("fullscreen_ecpm", videoResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadFullscreenAd(false, listener, preload);
        } else if (!videoResult.isSuccess()) {
            try {
                eventData.put("reward_video_result", true);
                eventData.put("fullscreen_result", false);
                eventData.put("reward_video_ecpm", fullscreenResult.getEcpm());
                eventData.put("fullscreen_ecpm", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadVideoAd(false, listener, preload);
        } else {
            // maxEcpm is the video-slot eCPM and minEcpm is the full-screen-slot eCPM; either one
            // can be the larger.
            double maxEcpm = fullscreenResult.getEcpm();
            double minEcpm = videoResult.getEcpm();
            try {
                eventData.put("reward_video_result", true);
                eventData.put("fullscreen_result", true);
                eventData.put("reward_video_ecpm", maxEcpm);
                eventData.put("fullscreen_ecpm", minEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: 12.5 against 8.0 gives a positive compare and shows the reward video with
            // preViewed true; equal values fall through to the coin flip below.
            int compare = Double.compare(maxEcpm, minEcpm);
            if (compare == 1) {
                // video ad has higher ecpm.
                loadVideoAd(true, listener, preload);
            } else if (compare == -1) {
                // fullscreen ad has higher ecpm.
                loadFullscreenAd(true, listener, preload);
            } else {
                // Ties pick either slot with equal chance.
                if (new Random().nextBoolean()) {
                    loadVideoAd(true, listener, preload);
                } else {
                    loadFullscreenAd(true, listener, preload);
                }
            }
        }
        // The event is sent after the chosen loader has been started, and also when both slots
        // failed. A JSONException only drops fields, so tracking still happens.
        AnalyticsHelper.track("mix_ad_load", eventData);
    }

    private void resetCache() {
        adCache.release();
    }

    /**
     * Builds a reward-video request for videoAdCode with the member id and shows it directly.
     * preViewed marks that an eCPM comparison chose this slot, so the record names the other slot
     * as the cached one.
     */
    private void loadVideoAd(boolean preViewed, PermissionResultListener listener, boolean preload) {
        AdSlot request = new AdSlot.Builder().adCode(videoAdCode)
                .adViewAcceptedSize(1080, 1920).userId(AdHelper.getMemberId()).build();
        RewardVideoAd rewardVideoAd = AdSdk.getBelraRex().createRewardVideo(request, activity);
        // A null ad ends the request through onError before anything is shown.
        if (rewardVideoAd == null) {
            listener.onError(-1, "video loader is null");
            return;
        }
        rewardVideoAd.showRewardVideo(new RewardVideoAd.RewardListener() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardShow(String adCodeId) {
                // A show is reported through onPermissionDenied with a record of the slot actually
                // shown, as type 4. When preViewed is set, the record also names the full-screen
                // code as the cached type-5 slot.
                AdShowRecord showRecord = new AdShowRecord();
                showRecord.setRealShowAdCodeId(adCodeId);
                showRecord.setShowAdType(4);
                if (preViewed) {
                    showRecord.setCacheAdCode(fullscreenAdCode);
                    showRecord.setCacheAdType(5);
                }
                listener.onPermissionDenied(showRecord);
            }

            @Override
            public void onRewardFail(int code, String errorMsg) {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardClick(String adCodeId) {
                // Clicks on the reward ad are reported as onPermissionGranted with the ad code.
                listener.onPermissionGranted(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            // Show errors are forwarded with the SDK code and message; the show and cache ids are
            // dropped.
            @Override
            public void onRewardError(int code, String errorMsg, String showAdCodeId, String cacheAdCodeId) {
                listener.onError(code, errorMsg);
            }
        }, preload);
    }

    /**
     * Counterpart of loadVideoAd for the full-screen slot. It goes through loadVideo, maps a
     * loaded video to onPermissionGranted and a cached video to onPermissionDenied.
     */
    private void loadFullscreenAd(boolean preViewed, PermissionResultListener listener, boolean preload) {
        AdSlot request = new AdSlot.Builder().adCode(fullscreenAdCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getMemberId()).build();
        FullScreenVideoAd fullScreenVideoAd = AdSdk.getBelraRex().createFullScreenVideo(request, activity);
        if (fullScreenVideoAd == null) {
            listener.onError(-1, "fullscreen loader is null");
            return;
        }
        fullScreenVideoAd.loadVideo(new FullScreenVideoAd.VideoAdListener() {
            @Override
            public void onVideoLoaded(String adCodeId) {
                listener.onPermissionGranted(adCodeId);
            }

            @Override
            public void onVideoCached(String adCodeId) {
                // The cached event builds the show record with type 5 and, when preViewed is set,
                // names videoAdCode as the cached type-4 slot.
                AdShowRecord showRecord = new AdShowRecord();
                showRecord.setRealShowAdCodeId(adCodeId);
                showRecord.setShowAdType(5);
                if (preViewed) {
                    showRecord.setCacheAdCode(videoAdCode);
                    showRecord.setCacheAdType(4);
                }
                listener.onPermissionDenied(showRecord);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int code, String errorMsg) {
                listener.onError(code, errorMsg);
            }
        }, preload);
    }
}
