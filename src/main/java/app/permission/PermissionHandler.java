/*
 * RingtoneSetter variant with onDenied: when the user chooses the settings page,
 * PermissionManager.onRequestResult calls onDenied on it instead of onResult.
 */
package app.permission;

import android.os.Looper;

import androidx.annotation.NonNull;

public abstract class PermissionHandler extends RingtoneSetter {
    public PermissionHandler() {
    }

    public PermissionHandler(@NonNull Looper looper) {
        super(looper);
    }

    public abstract void onDenied(String[] deniedPerms);

}
