/*
 * An activity whose onCreate calls logValue with literal arguments before setting its layout.
 * logValue has an empty body, and computeToken returns a constant for any factor and value.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logValue("tuoxpsjfpg", 0.2845025303185079, true);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_iscpcvai2);
    }

	public static long computeToken(float factor, double value) {
		return 7565918818356598459L;
	}

	/**
	 * Nothing is logged, and the method returns at once.
	 */
	public static void logValue(String text, double value, boolean enabled) {}

}
