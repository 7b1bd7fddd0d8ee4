/*
 * Calls a rate calculation before setting one layout; both static helpers return fixed numbers
 * whatever they receive.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RateCalculationActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateRate(-4310181510985113775L, 0.8959295f, "ucarqk", -635835855);
		setContentView(R.layout.junk6_fper0_rqyli28_activity_vwqiojbp12);
	}

	/**
	 * None of the four arguments is read, so a null text or a negative int produces the same
	 * float.
	 */
	public static float calculateRate(long longValue, float floatValue, String text, int intValue) {
		return 0.024059474f;
	}

	/**
	 * The long input, even a negative one, never changes the int returned.
	 */
	public static int resolveCode(long longValue) {
		return 167868222;
	}

}
