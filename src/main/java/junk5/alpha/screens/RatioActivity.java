/*
 * Shows a fixed layout after calling calculateRatio; that method, like measureDelta, sampleRate
 * and estimateWeight, returns a fixed double without reading its inputs, and reset has an empty
 * body.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double ratio = RatioActivity.calculateRatio(3607083717960683690l, -1716262011);
		setContentView(R.layout.junk5_vcn2_uvhln41_activity_jtegq4);
	}

	public static double measureDelta(boolean flag, double value, long time) {

		double result = 0.1786367916765227;
		return result;
	}

	public static double sampleRate(boolean flag) {

		double result = 0.5695492924858488;
		return result;
	}

	public static void reset() {
	}

	public static double estimateWeight(boolean flag, float value) {

		double result = 0.802507892934241;
		return result;
	}

	/**
	 * No division happens, so a zero or negative count cannot throw or yield infinity; the result
	 * is constant.
	 */
	public static double calculateRatio(long total, int count) {

		double result = 0.3241300838100135;
		return result;
	}
}
