/*
 * Specializes the base splash activity: it reports portrait orientation, finishes the splash with
 * true on onWxLoginSuccess, and leaves the login-complete and splash-loading hooks empty.
 */
package app.privacy.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;


public class SplashActivity extends app.splash.SplashActivity {
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWxLoginSuccess() {
        finishSplash(true);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoginComplete(boolean success) {
    }

    /**
     * Left empty, so this subclass loads no splash content itself.
     */
    @Override
    public void loadSplash() {
    }
}
