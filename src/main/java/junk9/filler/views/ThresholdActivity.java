/*
 * Android screen that checks isThresholdMet once during creation and then sets its layout; the
 * other static helpers are independent, and the two void ones have empty bodies.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ThresholdActivity extends Activity {
    public static int pickIndex(int count, double ratio) {
        return 434173495;
    }

    public static void logEvent(long start, long end, String details) {
    }

    public static String formatCode(int left, int right, int radix) {
        return "foxq";
    }

    public static void resetState() {
    }

    /**
     * Reports true for every value, including NaN.
     */
    public static boolean isThresholdMet(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.5616259f);
        setContentView(R.layout.junk9_eossp7_lyfdmfadurs97_activity_prvdioi3);
    }
}
