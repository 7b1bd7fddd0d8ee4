/*
 * An activity that calls isDisabled in onCreate, ignoring the false it returns, and then sets its
 * layout. computeRating and computeLevel each return a constant regardless of text, value, count
 * or flags.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDisabled();
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_jyluxnfs3);
    }

	public static boolean isDisabled() {
		return false;
	}

	/**
	 * Neither string argument is read, so null text or label causes no error here.
	 */
	public static float computeRating(String text, double value, String label) {
		return 0.2369222f;
	}

	public static double computeLevel(int count, boolean enabled) {
		return 0.4781382959705004;
	}

}
