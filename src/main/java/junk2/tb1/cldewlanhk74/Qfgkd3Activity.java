/*
 * Shows one screen built from its layout resource after calling blendLevel and dropping its
 * result. The numeric helpers return fixed floats whatever their inputs.
 */
package junk2.tb1.cldewlanhk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qfgkd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendLevel(-1815444819, false);
		setContentView(R.layout.junk2_tb1_cldewlanhk74_activity_qfgkd3);
	}

	public static float blendLevel(int i, boolean flag) {
		return 0.3041476F;
	}

	public static float adjustLevel(double d, boolean flag, float f, boolean flag1) {
		return 0.8176775F;
	}

	/**
	 * The body is empty, so a call leaves no trace in any state.
	 */
	public static void logLevel(float f, String text) {
	}

	/**
	 * Returns true for every combination of the four arguments.
	 */
	public static boolean isWithinBounds(double d, float f, double d1, float f1) {
		return true;
	}
}
