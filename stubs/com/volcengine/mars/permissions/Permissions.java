// Stand-in for Volcengine's com.volcengine.mars.permissions.Permissions: the status values a
// permission request reports for each permission.
package com.volcengine.mars.permissions;

import android.content.pm.PackageManager;

public final class Permissions {
    public static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    public static final int DENIED = PackageManager.PERMISSION_DENIED;
    /** The permission is not declared in the app's manifest. */
    public static final int NOT_FOUND = -2;

    private Permissions() {
    }
}
