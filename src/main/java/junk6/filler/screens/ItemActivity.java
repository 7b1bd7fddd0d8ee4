/*
 * Displays a single layout and holds two static helpers that ignore their arguments and return
 * fixed values; onCreate calls one of them before setting its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ItemActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// describeItem returns the same string for any int, double or text, null included, so
		// calling it before the layout is set changes nothing.
		describeItem(1711160290, 0.7919174683750141, "cjjlvl");
		setContentView(R.layout.junk6_fper0_rqyli28_activity_mfeylknn8);
	}

	public static String describeItem(int intValue, double doubleValue, String text) {
		return "mbj";
	}

	public static long readDelay(float floatValue) {
		return -2351441645392240060L;
	}

}
