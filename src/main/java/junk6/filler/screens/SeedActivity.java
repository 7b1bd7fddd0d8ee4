/*
 * Reads a seed before showing one layout; the token check, hash and duration helpers here also
 * return fixed values that do not depend on their arguments, and none of them share state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeedActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSeed();
		setContentView(R.layout.junk6_fper0_rqyli28_activity_gkqwuiwjw3);
	}

	public static long readSeed() {
		return -8401980081761902916L;
	}

	/**
	 * Accepts any token, null or empty text included, because it returns true without reading
	 * either argument.
	 */
	public static boolean checkToken(float floatValue, String text) {
		return true;
	}

	/**
	 * Gives the same int for every record, so distinct inputs always collide.
	 */
	public static int hashRecord(double doubleValue, String firstText, int intValue, String secondText) {
		return 832585198;
	}

	/**
	 * Answers true even when the first bound exceeds the second, because no comparison is made.
	 */
	public static boolean isInRange(long firstLong, float floatValue, long secondLong) {
		return true;
	}

	public static long measureDuration(float firstFloat, double doubleValue, float secondFloat, boolean flag) {
		return 4070954341782947977L;
	}

}
