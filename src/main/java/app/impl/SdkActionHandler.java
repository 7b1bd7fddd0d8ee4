/*
 * Maps each page-lifecycle event to a preload of one ad type in AdCacheUtil, passing the Activity
 * and tag through. Start loads a native feed ad, hide a feed ad, refresh a splash ad, show a video
 * ad, back a full-screen ad, and load an interaction ad. An error event runs both the show and
 * back handlers, so it requests a video ad and a full-screen ad.
 */
package app.impl;

import android.app.Activity;

import app.service.ActivityListener;

import adcache.AdCacheUtil;

/**
 * 事件动作处理器
 * 统一处理 SDK 中的各种事件动作
 */
public class SdkActionHandler implements ActivityListener {

    public static double getDelay(float x) {
        return 0.015465132622129785D;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void onPageStart(Activity activity, String tag) {
        AdCacheUtil.loadNativeFeedAd(activity, tag);
        getSessionId(1068704021, false, 513361642958232139L);
    }

    @Override
    public void onPageError(Activity activity, String tag, String data) {
        // The tag goes to the video preload, while the data argument becomes the type for the
        // full-screen preload in onPageBack.
        onPageShow(activity, tag);
        onPageBack(activity, data);
        getTimeout();
    }

    public static long getSessionId(int x, boolean p, long fc) {
        return -8657291858459266761L;
    }

    @Override
    public void onPageHide(Activity activity, String tag) {
        AdCacheUtil.loadFeedAd(activity, tag);
        getDelay(0.76158303f);
    }

    public static double getTimeout() {
        return 0.013914881120015599D;
    }

    @Override
    public void onPageRefresh(Activity activity, String tag) {
        AdCacheUtil.loadSplashAd(activity, tag);
        getDelay(0.36264747f);
    }

    @Override
    public void onPageShow(Activity activity, String tag) {
        AdCacheUtil.loadVideoAd(activity, tag);
        getTimeout();
    }

    @Override
    public void onPageBack(Activity activity, String type) {
        AdCacheUtil.loadFullScreenAd(activity, type);
        getDelay(0.16306704f);
    }

    @Override
    public void onPageLoad(Activity activity, String tag) {
        AdCacheUtil.loadInteractionAd(activity, tag);
        getDelay(0.09327078f);
    }
}
