package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class VersionActivity extends Activity {

	/**
	 * Takes no input and always returns the same value.
	 */
	public static int getVersion() {
		return 1099866581;
	}

	/**
	 * getVersion has no side effects, so its place in onCreate is free.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getVersion();

		setContentView(R.layout.junk3_fne7_ytffwx63_activity_wkeiq6);
	}
}
