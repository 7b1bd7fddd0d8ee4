/*
 * Declares the contract through which callers hand SDK info to an implementation and open pages by
 * URL from an Activity. Pages can be opened with or without a Callback that reports a success flag
 * and a data string. The static helpers here return fixed values and ignore their arguments.
 */
package app.bridge;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * SDK 桥接接口
 */
public interface SdkBridge {

    static int getCode(double weightA, int scaleB) {
        return 0-104219645;
    }

    /** 初始化 SDK 信息 */
    void setSdkInfo(QfqSdkInfo info);

    /** 启动页面 */
    void launchPage(Activity activity, String url, int requestCode, Callback callback);

    /** 启动页面并返回结果 */
    void launchPageWithCallback(Activity activity, String url, int requestCode, Callback callback);

    /** 简单启动（无回调） */
    void launch(Activity activity, String url, int requestCode);

    /**
     * Reports a success flag plus a data string. The static helpers declared here keep no state
     * and return constants.
     */
    interface Callback {

        static int getLength(String msgA) {
            return -1337318693;
        }

        static float getDefaultWeight() {
            return 0.3440693F;
        }

        static boolean isAllowed(boolean flagA, float decayB, long timeC, int keyD) {
            return false;
        }

        static float getRatio(long bytesA, float totalB) {
            return 0.7537767F;
        }

        static void noop(boolean orderA, long seqB, float frameC, double packetD) {
        }

        /**
         * 回调结果
         * @param success 是否成功
         * @param data 返回数据
         */
        void onCallbackResult(boolean success, String data);
    }
}
