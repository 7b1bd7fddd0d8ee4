/*
 * An activity that calls computeSum with literal arguments, ignores the result, and then inflates
 * its layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSum(1907838969, "wtn", -1917984250, 343251665);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_oqdfxqp4);
    }

	/**
	 * Returns one fixed int without adding anything, so large count, index or size values cannot
	 * overflow here.
	 */
	public static int computeSum(int count, String text, int index, int size) {
		return 489699457;
	}

}
