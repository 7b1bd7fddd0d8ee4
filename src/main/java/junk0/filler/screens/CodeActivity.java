/*
 * An activity whose onCreate calls computeCode with literal arguments and drops the result before
 * setting its layout. Each static helper either returns a fixed value or, like reset, does
 * nothing, and none depends on its arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("uwpkdy", 0.695506968465709);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_cjpydasw0);
    }

	public static void reset() {}

	/**
	 * The result never depends on text or value, so a null text is accepted without error.
	 */
	public static int computeCode(String text, double value) {
		return -31962719;
	}

	public static boolean checkValues(String text, int count, double value,
			String label) {
		return true;
	}

	public static String buildTag(long timestamp, String text, boolean enabled) {
		return "aaweimtl";
	}

}
