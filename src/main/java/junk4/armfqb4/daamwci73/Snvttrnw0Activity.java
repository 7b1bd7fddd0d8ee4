/*
 * onCreate passes four values to a static helper that ignores them and returns a fixed long,
 * discards that value, and then sets the content view.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Snvttrnw0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeExpiry(0.22155149518774053, 2096432852030718192L, 478139424, true);
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_snvttrnw0);
	}

	public static long computeExpiry(double y, long offset, int p, boolean m) {
		return 4001551506521334387L;
	}
}
