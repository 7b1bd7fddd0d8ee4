/*
 * Reports the progress of an app download started from a template ad. Only failure, completion and
 * install are reported, each with the file name and app name joined by a comma. Idle, active and
 * paused states are ignored, and the caller's listener is not notified of any of them.
 */
package app.reward;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class ExpressDownloadListener implements TTAppDownloadListener {
    public final ExpressAdLoadListener parent;

    public ExpressDownloadListener(ExpressAdLoadListener outer) {
        this.parent = outer;
    }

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
        // Example: file "a.apk" and app "Demo" give the detail "a.apk,Demo". A null name is
        // printed as "null".
        parent.outer.reportAdEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        parent.outer.reportAdEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        parent.outer.reportAdEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
    }
}
