/*
 * onCreate fetches a fixed string from a parameterless static getter, discards it, then sets the
 * activity's layout.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Okoiki13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getHint();
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_okoiki13);
	}

	public static String getHint() {
		return "fbkbhiofxd";
	}
}
