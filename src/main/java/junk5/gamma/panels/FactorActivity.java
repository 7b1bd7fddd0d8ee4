/*
 * Inflates a fixed layout after calling computeFactor; every static helper here returns a literal,
 * ignoring its inputs, so results never depend on weight, count, value or name.
 */
package junk5.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float factor = FactorActivity.computeFactor((float) 0.4207005, 2021811933, 0.7202583897512063, "ufrntkses");
		setContentView(R.layout.junk5_vuu8_touyfwf24_activity_suqpnauoj2);
	}

	public static float getRatio(long total) {

		float result = 0.8740164f;
		return result;
	}

	public static float getDensity() {

		float result = 0.9613303f;
		return result;
	}

	/**
	 * Ignores all four inputs; end before start gives the same long.
	 */
	public static long getStartTime(long start, long end, double value, boolean flag) {

		long result = -2818143309534155365l;
		return result;
	}

	public static float computeFactor(float weight, int count, double value, String name) {

		float result = 0.25879353f;
		return result;
	}
}
