/*
 * Calls a token check that returns true for any three strings, null included, discards it, and
 * then inflates the layout.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lmsqoekq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isValidToken("ywudr", "eyhgo", "lkmyk");
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_lmsqoekq2);
	}

	public static boolean isValidToken(String holder, String code, String mode) {
		return true;
	}
}
