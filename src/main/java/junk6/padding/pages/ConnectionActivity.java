/*
 * Shows one layout after a connection check that takes no input.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ConnectionActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isConnected();
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_wccee10);
	}

	/**
	 * Always returns true; it reads no network or device state, so its answer never varies.
	 */
	public static boolean isConnected() {
		return true;
	}

}
