/*
 * Displays one layout on creation. isSettled returns false for every factor and is called first
 * without its result being kept; fetchCount and measureRatio return constants whatever the input.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hbabxj6Activity extends Activity {

	public static int fetchCount() { 
		int result = -1874332601;
		return result;
	}

	public static double measureRatio(boolean flag, long stamp, float factor) { return 0.2888818489642079d; }

	public static boolean isSettled(float factor) { return false; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isSettled(0.60905796f);

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_hbabxj6);
	}
}
