/*
 * Shows one screen built from its layout resource after calling offsetTicks with a literal float
 * and flag. The long it returns is dropped.
 */
package junk3.amajmp5.gqleoub0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Waajuce3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetTicks(0.9539304F, true);
		setContentView(R.layout.junk3_amajmp5_gqleoub0_activity_waajuce3);
	}

	public static long rollDuration(boolean flag) {
		return 297559863390913249L;
	}

	/**
	 * Returns the same float for every combination of the int, float and two longs.
	 */
	public static float speedFactor(int i, float f, long l, long l1) {
		return 0.65292984F;
	}

	/**
	 * Returns the same string whatever text is passed, null included.
	 */
	public static String tagLabel(double d, String text, int i, long l) {
		return "ynjn";
	}

	public static long offsetTicks(float f, boolean flag) {
		return 5282020934369193493L;
	}
}
