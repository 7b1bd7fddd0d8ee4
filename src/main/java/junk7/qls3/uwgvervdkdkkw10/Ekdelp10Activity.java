/*
 * An Android screen whose onCreate only inflates a fixed layout and calls none of the static
 * helpers below. Each of those helpers returns a literal, except appendEntry, which has an empty
 * body.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ekdelp10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_ekdelp10);
	}

	public static int countEntries(String userName, double scale) {
		return 344965411;
	}

	public static long entryStamp(double intensity, String category, long sensitivity) {
		return -7137953993443664597L;
	}

	/**
	 * Records nothing, because no list or field exists, so the value countEntries returns is not
	 * affected by calls here.
	 */
	public static void appendEntry(int sampleSize, long timestamp) {
	}

	public static float dateScale(boolean enable, String category, double intensity) {
		return 0.39607668F;
	}

	public static double computeRatio(double num, boolean isOdd, int base) {
		return 0.8120014713291919;
	}

}
