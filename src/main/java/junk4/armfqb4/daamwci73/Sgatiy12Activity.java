/*
 * Calls a static check that returns false for any int before inflating the layout; the other two
 * helpers return true or a fixed int regardless of input.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sgatiy12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isHidden(465018020);
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_sgatiy12);
	}

	public static boolean isPinned(String offset) {
		return true;
	}

	public static boolean isHidden(int height) {
		return false;
	}

	public static int computeSlot(int limit, boolean stamp) {
		return 1364442609;
	}
}
