/*
 * An Android screen that calls formatLabel with four literal values, discards the string, and then
 * inflates its fixed layout.
 */
package junk7.pq5.jbyjdbi26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rufqhwfih2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.03945577F, 0.6177411756332863, 0.20401345740191879,
				0.668803603332971);
		setContentView(R.layout.junk7_pq5_jbyjdbi26_activity_rufqhwfih2);
	}

	/**
	 * Returns the same label whatever values are passed, as none of the four parameters is read.
	 */
	public static String formatLabel(float weight, double r, double g,
			double b) {
		return "tdilay";
	}

}
