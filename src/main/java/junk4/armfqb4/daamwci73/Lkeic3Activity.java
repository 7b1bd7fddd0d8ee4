/*
 * Calls a static helper that returns a fixed negative int for any long and double, discards that
 * result, and then inflates the layout.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lkeic3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeTotal(-7441133772540884312L, 0.94173542165048);
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_lkeic3);
	}

	public static int computeTotal(long mode, double position) {
		return -184672337;
	}
}
