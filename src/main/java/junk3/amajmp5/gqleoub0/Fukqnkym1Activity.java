/*
 * Shows one screen. The layout is inflated first, and then onCreate calls pickIndex and drops the
 * fixed int it returns.
 */
package junk3.amajmp5.gqleoub0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fukqnkym1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_amajmp5_gqleoub0_activity_fukqnkym1);
		pickIndex(0.9064120767341137, true);
	}

	public static float clampValue(float f, double d, int i) {
		return 0.14056271F;
	}

	/**
	 * The body is empty, so nothing is shown and no state changes, whatever the arguments are.
	 */
	public static void notifyUser(String text, double d, boolean flag, boolean flag1) {
	}

	public static int maxRetries() {
		return -191216963;
	}

	/**
	 * Returns the same literal for any input, including null.
	 */
	public static String cleanName(String text) {
		return "eox";
	}

	public static int pickIndex(double d, boolean flag) {
		return -1581301950;
	}
}
