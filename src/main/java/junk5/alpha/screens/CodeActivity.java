/*
 * Inflates one fixed layout on creation after calling a static helper that ignores its name
 * argument.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int code = CodeActivity.loadCode("rotgu");
		setContentView(R.layout.junk5_vcn2_uvhln41_activity_bngtggt1);
	}

	/**
	 * Returns the same constant for any name, including null.
	 */
	public static int loadCode(String name) {

		int result = 339198340;
		return result;
	}
}
