/*
 * onCreate calls a static check that returns false for any float, NaN included, ignores it, and
 * inflates the layout.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qxoeqqcfs4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isExpanded(0.23445505f);
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_qxoeqqcfs4);
	}

	public static boolean isExpanded(float z) {
		return false;
	}
}
