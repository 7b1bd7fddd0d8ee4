/*
 * Calls a static helper before inflating its layout in onCreate; the helper ignores its four
 * arguments and returns one fixed double, which onCreate drops.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dcivvblx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRatio(false, 0.6747765585560338, 0.37198085f, false);
		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_dcivvblx5);
	}

	public static double computeRatio(boolean w, double k, float v, boolean r) {
		return 0.21458798284038483;
	}
}
