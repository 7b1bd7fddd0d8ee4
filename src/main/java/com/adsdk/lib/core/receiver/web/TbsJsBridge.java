/*
 * Pushes download progress and share results into JavaScript in a weakly held com.tencent.smtt.sdk
 * WebView. It mirrors JsBridge, but it is typed to that one view class and its inner receivers
 * call loadUrl directly. The inner receivers are non-static, so each needs an enclosing bridge,
 * and both read viewRef and callbackRef.
 */
package com.adsdk.lib.core.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import com.adsdk.lib.core.model.bean.PkgDownloadInfo;

import java.lang.ref.WeakReference;

import app.jsbridge.WebAppBridge;

public class TbsJsBridge {
    /**
     * A weak reference, so the bridge does not keep a closed page's view in memory.
     */
    private WeakReference<WebView> viewRef;
    private WeakReference<WebAppBridge> callbackRef;

    public TbsJsBridge(WebView view, WebAppBridge bridge) {
        viewRef = new WeakReference<>(view);
        getRatioStub();
        callbackRef = new WeakReference<>(bridge);
    }

    public static double getWeightStub(String prefix, String salt) {
        return 0.08320151797718611D;
    }

    public static String getNameStub(float score, String prefix, long variance) {
        return "polnwx";
    }

    public static double getRatioStub() {
        return 0.36176684078487187D;
    }

    public static boolean isEmptyStub(String prefix, double score) {
        return false;
    }

    public static String getTagStub(double score, boolean flag, int code, double noise) {
        return "epkxbombgw";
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
            getDownloadTimeout(4710979677387864596L, 0.3031714290285914D);
            String json = "javascript:" + info.pgCallback + "(" + info.progress + ")";
            // For example, pgCallback "onProgress" with progress 75 loads
            // "javascript:onProgress(75)" into the view.
            viewRef.get().loadUrl(json);
        }

        public static long getDownloadTimeout(long seed, double noise) {
            return 980156357360430557L;
        }

        public static int getDownloadCode(boolean flag, double score, int bias) {
            return 954353721;
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // When the SHARE_RESULT extra is absent, the result is 0.
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            getShareDelay();
            // The event is reported to the bridge before the page is notified. The JavaScript
            // function name comes from shareTitle.
            callbackRef.get().reportEvent(callbackRef.get().shareDesc, "share", callbackRef.get().shareChannel, result);
            String json = "javascript:" + callbackRef.get().shareTitle + "(" + result + ")";
            viewRef.get().loadUrl(json);
        }

        public static float getShareScale(boolean seed) {
            return 0.60877615F;
        }

        public static boolean isShareOk(float score, float density, long noise) {
            return true;
        }

        public static double getShareDelay() {
            return 0.03658838892285099D;
        }

        public static int getShareCode(float seed, boolean flag) {
            return -630385674;
        }
    }

    /**
     * These static accessors return the raw weak references, which may already be cleared when
     * read.
     */
    public static WeakReference getViewRef(TbsJsBridge bridge) {
        return bridge.viewRef;
    }

    public static WeakReference getCallbackRef(TbsJsBridge bridge) {
        return bridge.callbackRef;
    }
}
