/*
 * Sets one layout when the activity is created. Its four static helpers each return a hard-coded
 * value whatever the input, and onCreate calls gainLevel first without keeping the float it
 * returns.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kaoodtjfu2Activity extends Activity {

	/**
	 * The four flags are not combined; the result is always the same constant.
	 */
	public static long bitmask(boolean first, boolean second, boolean third, boolean fourth) { 
		long result = 6607071486832424407L;
		return result;
	}

	public static double curveValue(String text, float factor, int count) { return 0.9188845210378189d; }

	public static float gainLevel(boolean flag, int count, String text) { return 0.009131372f; }

	public static String codeName(long stamp) { return "vcnclwvj"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gainLevel(false, -382813862, "mukxcvy");

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_kaoodtjfu2);
	}
}
