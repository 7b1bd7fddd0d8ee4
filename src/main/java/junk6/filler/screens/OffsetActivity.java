/*
 * Shows one layout, then reads an offset that is a fixed long constant.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fper0_rqyli28_activity_lxbpdf4);
		readOffset();
	}

	/**
	 * Reports false on every call and needs no earlier setup or call order.
	 */
	public static boolean isReady() {
		return false;
	}

	public static long readOffset() {
		return 1831335525441948191L;
	}

}
