/*
 * Displays one layout on creation after calling verifyToken, which returns true for any pair of
 * doubles, stamp and flag, so the call cannot change what is shown.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dvlxqko8Activity extends Activity {

	public static boolean verifyToken(double first, long stamp, boolean flag, double second) { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		verifyToken(0.68221267160632d, 3293061462793330354L, false, 0.7839486319440143d);

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_dvlxqko8);
	}
}
