/*
 * isDefaultDialer compares this package with the telecom default dialer. requestDefaultDialer
 * opens the system prompt, using RoleManager's dialer role from Android Q and the older
 * TelecomManager change-default intent on M to P. The answer comes back to the activity's
 * onActivityResult, where calling isDefaultDialer again confirms it. Below M the check is always
 * false and the request is skipped.
 */
package app.dialer.main.tools;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

/**
 * Whether this app is the phone's default dialer, and the system prompt that makes it so.
 */
public class ChannelUtil {

    /**
     * Request code 0x3E9 (1001), which onActivityResult must match to recognise the answer from
     * the default-dialer prompt.
     */
    public static final int REQUEST_DEFAULT_DIALER = 0x3E9;

    public static boolean isDefaultDialer(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // A null service or a null default package makes the result false instead of failing.
        return telecomManager != null && context.getPackageName().equals(telecomManager.getDefaultDialerPackage());
    }

    public static void requestDefaultDialer(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent;
        // Q and later hand out the dialer through roles; the older intent names this package as an
        // extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        activity.startActivityForResult(intent, REQUEST_DEFAULT_DIALER);
    }
}
