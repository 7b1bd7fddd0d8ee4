/*
 * Displays one layout when the activity is created; its two static helpers return fixed numbers
 * and touch no state.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cxasgmauj5Activity extends Activity {

	/**
	 * Ignores all four arguments and always returns -531168817.
	 */
	public static int computeOffset(float factor, int count, long start, long end) {
		int result = -531168817;
		return result;
	}

	public static long seedValue() {
		long result = -8275852083656562732L;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_cxasgmauj5);

		// The result is not stored, so this call leaves the screen as set above.
		computeOffset(0.891064f, -1647340873, -351147695229862228L, -3523991894154787372L);
	}
}
