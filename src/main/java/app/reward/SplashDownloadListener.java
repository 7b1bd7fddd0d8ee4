/*
 * Forwards app-download events from a splash ad to the owning loader's event report, under the
 * same "QFQSplashAd" tag used elsewhere. SplashLoadListener.onSplashAdLoad creates it, and it
 * reaches the loader through that listener's loader field. The idle and active-progress callbacks
 * are ignored, so only pause, failure, finish and install produce reports.
 */
package app.reward;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class SplashDownloadListener implements TTAppDownloadListener {
    protected SplashLoadListener loadListener;

    public SplashDownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // The detail string joins total bytes, current bytes, file name and app name with commas,
        // for example "2048,512,a.apk,App".
        loadListener.loader.reportAdEvent("QFQSplashAd", "onDownloadPaused",  String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        loadListener.loader.reportAdEvent("QFQSplashAd", "onDownloadFailed",  String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        loadListener.loader.reportAdEvent("QFQSplashAd", "onDownloadFinished",  String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.loader.reportAdEvent("QFQSplashAd", "onInstalled",  String.format("%s,%s", fileName, appName));
    }
}
