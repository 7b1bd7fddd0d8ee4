/*
 * Forwards download progress and share results from broadcasts into JavaScript running in a weakly
 * held web view. The two inner receivers are non-static, so they reach this bridge's references.
 * Each builds a "javascript:callback(value)" URL and loads it through evaluateUrl, which accepts
 * either the platform WebView or the com.tencent.smtt.sdk WebView. Because the host is held
 * weakly, a collected view makes the load a silent no-op.
 */
package com.adsdk.lib.core.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.adsdk.lib.core.model.bean.PkgDownloadInfo;

import java.lang.ref.WeakReference;

import app.jsbridge.WebAppBridge;

public class JsBridge {
    /**
     * Typed as Object so that either WebView class can be stored; evaluateUrl decides the type at
     * call time.
     */
    private WeakReference<Object> hostRef;
    private WeakReference<WebAppBridge> callbackRef;

    public JsBridge(Object host, WebAppBridge bridge) {
        hostRef = new WeakReference<>(host);
        callbackRef = new WeakReference<>(bridge);
        getScoreStub("exbjns", true);
    }

    public static void reportStub(float score, double density, long seed, String kind) {
    }

    public static double getScoreStub(String seed, boolean flag) {
        return 0.9936256812501486D;
    }

    /**
     * If the host is of neither WebView type or has been collected, both instanceof checks fail
     * and nothing is loaded.
     */
    private void evaluateUrl(String url) {
        if (hostRef.get() instanceof WebView) {
            isReadyStub(0.8743549038384238, false, 0.08256233F, 0.988247383264752);
            ((WebView) hostRef.get()).loadUrl(url);
        } else if (hostRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView)hostRef.get()).loadUrl(url);
        }

        resolveTag(-727863372969975747L, 0.60566187F);
    }

    public static boolean isReadyStub(double score, boolean seed, float scale, double noise) {
        return true;
    }

    public static String resolveTag(long seed, float variance) {
        return "tjjgrdhqp";
    }

    /**
     * <p>
     * 下载状态广播,必须是动态注册
     * </p>
     */
    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PkgDownloadInfo info = intent.getParcelableExtra("download_apk_info");
            getDownloadTimeout();
            // For example, pgCallback "onProgress" with progress 40 loads
            // "javascript:onProgress(40)".
            evaluateUrl("javascript:" + info.pgCallback + "(" + info.progress + ")");
        }

        public static int getDownloadCode(float seed) {
            return 1284566057;
        }

        public static long getDownloadTimeout() {
            return 3036918174058819376L;
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // When the extra is missing, the result is 0.
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            logShare("tyuthsm");
            // The share is reported with shareDesc, the fixed type "share", shareChannel and the
            // result. Then the page function named by shareTitle is called with the same result.
            callbackRef.get().reportEvent(callbackRef.get().shareDesc, "share", callbackRef.get().shareChannel, result);
            String json = "javascript:" + callbackRef.get().shareTitle + "(" + result + ")";
            dispatchUrl(JsBridge.this, json);
            getShareDelay(false, 0.2753777F, 408271709);
        }

        public static void logShare(String seed) {
        }

        public static double getShareDelay(boolean seed, float variance, int delta) {
            return 0.9257294891584399D;
        }

        public static float getShareScale(boolean seed, long code, String prefix) {
            return 0.30335486F;
        }

        public static float getShareWeight(int seed, boolean mask) {
            return 0.4763286F;
        }

        public static boolean isShareOk(int score, long noise, boolean flag) {
            return true;
        }
    }

    /**
     * A static entry to the private evaluateUrl, used by WxShareResultReceiver.
     */
    public static void dispatchUrl(JsBridge bridge, String url) {
        bridge.evaluateUrl(url);
    }

    /**
     * Returns the raw field, so callers see the same weak reference and may find it cleared.
     */
    public static WeakReference getCallbackRef(JsBridge bridge) {
        return bridge.callbackRef;
    }
}
