/*
 * onCreate calls a static getter, discards its fixed int, then inflates the layout; the other
 * static helpers return constants whatever their input.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iwdpkdib0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getMaxRetries();
		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_iwdpkdib0);
	}

	public static int computeIndex(double enabled, long gain, int index, String label) {
		return -674074281;
	}

	public static int getMaxRetries() {
		return -1308581200;
	}

	public static String getLabel() {
		return "xmrhvvd";
	}

	/**
	 * The body is empty, so any arguments, NaN included, leave all state unchanged.
	 */
	public static void applyAdjustment(float y, double data) {

	}

	public static float computeWeight(double alpha) {
		return 0.03830397f;
	}
}
