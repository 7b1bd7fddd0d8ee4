/*
 * Shows one layout when created. logMessage has an empty body, so the call in onCreate writes
 * nothing anywhere, and mapIndex and buildLabel return the same value for any arguments.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ikndqgwdr9Activity extends Activity {

	public static int mapIndex(int start, int end, String text) { 
		int result = 2085253603;
		return result;
	}

	public static void logMessage(boolean flag, String text, float factor) { }

	public static String buildLabel(double amount, long stamp) { return "rowrk"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logMessage(false, "qgo", 0.94925386f);

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_ikndqgwdr9);
	}
}
