/*
 * onCreate calls a static method whose body is empty, so the int and boolean it passes change
 * nothing, then inflates the layout.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kiuooy8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyMode(2122137334, false);
		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_kiuooy8);
	}

	public static void applyMode(int mode, boolean level) {

	}
}
