/*
 * An Android screen that calls loadTimestamp, drops its result, and then inflates one fixed
 * layout.
 */
package junk7.pq5.jbyjdbi26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Avkpm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadTimestamp("uqfilqoh");
		setContentView(R.layout.junk7_pq5_jbyjdbi26_activity_avkpm1);
	}

	public static void updateStatus(String category, double intensity) {
	}

	/**
	 * Returns the same constant for any category, null included, because the argument is never
	 * read.
	 */
	public static long loadTimestamp(String category) {
		return 813732265444020092L;
	}
}
