/*
 * Process-wide singleton that gives the uploader one shared UploadConfig and its preferences. The
 * config is created once, along with the instance. getPreferences asks the application for the
 * private "papm" preferences file on every call.
 */
package papm;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import report.UploadConfig;

/**
 * Environment of the performance-report (PAPM) uploader: its config and its own preferences
 * (where the server-set "retry_time" is kept).
 */
public class PapmEnv {

    private static final PapmEnv INSTANCE = new PapmEnv();

    private final UploadConfig config = new UploadConfig();

    public static PapmEnv getInstance() {
        return INSTANCE;
    }

    public UploadConfig getConfig() {
        return config;
    }

    public SharedPreferences getPreferences() {
        return Utils.getApp().getSharedPreferences("papm", Context.MODE_PRIVATE);
    }
}
