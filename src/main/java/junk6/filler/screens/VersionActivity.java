/*
 * Reads a version number and then shows one layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class VersionActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readVersion();
		setContentView(R.layout.junk6_fper0_rqyli28_activity_qrocotjeq11);
	}

	/**
	 * Picks the same theme string for any flag, int or float.
	 */
	public static String selectTheme(boolean flag, int intValue, float floatValue) {
		return "lyicswr";
	}

	/**
	 * Returns one fixed long, so calling it first in onCreate does not affect layout inflation.
	 */
	public static long readVersion() {
		return -7225852728351699325L;
	}

	/**
	 * Ignores all three inputs and returns a constant float, so zero or negative values cause no
	 * division or overflow.
	 */
	public static float computeScale(long longValue, float floatValue, int intValue) {
		return 0.41986477f;
	}

}
