/*
 * On creation this activity calls scoreOf with literal arguments, ignores the float result, and
 * inflates its layout. combine, scoreOf and seedFor each return a constant that does not depend on
 * their inputs.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(false, 0.7325287241496927);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_moqskym10);
    }

	/**
	 * The same int comes back for any strings, so nothing is built from text or label.
	 */
	public static int combine(boolean enabled, String text, String label) {
		return 1172138834;
	}

	public static float scoreOf(boolean enabled, double value) {
		return 0.33510584f;
	}

	public static long seedFor(int count) {
		return 3985176676519370293L;
	}

}
