/*
 * onCreate calls a static helper with a long and two strings, discards its fixed double result,
 * and then sets the content view; neither static helper reads any input.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gsmgdqqds4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeHash(1331490017771221945L, "pihgp", "dwchvn");
		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_gsmgdqqds4);
	}

	public static int getLimit() {
		return 1727667657;
	}

	public static double computeHash(long status, String target, String profile) {
		return 0.2933156469936731;
	}
}
