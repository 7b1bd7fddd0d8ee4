/*
 * Only inflates its layout when created; the static getter beside it returns a fixed int and
 * onCreate does not call it.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lxfjth6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_lxfjth6);
	}

	public static int getVersionCode() {
		return 763761494;
	}
}
