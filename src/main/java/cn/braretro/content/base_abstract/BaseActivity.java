/*
 * Base screen for subclasses that supply a layout and, optionally, an orientation, which is
 * portrait unless overridden. onCreate settles the orientation, makes the window draw edge to edge
 * under a transparent status bar, and only then inflates the subclass layout. On Android 8.0 with
 * a translucent or floating theme, it clears the orientation through reflection instead, because
 * that release rejects a fixed orientation for such activities.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract @LayoutRes
    int getLayoutId();

    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        // This runs both before and after super.onCreate, so the orientation is already
        // unspecified when the framework checks it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) unlockScreenOrientation();
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            unlockScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getTargetOrientation()) {
            setRequestedOrientation(getTargetOrientation());
        }

        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The translucent flag is cleared and the bar-background flag is set because
        // setStatusBarColor only takes effect with that combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        setContentView(getLayoutId());
    }

    /**
     * Writes -1 (unspecified) into the activity's private ActivityInfo. Returns false, leaving the
     * orientation untouched, if any reflective step throws.
     */
    private boolean unlockScreenOrientation() {
        boolean isSuccess = false;
        try {
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfo.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) mActivityInfo.get(this);
            activityInfo.screenOrientation = -1;
            mActivityInfo.setAccessible(false);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Reads the hidden Window styleable array and passes it to the hidden
     * ActivityInfo.isTranslucentOrFloating. Any reflective failure yields false, so onCreate falls
     * back to requesting the target orientation.
     */
    private boolean isTranslucentTheme() {
        boolean result = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableWindow = (int[]) windowField.get(null);
            final TypedArray typedArray = obtainStyledAttributes(styleableWindow);
            final Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            result = (boolean) isTranslucentOrFloating.invoke(null, typedArray);
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void printDebugInfo(String info) {
        String simpleName = this.getClass().getSimpleName();
        simpleName += info;
    }


}
