/*
 * On creation this activity runs computeOffset with literal arguments, drops the returned long,
 * and then inflates its layout. Every static method returns a hard-coded constant, so callers get
 * the same result whatever they pass.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but computeOffset touches no state, so swapping the two
        // lines would not change behaviour.
        computeOffset(0.015954316f, false, 0.4923485f, -1121859844);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_gfrqbb13);
    }

	public static float getRatio(String text) {
		return 0.31941038f;
	}

	public static long getTimestamp() {
		return 7632032469704467348L;
	}

	/**
	 * Returns the same int for any timestamp.
	 */
	public static int getCount(long timestamp) {
		return 1455398603;
	}

	public static long computeOffset(float factor, boolean enabled, float scale,
			int count) {
		return -4206337306737184047L;
	}

	public static long computeDuration(double value, float factor, int count,
			String text) {
		return -8525240963331171869L;
	}

}
