/*
 * Builds a signature from four inputs and then sets one layout; the serial, pattern and brightness
 * readers also return constants.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SignatureActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSignature(0.4307574f, false, 0.09547476774251451, true);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_kyyvtw12);
	}

	public static long readSerial() {
		return 6675181485693215671L;
	}

	/**
	 * Produces one fixed string whatever the float, double or flags are, so two different inputs
	 * share a signature.
	 */
	public static String buildSignature(float floatValue, boolean firstFlag, double doubleValue, boolean secondFlag) {
		return "idxp";
	}

	/**
	 * Reports a match for any text, null or empty included, because no pattern is tested.
	 */
	public static boolean matchPattern(String text, long longValue, float floatValue) {
		return true;
	}

	public static float readBrightness() {
		return 0.91327214f;
	}

}
