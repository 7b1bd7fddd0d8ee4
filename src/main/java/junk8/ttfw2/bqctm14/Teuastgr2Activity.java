/*
 * Activity that inflates its layout first and then calls timestamp, whose result is discarded.
 * Because every helper here only returns a constant, swapping the two steps in onCreate would
 * change nothing.
 */
package junk8.ttfw2.bqctm14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Teuastgr2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ttfw2_bqctm14_activity_teuastgr2);
		timestamp();
	}

	public static long timestamp() {
		return 7665125811941379802L;
	}
	
	/**
	 * Returns the same negative long for any three ints.
	 */
	public static long span(int first, int second, int third) {
		return -7748380889279965629L;
	}

	public static long window(boolean flag, float weight, String label) {
		return 3853394235669982551L;
	}

	public static String name() {
		return "hpbeaihkp";
	}

	/**
	 * Returns false for every combination of its four arguments.
	 */
	public static boolean active(float weight, int index, long seed, int other) {
		return false;
	}
}
