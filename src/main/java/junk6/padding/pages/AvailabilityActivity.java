/*
 * Checks availability with three numbers, then shows one layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AvailabilityActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable(-35276674, -2728391979879420045L, 0.5306407f);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_lhtmbwp8);
	}

	/**
	 * Reports true for every input combination, including negative int and long values, because no
	 * argument is examined.
	 */
	public static boolean isAvailable(int intValue, long longValue, float floatValue) {
		return true;
	}

}
