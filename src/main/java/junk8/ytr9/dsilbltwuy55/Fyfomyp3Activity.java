/*
 * Activity that calls lookup with an int and a long, throws away the result and then inflates its
 * layout. Each static helper returns a constant that its arguments do not affect.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fyfomyp3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookup(-1756674044, 8413328385369112782L);
		
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_fyfomyp3);

	}

	public static double ratioA(double scale, int index, long seed, float weight) {
		return 0.26570122538557595;
	}

	public static int lookup(int index, long seed) {
		return -629955619;
	}

	/**
	 * label is never read, so any label, null included, yields the same negative long.
	 */
	public static long deadline(String label) {
		return -3161858438311178692L;
	}

	public static double chance(boolean flag, boolean other) {
		return 0.8506204790479388;
	}

	/**
	 * Returns the same string for every seed.
	 */
	public static String tagFor(long seed) {
		return "usgsoj";
	}
}
