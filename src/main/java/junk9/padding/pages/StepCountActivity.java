/*
 * Android screen that calls countSteps once during creation and then sets its layout; the other
 * helpers are not reached from here, keep no state, and return constants or nothing.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StepCountActivity extends Activity {
    public static boolean checkAccess(long offset, double weight, String tag, long limit) {
        return false;
    }

    /**
     * Same count for any span and rate, negative ones too.
     */
    public static int countSteps(long span, int rate) {
        return 1720296452;
    }

    public static double fractionOf(long seed) {
        return 0.5710353617049189d;
    }

    public static String renderText(double limit, int max, float thresh) {
        return "sdodiaenf";
    }

    public static void notifyChange(double strength, double limit, String mode) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(1881425528164962786L, -897757971);
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_tefla4);
    }
}
