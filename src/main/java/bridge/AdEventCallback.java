/*
 * Adds three script-callable methods to the inherited web bridge. Each one runs through the
 * parent's runWithActivity and reports to a single StatusListener, which is also handed to the
 * parent constructor. Only showVideoAd does more than notify the listener: it asks the ad service
 * for a reward ad built for the supplied activity.
 */
package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.listener.StatusListener;
import app.reward2.RewardPopupBuilder;
import app.service.ServiceManager;
import app.webview2.JsBridge;

/**
 * The "DRQFQ" bridge of the red-packet H5 page: the web bridge of app.webview2.JsBridge plus the
 * page's own calls, which go to the host through its StatusListener: the page is ready (onStart),
 * the round red packet asks for a speed-up (onStop), and a reward video it asked for has closed
 * (onResult).
 */
public class AdEventCallback extends JsBridge {

    /**
     * Kept here as well because the page methods below call it directly.
     */
    private final StatusListener listener;

    public AdEventCallback(Activity activity, StatusListener listener) {
        super(activity, listener);
        this.listener = listener;
    }

    public AdEventCallback(Fragment fragment, StatusListener listener) {
        super(fragment, listener);
        this.listener = listener;
    }

    @JavascriptInterface
    public void onPageReady() {
        runWithActivity(activity -> listener.onStart());
    }

    /**
     * The result comes back to the page as openSpeedupRoundRedpacketResult(...).
     */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        runWithActivity(activity -> listener.onStop());
    }

    /**
     * Plays the reward video adCode; when it closes the page gets QFQ.onVideoAdClose(repeatId,
     * rewarded).
     */
    @JavascriptInterface
    public void showVideoAd(String adCode, String repeatId) {
        // repeatId is not read here; it only rides through the ad callback to the listener. The
        // ad's data argument is dropped, and only success is forwarded.
        runWithActivity(activity -> ServiceManager.getAdService().loadRewardAd(new RewardPopupBuilder(activity, adCode),
                (success, data) -> listener.onResult(repeatId, success)));
    }
}
