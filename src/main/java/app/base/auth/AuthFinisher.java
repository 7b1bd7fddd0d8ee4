/*
 * Stamps the wizard's completion time into preferences through one shared instance. A null
 * activity leaves the stored stamp unchanged, and nothing here reads it back.
 */
package app.base.auth;

import android.app.Activity;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Called when the permission wizard ends with every permission granted. It records the time the
 * wizard was completed; the wizard then finishes, which returns the user to the screen that
 * opened it (the caller-show flow) with its Item(0) event.
 */
public class AuthFinisher {

    private static final String KEY_AUTH_FINISHED = "dialer_auth_finished_time";

    private static final AuthFinisher INSTANCE = new AuthFinisher();

    public static AuthFinisher getInstance() {
        return INSTANCE;
    }

    public void onAuthFinished(Activity activity) {
        if (activity == null) {
            return;
        }
        // The application context is passed so the store is not handed the finishing activity.
        // Each call overwrites the earlier stamp with the current epoch milliseconds.
        QfqPreferencesUtil.putLong(activity.getApplicationContext(), KEY_AUTH_FINISHED, System.currentTimeMillis());
    }
}
