/*
 * onCreate asks a static check that returns false for any float, ignores the answer and inflates
 * its layout; the other helper returns a fixed long.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mejddb9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabledForScale(0.9707177f);
		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_mejddb9);
	}

	public static boolean isEnabledForScale(float code) {
		return false;
	}

	public static long computeDeadline(long min, double vector, float mode) {
		return -4580875439342469256L;
	}
}
