/*
 * Loads and shows a reward video ad through the TTRewardVideoAd SDK, turning its callbacks into
 * RewardListener events and into base-class reports. loadRewardVideo first checks that the SDK is
 * initialized and creates the report builder for ad type 4. It then shows a cached ad if one can
 * be popped; otherwise it starts the timeout and requests a new ad. Either path ends in
 * showRewardAd, which attaches interaction and download listeners and shows the ad on the UI
 * thread. Package info, package name and app name are cached per instance after the first download
 * callback that resolves them.
 */
package app.reward;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.AdInitManager;
import ads.RewardVideoAd;
import app.ads3.AppUtils2;
import app.ads3.CsjVideoAdManager;
import app.ads3.FloatingViewManager;
import app.ads.callback.RewardVideoListener;
import app.sdk.ads.core.model.AdConfigBean;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AppConfig;

public class RewardVideoAdController extends AdReportBase implements RewardVideoAd {
    /**
     * Current ad, taken from the cache or from the latest load callback; showRewardAd needs it
     * set.
     */
    private TTRewardVideoAd rewardVideoAd;
    private String packageName = null;
    private String appName;
    private PackageInfo packageInfo;
    /**
     * Optional floating overlay, created only when the config template turns on reward video tips.
     */
    private FloatingViewManager loadingDialog;


    /**
     * Always turns on the timeout delegate in the base class.
     */
    public RewardVideoAdController(app.sdk.ads.core.model.AdSlot adModel, AdInfo adSlot, String tag, Activity activity) {
        super(adModel, adSlot, tag, activity, true);
        packageInfo = null;
        appName = null;
    }

    /**
     * showLoading is ignored; loading already ends by showing the ad, so showing and loading are
     * the same call.
     */
    @Override
    public void showRewardVideo(@NonNull final RewardListener rewardListener, boolean showLoading) {
        loadRewardVideo(rewardListener);
    }

