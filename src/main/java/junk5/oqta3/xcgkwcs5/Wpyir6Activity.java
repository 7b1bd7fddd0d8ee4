/*
 * Displays one layout on creation. thresholdValue and scaleBy return fixed numbers, and the
 * thresholdValue call in onCreate has no effect because its float is not kept.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wpyir6Activity extends Activity {

	public static float thresholdValue() { return 0.48859692f; }

	public static double scaleBy(float factor, long stamp) { return 0.15183419669063736d; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		thresholdValue();

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_wpyir6);
	}
}
