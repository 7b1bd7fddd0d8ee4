/*
 * This activity inflates its layout and then calls computeRatio with literal arguments, ignoring
 * the float it returns. isOpen returns false, logEvent has an empty body, and computeRatio and
 * computeDelta return constants whatever their input.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_ggvahc8);
       computeRatio(3315379652171555020L, 7157457636731738963L, 0.9010314419791055, "vdivn");
    }

	public static float computeRatio(long timestamp, long seed, double value, String text) {
		return 0.9228725f;
	}

	public static boolean isOpen() {
		return false;
	}

	/**
	 * The body is empty, so nothing is recorded or written.
	 */
	public static void logEvent(long timestamp, String text, int count, boolean enabled) {}

	public static double computeDelta(int count, long timestamp) {
		return 0.5975487805592652;
	}

}
