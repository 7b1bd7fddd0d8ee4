/*
 * On creation, this activity calls its own static applyFlag with false and then inflates its
 * layout resource.
 */
package junk3.filler.first;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ApplyFlagActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlag(false);
		setContentView(R.layout.junk3_uqqc8_ayoub39_activity_bxtck6);
	}
	
	/**
	 * The body is empty, so the flag has no effect and the call changes no state.
	 */
	public static void applyFlag(boolean flag) {
	}
}
