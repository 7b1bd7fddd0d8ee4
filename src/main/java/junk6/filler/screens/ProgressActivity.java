/*
 * Shows one layout on creation, after passing a fraction to a progress updater.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ProgressActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateProgress(0.3728351095455107);
		setContentView(R.layout.junk6_fper0_rqyli28_activity_ohmsfbx1);
	}

	/**
	 * The body is empty, so any double, including NaN or values outside zero to one, changes no
	 * state.
	 */
	public static void updateProgress(double doubleValue) {
	}

}
