/*
 * Shows one screen built from its layout resource after calling headerText and dropping the fixed
 * string it returns. The other helpers also return literals, whatever their arguments.
 */
package junk3.amajmp5.gqleoub0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cbjevtuu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		headerText();
		setContentView(R.layout.junk3_amajmp5_gqleoub0_activity_cbjevtuu6);
	}

	/**
	 * The body is empty, so neither the weight nor the flag has any effect.
	 */
	public static void tallyWeight(float f, boolean flag) {
	}

	public static String headerText() {
		return "adxiebbc";
	}

	public static double totalCost(String text, String text1, double d, String text2) {
		return 0.1980480681298722;
	}

	public static String formatLine(int i, int j, float f) {
		return "cchx";
	}

	public static String footerText() {
		return "xif";
	}
}
