/*
 * Shows one layout on creation. commitChange has an empty body, so calling it with a stamp, factor
 * and count commits nothing.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sjhamumgp0Activity extends Activity {

	public static void commitChange(long stamp, float factor, int count) { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		commitChange(-5453426040297312466L, 0.2625727f, 73806553);

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_sjhamumgp0);
	}
}
