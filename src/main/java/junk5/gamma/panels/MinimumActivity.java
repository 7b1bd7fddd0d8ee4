/*
 * Sets a fixed layout after reading getMinimum; the three static helpers each return a literal and
 * read no arguments or shared state.
 */
package junk5.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MinimumActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float minimum = MinimumActivity.getMinimum();
		setContentView(R.layout.junk5_vuu8_touyfwf24_activity_wxkqtf0);
	}

	public static float getMinimum() {

		float result = 0.4065705f;
		return result;
	}

	public static long getExpiry(float first, double value, float second, boolean flag) {

		long result = 2057997551150384385l;
		return result;
	}

	/**
	 * No hashing occurs; a null name or any ints give the same value.
	 */
	public static int computeHash(int first, String name, long time, int second) {

		int result = 727751091;
		return result;
	}
}
