/*
 * On creation this activity calls getPrefix, drops the returned string, and sets its layout. Its
 * string helpers return fixed literals whatever their arguments, and countMatches returns the same
 * negative int for any three strings.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PrefixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix();
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_hiehuvqgx9);
    }

	/**
	 * The key is the same literal for every timestamp and text, so distinct inputs produce
	 * identical keys.
	 */
	public static String formatKey(long timestamp, String text) {
		return "kskftndl";
	}

	public static String getPrefix() {
		return "swgps";
	}

	public static String describeValue(String text, double value) {
		return "boqoipyxn";
	}

	public static String getSuffix() {
		return "rnmivh";
	}

	public static int countMatches(String first, String second, String third) {
		return -1557227012;
	}

}
