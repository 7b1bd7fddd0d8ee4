/*
 * onCreate calls a check that returns false for any float and string, ignores it, and then
 * inflates the layout. The other four static helpers each return one constant without reading
 * their parameters.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Llgspdmh7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isCompact(0.49333143f, "hrjuptd");
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_llgspdmh7);
	}

	public static int computeBadge(int count, boolean flag) {
		return 66434270;
	}

	public static long computeTimeout(float min, double k, long vector) {
		return -3318079822499937848L;
	}

	public static long getInterval(float alpha) {
		return -4979366775604785830L;
	}

	public static double computeFactor(String stamp, int y, float mode) {
		return 0.7209092953997425;
	}

	public static boolean isCompact(float label, String flag) {
		return false;
	}
}
