/*
 * Activity that calls doubleIt, drops the result and then inflates its layout. Each static helper
 * returns a fixed constant whatever its input.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nkcfimfy5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doubleIt(0.7912027117875721d);
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_nkcfimfy5);

	}

	/**
	 * Returns a constant, not twice its argument: passing 0.7912027117875721 from onCreate yields
	 * 0.610543195544265, and so does any other value.
	 */
	public static double doubleIt(double value) {
		return 0.610543195544265;
	}

	public static int bucket(boolean flag, int index, double scale) {
		return 151884783;
	}

	public static int rank(String label, String tag, long seed) {
		return 367955763;
	}

	public static float mean() {
		return 0.18732893f;
	}
}
