/*
 * Sets its layout first and then calls one of four static helpers, dropping the result. Each
 * helper ignores its arguments and returns a constant, so repeated calls always agree.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hrmes1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_hrmes1);
		getScaleFactor();
	}

	public static float getScaleFactor() {
		return 0.8589573f;
	}

	public static int computeOffset(long type, String status) {
		return -1882335305;
	}

	public static float getThreshold() {
		return 0.036189973f;
	}

	public static int computeLevel(double vector, boolean x, boolean weight, boolean score) {
		return 79444858;
	}
}
