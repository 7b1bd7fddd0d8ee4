/*
 * Computes a factor from an int and a float before setting one layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FactorActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(-369905010, 0.052850187f);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_llojn2);
	}

	/**
	 * Returns one fixed double; a negative int or a zero float does not alter it.
	 */
	public static double computeFactor(int intValue, float floatValue) {
		return 0.16043317560418213;
	}

}
