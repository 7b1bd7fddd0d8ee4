/*
 * Activity that calls prefix, discards the string it returns and then inflates its layout. The
 * helpers keep no state and return fixed values.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Glshht8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prefix gives the same string for any weight.
		prefix(0.57082677f);
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_glshht8);

	}

	public static float scoreA(double scale, float weight, String label, long seed) {
		return 0.45229268f;
	}

	/**
	 * None of the four arguments is read, so every call returns the same string.
	 */
	public static String kind(boolean flag, int index, int other, boolean force) {
		return "rhnbi";
	}

	public static String prefix(float weight) {
		return "emixgxf";
	}

	public static long seedValue(long seed, int index) {
		return -2394917087388321700L;
	}
}
