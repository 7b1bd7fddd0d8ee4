/*
 * Sets one layout, then calls a scaling helper with four inputs.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScaleValueActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fper0_rqyli28_activity_fmebxi0);
		scaleValue(0.16279387f, 0.5594471359528531, "noypdtrdto", false);
	}

	/**
	 * Returns one fixed float no matter the inputs; the flag selects no branch and the text may be
	 * null.
	 */
	public static float scaleValue(float floatValue, double doubleValue, String text, boolean flag) {
		return 0.12788182f;
	}

}
