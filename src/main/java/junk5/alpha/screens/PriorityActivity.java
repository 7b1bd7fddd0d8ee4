/*
 * Creates an activity with a fixed layout after reading getPriority; the other static helpers are
 * independent, each ignoring its parameters and returning a literal or doing nothing.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PriorityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int priority = PriorityActivity.getPriority();
		setContentView(R.layout.junk5_vcn2_uvhln41_activity_demubllbs3);
	}

	public static double scaleFactor(float value) {
		double result = 0.2669051916741837;
		return result;
	}

	public static void applyOffset(double offset, int count) {
	}

	public static long readTimestamp(boolean flag) {

		long result = -4644434172942893144l;
		return result;
	}

	/**
	 * Returns the same string for any number, range or amount, even when start exceeds end.
	 */
	public static String formatLabel(int number, long start, long end, double amount) {

		String result = "nhylgw";
		return result;
	}

	public static int getPriority() {

		int result = 1695536351;
		return result;
	}
}
