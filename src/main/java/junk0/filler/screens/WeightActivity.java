/*
 * This activity calls calculateWeight with a literal string and long during onCreate, drops the
 * result, and sets its layout. Its static helpers return constants: isPositive and isLocked report
 * false on every call, and toIndex returns the same large int for any factor.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight("cbvdvamic", 1963781819057386191L);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_fouete8);
    }

	public static double calculateWeight(String text, long timestamp) {
		return 0.328834448164527;
	}

	/**
	 * Returns false even for positive values such as 1.0, so the sign of value is not tested.
	 */
	public static boolean isPositive(double value) {
		return false;
	}

	public static int toIndex(float factor) {
		return 1776690092;
	}

	public static float measureWidth(double value, int count, int index,
			boolean enabled) {
		return 0.19961542f;
	}

	public static boolean isLocked() {
		return false;
	}

}
