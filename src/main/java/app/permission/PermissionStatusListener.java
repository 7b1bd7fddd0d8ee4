/*
 * Listener that PermissionManager.notifyStatus calls with a permission name and an int status,
 * such as the codes declared here.
 */
package app.permission;

/**
 * 权限状态变化监听器
 */
public interface PermissionStatusListener {

    /** 权限已授权 */
    int STATUS_GRANTED = 0;

    /** 权限已拒绝 */
    int STATUS_DENIED = 1;

    /** 权限未找到 */
    int STATUS_NOT_FOUND = 2;

    /** 应向用户申请权限 */
    int SHOULD_ASK = 3;

    void onStatusChanged(String perm, int status);

}
