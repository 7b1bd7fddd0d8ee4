/*
 * Shows one layout when the activity starts, then calls a flag check that takes no input and
 * returns false on every call.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EnabledCheckActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fper0_rqyli28_activity_fuxxgqh7);
		isEnabled();
	}

	public static boolean isEnabled() {
		return false;
	}

}
