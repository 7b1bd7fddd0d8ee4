/*
 * In onCreate, calls a static helper that ignores its float, int and string arguments and returns
 * a fixed long, then inflates the activity's layout.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Evpeui7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScore(0.44239217f, -1768935526, "eyayah");
		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_evpeui7);
	}

	public static long computeScore(float horizon, int scale, String mode) {
		return -8062492747105789392L;
	}
}
