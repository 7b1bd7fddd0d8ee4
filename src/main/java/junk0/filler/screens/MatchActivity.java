/*
 * This activity sets its layout and then calls isMatch with literal arguments, ignoring the
 * answer. Its static predicates and calculators return fixed values, so isMatch and isValid report
 * false for every input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_wcgwxfok12);
       isMatch(0.7012908456176613, "xhsng");
    }

	/**
	 * Returns false for every value and text, so any branch a caller guards on this will not run.
	 */
	public static boolean isMatch(double value, String text) {
		return false;
	}

	public static int computeIndex(String text, long timestamp, double value) {
		return -1047261299;
	}

	/**
	 * Returns false even when factor, value and text would look valid, since none of them is read.
	 */
	public static boolean isValid(float factor, double value, String text) {
		return false;
	}

	public static double computeMetric(String text, float factor, float scale,
			boolean enabled) {
		return 0.42402138974159886;
	}

}
