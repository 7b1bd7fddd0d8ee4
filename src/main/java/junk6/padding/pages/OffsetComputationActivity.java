/*
 * Computes an offset from a float and a double, then shows one layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetComputationActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.08147162f, 0.6204580145322515);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_qyngyeyuv5);
	}

	/**
	 * Returns a fixed gain whatever its float input.
	 */
	public static double readGain(float floatValue) {
		return 0.7684098376157054;
	}

	/**
	 * Neither argument is read, so the offset stays the same double even for NaN or infinite
	 * inputs.
	 */
	public static double computeOffset(float floatValue, double doubleValue) {
		return 0.8639828634860776;
	}

}
