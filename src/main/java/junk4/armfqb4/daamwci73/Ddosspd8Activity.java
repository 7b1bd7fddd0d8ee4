/*
 * Calls one static helper before inflating its layout and discards the double it returns. All five
 * helpers ignore their parameters and return constants, so results never vary with input, even for
 * zero or negative values.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ddosspd8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSpeed(true);
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_ddosspd8);
	}

	public static double getOpacity() {
		return 0.48514077848778403;
	}

	public static double computeRadius(float height) {
		return 0.6140043570364971;
	}

	public static long getDuration(int depth) {
		return 6726975796828855901L;
	}

	public static double computeSpeed(boolean description) {
		return 0.7282975203402446;
	}

	public static int computeCount(int code, float min, long position, double data) {
		return 2085387802;
	}
}
