/*
 * Shows one layout on creation. isActive always returns true, and the call in onCreate keeps no
 * result.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Exrple2Activity extends Activity {

	public static boolean isActive() { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isActive();

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_exrple2);
	}
}
