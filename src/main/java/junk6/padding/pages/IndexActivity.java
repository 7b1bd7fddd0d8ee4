/*
 * Looks up an index from a long and then shows one layout; its ratio, flag, settings and timeout
 * helpers each return a fixed value or do nothing.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IndexActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupIndex(3887227491742314700L);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_lractepx0);
	}

	public static float readRatio() {
		return 0.86613566f;
	}

	public static boolean isActive() {
		return false;
	}

	/**
	 * The body is empty, so no setting is stored and a null text is accepted.
	 */
	public static void applySettings(long longValue, boolean flag, String text, float floatValue) {
	}

	/**
	 * Returns the same negative constant int for every key.
	 */
	public static int lookupIndex(long longValue) {
		return -1009132641;
	}

	public static long readTimeout() {
		return 9165230818383742897L;
	}

}
