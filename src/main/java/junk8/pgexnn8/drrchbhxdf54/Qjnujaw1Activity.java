/*
 * Activity that calls compute, discards the double it returns and then inflates its layout. Each
 * static helper returns a fixed double or int whatever it is given.
 */
package junk8.pgexnn8.drrchbhxdf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qjnujaw1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false flag and both longs have no effect, since compute reads none of its
		// parameters.
		compute(7910857442004220353L,4286480468736026903L, 5.660450458526611E-2f, false);
		setContentView(R.layout.junk8_pgexnn8_drrchbhxdf54_activity_qjnujaw1);

	}

	/**
	 * Returns one fixed constant for every value, zero and NaN included, not a value derived from
	 * its input.
	 */
	public static double halve(double value) {
		return 0.5281103191292067;
	}
 public static double ratio(double value, long seed, boolean flag, String label) {
		return 0.8697091440522997;
	}

 public static double offset(int index) {
		return 0.5235304079554742;
	}

 public static double compute(long first, long second, float weight, boolean flag) {
		return 0.6887070032414169;
	}

 public static int code(long seed, String label, float weight) {
		return -1127970667;
	}
}
