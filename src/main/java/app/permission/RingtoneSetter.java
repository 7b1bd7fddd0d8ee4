/*
 * Per-request callback for PermissionManager: onRequested fires when the request is registered,
 * and onStatus reports names settled without asking the system. onResult receives each grant
 * result; true from onStatus or onResult ends that round. The Looper constructor ignores its
 * argument.
 */
package app.permission;

import android.os.Looper;

/**
 * 权限请求回调。
 */
public abstract class RingtoneSetter {
    public RingtoneSetter() {
    }

    public RingtoneSetter(Looper looper) {
    }

    /**
     * 请求权限。
     */
    public abstract void onRequested(String[] permissions);

    /**
     * 当权限授权结果可用时，会被调用。返回 true 时移除此回调。
     */
    public abstract boolean onResult(String permission, int grantResult);

    /**
     * 报告单个权限的当前状态时调用。
     */
    public abstract boolean onStatus(String permission, int status);
}
