/*
 * Builds a tag from two flags and a double, then shows one layout.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TagActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(false, 0.4812294607906036, false);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_eagsgxdub3);
	}

	/**
	 * Returns one fixed string; neither flag chooses a branch and the double is never read.
	 */
	public static String buildTag(boolean firstFlag, double doubleValue, boolean secondFlag) {
		return "vsua";
	}

}
