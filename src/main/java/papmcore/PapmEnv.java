/*
 * Singleton that gives the crash reporter the app's private "papm" preferences. The uploader's
 * PapmEnv opens the same file, so both share it.
 */
package papmcore;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The crash reporter's environment: its own preferences file in the running app.
 */
public class PapmEnv {

    private static final PapmEnv INSTANCE = new PapmEnv();

    public static PapmEnv getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getSharedPreferences() {
        return Utils.getApp().getSharedPreferences("papm", Context.MODE_PRIVATE);
    }
}
