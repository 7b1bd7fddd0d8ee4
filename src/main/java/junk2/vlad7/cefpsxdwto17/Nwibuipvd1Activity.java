/*
 * Shows one screen built from its layout resource. First it calls recordEvent, whose body is
 * empty, so the call leaves no state behind.
 */
package junk2.vlad7.cefpsxdwto17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nwibuipvd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(1197844562, -4367276972074215626L);
		setContentView(R.layout.junk2_vlad7_cefpsxdwto17_activity_nwibuipvd1);
	}

	public static void recordEvent(int i, long l) {
	}
}
