/*
 * Shows one layout on creation after calling adjustLevel, whose body is empty, so no level
 * changes; computeWeight returns a fixed double for either flag value.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Goeve3Activity extends Activity {

	public static void adjustLevel(float factor, long stamp, double amount) { }

	public static double computeWeight(boolean flag) { return 0.47041866458853243d; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustLevel(0.7357311f, -3493713288875859347L, 0.8072897938328459d);

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_goeve3);
	}
}