    @Override
    public void loadRewardVideo(@NonNull final RewardListener rewardListener) {
        // Without an SDK manager the listener gets error 2400 at once, and no report builder is
        // created and no request is made.
        if (AdInitManager.getInstance().getAdManager() == null) {
            rewardListener.onRewardError(2400, "sdk is uninitialized", getAdSlot().getChannel(), getTag());
            return;
        }
        // A fresh report builder for ad type 4 is created on every load, so reports from one call
        // are not mixed with another's.
        reportBuilder = AdEventReport.create(adModel, 4, getAdSlot());
        // A ready ad popped from the cache is shown directly, skipping both the timeout and the
        // network request.
        rewardVideoAd = CsjVideoAdManager.getInstance().popRewardVideoAd(getAdSlot());
        if (rewardVideoAd != null) {
            showRewardAd(rewardListener);
        } else {
            startTimeout();
            CsjVideoAdManager.getInstance().requestAd(adModel, getAdSlot(), 4, new RewardVideoListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd1) {
                    rewardVideoAd = rewardVideoAd1;
                    showRewardAd(rewardListener);
                }

                @Override
                public void onAdError(int errCode, String errMsg) {
                    // Monitoring stops before the error is reported and passed to the listener
                    // with code 2400 and the SDK's message.
                    if (adListener != null) {
                        adListener.stopMonitoring();
                    }
                    reportAdEvent("QFQRewardVideoAd", "onError", errMsg);
                    rewardListener.onRewardError(2400, errMsg, getAdSlot().getChannel(), getTag());
                }
            });
        }
    }

    private void showRewardAd(@NonNull RewardListener rewardListener) {
        // 尝试获取配置以决定是否显示加载弹窗
        AdConfigBean.AdConfigModel config = AdInitManager.getInstance().getAdConfig();
        // A missing config or template just means no overlay; only the exact string "1" turns the
        // overlay on.
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                loadingDialog = new FloatingViewManager();
                loadingDialog.init(getActivity());
            }
        }
        // 设置广告互动监听回调
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Showing is passed to the listener's onRewardClick; then the timeout stops and
                // the video count for type 4 is recorded.
                reportAdEvent("QFQRewardVideoAd", "onAdShow", "");
                rewardListener.onRewardClick(null);
                if (adListener != null) {
                    adListener.stopMonitoring();
                }
                applyMode(getAdSlot().getChannel(), 4);
                if (loadingDialog != null) {
                    loadingDialog.resumeOverlay();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportAdEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                rewardListener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adListener != null) {
                    adListener.stopMonitoring();
                }
                reportAdEvent("QFQRewardVideoAd", "onAdClose", "");
                rewardListener.onRewardShow(null);
                // Requests another ad with a null listener right after the close has been reported
                // and forwarded to onRewardShow.
                CsjVideoAdManager.getInstance().requestAd(adModel, getAdSlot(), 4, null);
                // 释放加载弹窗资源
                if (loadingDialog != null) loadingDialog.release();
            }

            @Override
            public void onVideoComplete() {
                reportAdEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                // A playback failure after a successful fill is reported as onError, sent to the
                // listener with code 2400, and removes the overlay rather than releasing it.
                if (adListener != null) {
                    adListener.stopMonitoring();
                }
                reportAdEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                rewardListener.onRewardError(2400, "填充成功，展示失败", getAdSlot().getChannel(), getTag());
                // 释放加载弹窗资源
                if (loadingDialog != null) {
                    loadingDialog.removeOverlay();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportAdEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // The reward name is always reported, but the listener hears onRewardVerify only
                // when verification passed.
                if (rewardVerify) {
                    rewardListener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportAdEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                rewardListener.onSkippedVideo();
                // 暂停加载弹窗
                if (loadingDialog != null) {
                    // Skipping pauses the overlay instead of removing it.
                    loadingDialog.pauseOverlay();
                }
            }

            // Left empty; rewards reach the listener only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }
        });

        // 设置下载回调
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                // A download failure reports the file and app names and tells the listener through
                // onRewardFail with code 2400.
                reportAdEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                rewardListener.onRewardFail(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // Reports three comma-joined values: the file name, the package name read from the
                // APK and the resolved app name.
                reportAdEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                rewardListener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportAdEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                rewardListener.onInstalled();
            }
        });
        // Posts the show to the UI thread, so it runs there whichever thread the load callback
        // arrived on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //展示广告
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * Resolves once and caches the result. It reads package info from the APK at apkPath, shares
     * that info with resolveAppName, and falls back to "-" when no name is found. An exception
     * leaves packageName as it was, so the result can be null. Later calls return the cached name
     * even for a different apkPath.
     */
    private String resolvePackageName(String apkPath) {
        try {
            if (AppUtils2.isBlank(packageName)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils2.getApkPackageInfo(AdInitManager.getInstance().getContext(), apkPath);
                }
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (AppUtils2.isBlank(packageName)) {
                    packageName = "-";
                }
            }

        } catch (Exception ignored) {
        }
        return packageName;
    }


    /**
     * Prefers the application label from the APK's package info. A blank label or any exception
     * falls back to defaultAppName. Once set, the cached name is returned for later calls
     * regardless of apkPath.
     */
    private String resolveAppName(String apkPath, String defaultAppName) {
        try {
            if (AppUtils2.isBlank(appName)) {
                if (packageInfo == null) {
                    packageInfo = AppUtils2.getApkPackageInfo(AdInitManager.getInstance().getContext(), apkPath);
                }
                if (packageInfo != null) {
                    PackageManager packageManager = AdInitManager.getInstance().getContext().getPackageManager();
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (AppUtils2.isBlank(appName)) {
                    appName = defaultAppName;
                }
            }
        } catch (Exception ignored) {
            appName = defaultAppName;
        }
        return appName;
    }
}
