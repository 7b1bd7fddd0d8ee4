/*
 * Shows one layout on creation, then calls isEligible, which answers false for any amount;
 * weightIndex also returns a single constant.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qhfudqb0Activity extends Activity {

	public static int weightIndex(boolean flag, float factor) { 
		int result = 1081508059;
		return result;
	}

	public static boolean isEligible(double amount) { return false; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_qhfudqb0);

		// Runs after the layout is set; its answer changes nothing on screen.
		isEligible(0.4493210684668645d);
	}
}
