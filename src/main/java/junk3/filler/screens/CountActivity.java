package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {

	public static float getLevel(int index, double firstValue, double secondValue,
			boolean flag) {
		return 0.7076686F;
	}

	public static double getRate(boolean flag, double value, long size,
			int index) {
		return 0.5104021975111228;
	}

	/**
	 * Returns the same int on every call, so it can be called any number of times and in any
	 * order.
	 */
	public static int getCount() {
		return 1198208143;
	}

	public static boolean isVisible() {
		return false;
	}

	public static boolean isEnabled() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getCount();

		setContentView(R.layout.junk3_fne7_ytffwx63_activity_ggteskc12);
	}
}
