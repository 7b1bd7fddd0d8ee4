/*
 * Resets state and then shows one layout; the path, weight, visibility and load helpers return
 * constants without reading their arguments.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ResetActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_oevdcevxn6);
	}

	/**
	 * Builds the same path string for any long, float or text, null included.
	 */
	public static String buildPath(long longValue, float floatValue, String text) {
		return "vxyf";
	}

	public static float estimateWeight(int intValue, float floatValue) {
		return 0.63588184f;
	}

	/**
	 * The body is empty, and the class declares no fields, so there is nothing to reset.
	 */
	public static void resetState() {
	}

	/**
	 * Reports false for every combination of its four inputs.
	 */
	public static boolean isVisible(float floatValue, long longValue, String text, int intValue) {
		return false;
	}

	public static double computeLoad(int intValue, double doubleValue, boolean flag) {
		return 0.44328683842805494;
	}

}
