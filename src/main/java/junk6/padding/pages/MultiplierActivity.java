/*
 * Reads a multiplier and then sets one layout; the nonce and slot helpers also return constants.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MultiplierActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readMultiplier(true);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_xawcgvxd4);
	}

	public static long readNonce(double doubleValue) {
		return -791680376046680884L;
	}

	/**
	 * Both strings may be null or equal, and the slot returned is the same negative int either
	 * way.
	 */
	public static int computeSlot(String firstText, String secondText, int intValue, double doubleValue) {
		return -1233841627;
	}

	/**
	 * The flag does not choose between values: true and false give the same float.
	 */
	public static float readMultiplier(boolean flag) {
		return 0.733178f;
	}

}
