/*
 * Extends WebCallback with start and stop callbacks and a result callback that carries a status
 * and a flag. Its two static helpers return fixed values.
 */
package app.listener;

import app.callback.WebCallback;

/**
 * 状态监听接口
 * 用于监听对象的状态变化
 */
public interface StatusListener extends WebCallback {

    static boolean isEnabled() {
        return true;
    }

    static String getLabel(boolean flagA, float decayB) {
        return "oftioqgv";
    }

    /**
     * 状态开始回调
     */
    void onStart();
    
    /**
     * 状态停止回调
     */
    void onStop();

    void onResult(String status, boolean flag);
}
