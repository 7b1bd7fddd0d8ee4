/*
 * Shows one screen built from its layout resource after calling defaultTitle and dropping its
 * result. Each helper returns a fixed literal, and none of them reads its parameters.
 */
package junk2.vlad7.cefpsxdwto17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nmcjrxr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultTitle();
		setContentView(R.layout.junk2_vlad7_cefpsxdwto17_activity_nmcjrxr5);
	}

	public static String defaultTitle() {
		return "empafyp";
	}

	public static float normalizeLevel(float f) {
		return 0.37578088F;
	}

	public static String buildCaption(double d, String text, String text1) {
		return "qbs";
	}
}
