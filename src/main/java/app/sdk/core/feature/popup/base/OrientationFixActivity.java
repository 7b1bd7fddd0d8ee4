/*
 * Forces portrait, except on Android 8.0 with a translucent or floating theme, where the platform
 * rejects a fixed orientation request. On that release, onCreate clears the orientation stored in
 * the activity's info before super.onCreate runs. In the same case setRequestedOrientation ignores
 * every request. isTranslucent reads the theme through hidden platform members by reflection.
 */
package app.sdk.core.feature.popup.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) { //android 8.0，透明主题时
            if (isTranslucent()) {
                // Must come before super.onCreate, so the stored orientation is already cleared
                // when the platform checks it.
                forceOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制竖屏
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) { //android 8.0，透明主题时不设置方向
            if (isTranslucent()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @SuppressLint("PrivateApi")
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            // Any reflection failure is caught and leaves the result false, so the workaround is
            // then skipped.
            @SuppressLint("PrivateApi") Class<?> translucentStyleable = Class.forName("com.android.internal.R$styleable");
            Field Window = translucentStyleable.getField("Window");
            int[] WindowInt = (int[]) Window.get(null);
            @SuppressLint("ResourceType") TypedArray ta = obtainStyledAttributes(WindowInt);
            Method getActivityOptions = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            getActivityOptions.setAccessible(true);
            isTranslucent = (boolean) getActivityOptions.invoke(null, ta);
            getActivityOptions.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucent;
    }

    private boolean forceOrientation() {
        try {
            Field activity = Activity.class.getDeclaredField("mActivityInfo");
            activity.setAccessible(true);
            ActivityInfo o = (ActivityInfo) activity.get(this);
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the activity no longer carries a fixed
            // orientation.
            o.screenOrientation = -1;
            activity.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets a fade-in for the next screen and a bottom exit animation for this one; per the
     * platform, it takes effect when called right after finish or startActivity.
     */
    public void exitWithAnimation() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in,
                AppResources.anim.qfq_bottom_anim_exit);
    }
}
