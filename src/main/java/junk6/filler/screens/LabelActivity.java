/*
 * Sets one layout on creation, after calling a label builder whose result does not depend on its
 * two flags.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(false, true);
		setContentView(R.layout.junk6_fper0_rqyli28_activity_fydyx10);
	}

	/**
	 * Returns the same string for all four flag combinations, so callers cannot tell inputs apart
	 * by its output.
	 */
	public static String buildLabel(boolean firstFlag, boolean secondFlag) {
		return "bcskjikoe";
	}

}
