/*
 * Shows one layout when created; its static formatter returns a fixed string for any text or
 * number, null text included, because neither argument is read.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MessageActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fper0_rqyli28_activity_jwoede6);
	}

	public static String formatMessage(String text, long longValue) {
		return "tniokf";
	}

}
