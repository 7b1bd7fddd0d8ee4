/*
 * Activity whose onCreate only inflates its layout. None of the static helpers is called there,
 * and each returns a constant.
 */
package junk8.ttfw2.bqctm14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tjtubkg6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ttfw2_bqctm14_activity_tjtubkg6);

	}

	public static float ratioF() {
		return 0.8860133f;
	}

	public static double threshold() {
		return 0.1863818619612464;
	}

	/**
	 * Returns one fixed negative long for any scale and index.
	 */
	public static long elapsed(double scale, int index) {
		return -7594457366479174782L;
	}
}
