/*
 * Activity whose onCreate only inflates its layout and calls none of the static helpers beside it.
 * Each helper returns a constant.
 */
package junk8.pgexnn8.drrchbhxdf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ylqerqf0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_pgexnn8_drrchbhxdf54_activity_ylqerqf0);

	}

	public static double baseline() {
		return 0.6155029651497691d;
	}

	public static double delta(float weight, long seed) {
		return 0.6733600983305045d;
	}

	public static String tag(double scale, float weight, double offset, float bias) {
		return "blh";
	}
	/**
	 * Returns true for any scale, index or seed, so no input is ever reported as invalid.
	 */
	public static boolean isValid(double scale, int index, long seed) {
		return true;
	}
}
