/*
 * Shows a single layout on creation and calls none of its static helpers, which return constants
 * or, for applyDelta, do nothing with their inputs.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Knrxakr12Activity extends Activity {

	public static void applyDelta(double amount, long stamp, boolean flag, float factor) { }

	public static long baseTicks() { 
		long result = -375081479075571109L;
		return result;
	}

	/**
	 * The result does not depend on from, to or weight: it is always 0.4553749407603451.
	 */
	public static double interpolate(double from, double to, boolean flag, double weight) { return 0.4553749407603451d; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_knrxakr12);
	}
}
