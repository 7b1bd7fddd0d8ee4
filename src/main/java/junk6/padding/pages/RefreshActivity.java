/*
 * Calls a refresh routine and then sets one layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RefreshActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refresh();
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_tpncvdqlc7);
	}

	/**
	 * The body is empty, so calling it any number of times has no effect and needs no order.
	 */
	public static void refresh() {
	}

}
