/*
 * The contract between a web screen and the JS bridges. Implementers supply the activities, ready,
 * video and config handling, and the evaluator from JsEvaluator. The ad and video defaults hand
 * the screen to JsBridge, which calls back into the page.
 */
package app.web;

import android.app.Activity;

import belrarex.JsBridge;
import web.JsEvaluator;

/**
 * The web screen (WebViewFragment or WebPageActivity) as the JS bridges QFQ and QFQ2019 see it.
 */
public interface WebFragmentCallback extends JsEvaluator {

    Activity getHostActivity();

    Activity getActivity();

    /** The page has called QFQ.onQfqReady. */
    void onPageReady();

    /** Shows the video dialog (type 1: reward info, type 2: ad info) and then its video. */
    void showVideoDialog(int type, String json);

    /** Applies the page config JSON (toolbar, status bar, buttons). */
    void setupWebPageConfig(String json);

    /** A video the page asked for has closed: tells the page through QFQ.onVideoAdClose. */
    default void onAdFinished(String result, String adData) {
        // Passes this screen to JsBridge, which reaches the page through the JsEvaluator this
        // interface extends; an implementer that overrides it must tell the page itself.
        JsBridge.notifyVideoAdClose(this, result, adData);
    }

    /** A video the page asked for failed: tells the page through QFQ.onVideoAdError. */
    default void onAdFailed() {
        JsBridge.notifyVideoAdError(this);
    }

    /** A QFQ2019 reward video has been watched: tells the page through rewardVideoClose. */
    default void onVideoDone() {
        JsBridge.notifyRewardVideoClose(this);
    }
}
