/*
 * This activity calls computeKey with literal arguments during onCreate, drops the returned long,
 * and sets its layout. Each static helper either returns a hard-coded constant or, like clearAll,
 * has an empty body, so no state carries over between calls.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("ngxhy", 0.7275007012913417, true, 315838808);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_wmkhrqlqj9);
    }

	public static long computeKey(String text, double value, boolean enabled, int count) {
		return 7739094352661564771L;
	}

	public static long getSeedValue() {
		return -5600038983358966148L;
	}

	public static double computeFraction(float factor, long timestamp) {
		return 0.5230203801196404;
	}

	public static int computeBucket(double value, String text, float factor, String label) {
		return 117372503;
	}

	/**
	 * Empty body, so a call with any count, negative included, has no effect.
	 */
	public static void clearAll(int count) {}

}
