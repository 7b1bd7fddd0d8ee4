/*
 * Before setting its layout, onCreate passes a long, a string and a double to a static method with
 * an empty body, so that call has no effect.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jqfnuc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		recordEvent(3366939322688511519L, "ytbr", 0.3410185245620291);
		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_jqfnuc2);
	}

	/**
	 * Returns false for every combination of inputs.
	 */
	public static boolean isAllowed(boolean w, int weight, long code, String error) {
		return false;
	}

	public static void recordEvent(long code, String error, double event) {

	}
}
