/*
 * Runs an eligibility check with a flag and two ints, then shows one layout; the cost, yield and
 * count helpers beside it also return fixed values.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EligibilityActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible(true, 1307440575, 1962860077);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_xgjvnh11);
	}

	/**
	 * The double, text, float and long are never read, so a null text gives the same double.
	 */
	public static double computeYield(double doubleValue, String text, float floatValue, long longValue) {
		return 0.6607423788640802;
	}

	public static double estimateCost(String text, long longValue, boolean flag) {
		return 0.7160145190907526;
	}

	/**
	 * Returns false even when the flag is true and both ints are equal, because no comparison
	 * happens.
	 */
	public static boolean isEligible(boolean flag, int firstInt, int secondInt) {
		return false;
	}

	/**
	 * The count is a constant int and is not derived from the inputs.
	 */
	public static int countItems(float firstFloat, boolean flag, long longValue, float secondFloat) {
		return 1839796794;
	}

}
