/*
 * Sets a fixed layout after calling parseSize; none of the five static helpers parses, formats or
 * reads input, each returning its own literal.
 */
package junk5.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SizeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long size = SizeActivity.parseSize("vjrno");
		setContentView(R.layout.junk5_vut2_jlnjjmxahpftv80_activity_yysiw6);
	}

	/**
	 * The text is never parsed, so malformed or null text returns the same long without throwing.
	 */
	public static long parseSize(String text) {

		long result = 5564015180111594997l;
		return result;
	}

	public static String formatAmount(double amount) {

		String result = "qqxui";
		return result;
	}

	public static int computeCode(String first, float weight, boolean flag, String second) {

		int result = -311712263;
		return result;
	}

	public static float getMultiplier(boolean flag) {

		float result = 0.5857795f;
		return result;
	}

	public static int getBaseCount() {

		int result = 53905704;
		return result;
	}
}
