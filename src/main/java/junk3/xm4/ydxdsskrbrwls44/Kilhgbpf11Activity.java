/*
 * Inflates its layout, then calls a static formatter that ignores its string, boolean and int
 * inputs and always returns the same string, which is discarded.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kilhgbpf11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_kilhgbpf11);
		formatLabel("iue", false, 1381196561);
	}

	public static String formatLabel(String data, boolean status, int d) {
		return "cbirqew";
	}
}
