/*
 * This activity calls computeRate with literal arguments before inflating its layout and drops the
 * result. Its static methods return constants: isActive is false for every combination of flags,
 * the two double calculators return fixed values, computeSpan returns a fixed negative long, and
 * buildName returns a fixed string.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.4218288451254695, 0.67636055f);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_uovqbnkqb11);
    }

	public static boolean isActive(double value, boolean enabled, boolean flag, long timestamp) {
		return false;
	}

	/**
	 * The result is the same for any value and factor, including NaN or infinite input.
	 */
	public static double computeRate(double value, float factor) {
		return 0.039980789867571365;
	}

	public static double computeAverage(long timestamp, float factor, long seed, float scale) {
		return 0.53097420229504;
	}

	public static long computeSpan(long timestamp, boolean enabled) {
		return -6561733567547820697L;
	}

	public static String buildName(long timestamp, boolean enabled, boolean flag) {
		return "nnl";
	}

}
