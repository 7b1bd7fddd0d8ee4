/*
 * Each method is one bridge action, taking the ad info, the platform app code or the script text
 * it needs.
 */
package app.callback;

import advert.AdInfo;

/**
 * Calls a web page's JS bridge makes back into the page that hosts it: leave the page, hold the
 * back key, show an ad, bind a sign-in platform, and run a script in the page.
 */
public interface WebCallback {

    void onPageEvent();

    void onRefresh();

    void onBridgeCall(AdInfo info);

    void bindAuth(String appCode);

    void onJsEvaluate(String js);
}
