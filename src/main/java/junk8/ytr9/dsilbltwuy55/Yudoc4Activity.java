/*
 * Activity that calls toFloat, discards its result and then inflates its layout. Each helper
 * returns one constant for all inputs.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yudoc4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toFloat(false);
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_yudoc4);

	}

	/**
	 * toFloat(false) and toFloat(true) return the same float, because the flag is never read.
	 */
	public static float toFloat(boolean flag) {
		return 0.1976121f;
	}

	public static long stampOf(String label, double scale, long seed) {
		return -5321336318100745329L;
	}

	public static double ratioC(long first, long second, boolean flag) {
		return 0.03451195699368703d;
	}

	public static float gauge() {
		return 0.70307016f;
	}
}
