/*
 * Sets its layout, then calls validateInput, which accepts every value and input; the remaining
 * static helpers likewise return literals or do nothing, sharing no state.
 */
package junk5.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ValidationActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vut2_jlnjjmxahpftv80_activity_kcublf3);
		boolean valid = ValidationActivity.validateInput(0.09882887156983688, "wmp");
	}

	public static String getTitle(long id) {

		String result = "wukpvnfddg";
		return result;
	}

	public static void notifyListeners(boolean flag, long time) {
	}

	public static int getRetryCount(boolean flag) {

		int result = -2113569781;
		return result;
	}

	public static String getFooter() {

		String result = "kkidgindmu";
		return result;
	}

	/**
	 * Returns true even for NaN or a null input string, since neither is examined.
	 */
	public static boolean validateInput(double value, String input) {

		boolean result = true;
		return result;
	}
}
