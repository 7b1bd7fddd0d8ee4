/*
 * onCreate calls an empty-bodied static method before inflating its layout, so the call has no
 * effect. Of the other helpers, two return fixed values and one has an empty body; none uses its
 * arguments.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ccxpotekg6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyOffset(-652651121, 0.48877171972086364);
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_ccxpotekg6);
	}

	public static long computeSeed(long target, String data, boolean result, int vector) {
		return -7049050855780210556L;
	}

	public static void applyTint(float r, boolean enabled, float code) {

	}

	public static int computeBucket(long description, double k, int position) {
		return -1126398874;
	}

	public static void applyOffset(int k, double label) {

	}
}
