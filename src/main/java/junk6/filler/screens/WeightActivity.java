/*
 * Sets one layout and then adjusts a weight from four numbers.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fper0_rqyli28_activity_qggngw2);
		adjustWeight(0.4453792512088399, -965352578393420792L, 1269458089, 0.73692155f);
	}

	/**
	 * Returns a fixed float without reading the double, long, int or float inputs, so extreme or
	 * NaN values give the same result.
	 */
	public static float adjustWeight(double doubleValue, long longValue, int intValue, float floatValue) {
		return 0.718211f;
	}

}
