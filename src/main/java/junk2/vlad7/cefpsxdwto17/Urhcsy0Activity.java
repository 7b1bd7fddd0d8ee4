/*
 * Shows one screen built from its layout resource after calling dispatchCode, whose body is empty.
 */
package junk2.vlad7.cefpsxdwto17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Urhcsy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dispatchCode(1694564642);
		setContentView(R.layout.junk2_vlad7_cefpsxdwto17_activity_urhcsy0);
	}

	/**
	 * Returns true for any strings and numbers, null strings included, since none of them is read.
	 */
	public static boolean matchesPattern(String text, double d, String text1, float f) {
		return true;
	}

	public static void dispatchCode(int i) {
	}
}
