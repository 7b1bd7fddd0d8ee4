/*
 * An Android screen that calls pickAccent with literal arguments, ignores the result, and then
 * inflates its fixed layout. isDarkMode answers true for all inputs, and themeName gives one name
 * for any duration.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Seyudplc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickAccent(549475264, "aqnnenopmd", true);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_seyudplc0);
	}

	public static boolean isDarkMode(int start, boolean end) {
		return true;
	}

	public static String themeName(double duration) {
		return "klpsbjkk";
	}

	public static int pickAccent(int multiplier, String username, boolean enable) {
		return 1634863264;
	}

}
