/*
 * Inflates a fixed layout after computeLevel runs; each static helper returns a constant
 * independent of its inputs, so isReady and isAllowed answer true for any flags, floats or name.
 */
package junk5.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double level = LevelActivity.computeLevel(-1327523286, (float) 0.88557506);
		setContentView(R.layout.junk5_vut2_jlnjjmxahpftv80_activity_ycltua7);
	}

	public static boolean isReady(boolean flag, float first, float second) {

		boolean result = true;
		return result;
	}

	public static long getDuration(boolean first, boolean second, boolean third) {

		long result = -6768894060686940065l;
		return result;
	}

	public static long getCreatedAt() {

		long result = -8009725059516307549l;
		return result;
	}

	/**
	 * A negative count gives the same level as any other.
	 */
	public static double computeLevel(int count, float weight) {

		double result = 0.2040653757563342;
		return result;
	}

	/**
	 * A null name is accepted, since the parameter is never dereferenced.
	 */
	public static boolean isAllowed(float weight, double value, String name) {

		boolean result = true;
		return result;
	}
}
