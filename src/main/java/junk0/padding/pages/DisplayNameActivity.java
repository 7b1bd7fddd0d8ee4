/*
 * On creation this activity calls parseScore with a literal string, ignores the double result, and
 * inflates its layout. parseScore, buildText and getDisplayName each return a constant.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DisplayNameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScore("kimommofgi");
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_xmwikmq4);
    }

	/**
	 * No parsing takes place, so any text, including null or a non-numeric string, yields the same
	 * double without throwing.
	 */
	public static double parseScore(String text) {
		return 0.8875380942775932;
	}

	public static String buildText(double value, float factor, String text, long timestamp) {
		return "hsy";
	}

	public static String getDisplayName() {
		return "wbkmenfcb";
	}

}
