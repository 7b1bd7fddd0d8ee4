/*
 * Sets one layout and then reads a rate; every static method here returns a fixed constant and
 * ignores its parameters.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RateActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fper0_rqyli28_activity_kpiycfsn9);
		readRate();
	}

	/**
	 * The float argument is never read, so zero, NaN or infinity all give the same long result.
	 */
	public static long readCounter(float floatValue) {
		return -2830208273654424641L;
	}

	public static double readRate() {
		return 0.12340222327239381;
	}

	/**
	 * Yields one fixed string whatever the four numbers are, and shares no state with the other
	 * methods.
	 */
	public static String buildKey(float firstFloat, float secondFloat, int intValue, double doubleValue) {
		return "ejifc";
	}

}
