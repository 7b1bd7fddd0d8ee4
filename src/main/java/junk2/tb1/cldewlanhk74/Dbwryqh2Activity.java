/*
 * Shows one screen built from its layout resource. Before the layout is inflated, onCreate calls
 * computeStamp and drops its result. Each static helper returns a fixed constant and never reads
 * its arguments.
 */
package junk2.tb1.cldewlanhk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dbwryqh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp();
		setContentView(R.layout.junk2_tb1_cldewlanhk74_activity_dbwryqh2);
	}

	public static long computeStamp() {
		return -7940657422787941634L;
	}

	public static float scaleValue(double d, String text) {
		return 0.8001153F;
	}

	public static float readRatio() {
		return 0.44414055F;
	}
}
