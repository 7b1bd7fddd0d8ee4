/*
 * onCreate calls a visibility check that returns true for any pair of longs and any string,
 * discards it, then inflates the layout. The remaining helpers return constants.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fgwaevw10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isVisible(4852706765399979723L, -5439586477738221656L, "qeaf");
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_fgwaevw10);
	}

	public static String formatSummary(float threshold, long value, double z, float limit) {
		return "hrqhna";
	}

	public static boolean isVisible(long start, long limit, String vector) {
		return true;
	}

	public static long getRevision() {
		return 6015120247052739324L;
	}
}
