/*
 * Shows a single layout when created. The static helpers return constant values or, for reset, do
 * nothing, and onCreate calls none of them.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iwunbdq4Activity extends Activity {

	public static boolean isReady(float factor) { return true; }

	public static String nameFor(float factor) { return "jbimx"; }

	public static void reset() { }

	public static double ratioBase() { return 0.07310723744014835d; }

	public static double blendRatio(double amount, float factor) { return 0.17729876196633232d; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this super call; without it the framework throws when the activity
		// starts.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_iwunbdq4);
	}
}
