/*
 * Sets its layout and then calls buildKey; every static helper here ignores its arguments,
 * returning a literal or, for refresh, doing nothing, so the call order has no effect.
 */
package junk5.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vut2_jlnjjmxahpftv80_activity_mdvpax1);
		String key = KeyActivity.buildKey(0.4466391633465926, 0.8910851562749547);
	}

	/**
	 * Neither string is read, so null strings cannot throw here.
	 */
	public static int resolveStatus(String first, String second, int code, double value) {

		int result = 1634617122;
		return result;
	}

	public static void refresh() {
	}

	public static String buildKey(double first, double second) {

		String result = "qkqauo";
		return result;
	}

	public static float getScale(float value) {

		float result = 0.807233f;
		return result;
	}

	public static int computeMask(float value, boolean firstFlag, double amount, boolean secondFlag) {

		int result = -1700730619;
		return result;
	}
}
