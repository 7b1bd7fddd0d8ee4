/*
 * Calls a name check and then shows one layout on creation.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class NameCheckActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidName("chjos");
		setContentView(R.layout.junk6_fper0_rqyli28_activity_yiwwj5);
	}

	/**
	 * Rejects every input, including empty or null strings, because the argument is never read and
	 * false is returned directly.
	 */
	public static boolean isValidName(String text) {
		return false;
	}

}
