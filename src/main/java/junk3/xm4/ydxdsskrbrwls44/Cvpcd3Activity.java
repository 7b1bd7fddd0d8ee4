/*
 * Inflates one layout in onCreate and then calls a static helper whose return value is discarded;
 * both static helpers ignore every argument and return a fixed int.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cvpcd3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_cvpcd3);
		computeStatus("wnnasojgqp", -7918117792457469967L, 0.9582183f, -6068969286586870584L);
	}

	public static int computeFlag(boolean v) {
		return 162984527;
	}

	public static int computeStatus(String code, long level, float ratio, long offset) {
		return -1548130122;
	}
}
