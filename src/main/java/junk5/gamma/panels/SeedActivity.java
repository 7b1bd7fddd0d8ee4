/*
 * Sets a fixed layout and then calls computeSeed; both static helpers return constants, so the
 * seed is the same on every creation regardless of the doubles and weight passed.
 */
package junk5.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vuu8_touyfwf24_activity_hkksmkv5);
		long seed = SeedActivity.computeSeed(0.12569156282882055, 0.8754513364767005, (float) 0.39137012);
	}

	public static long computeSeed(double first, double second, float weight) {

		long result = 637074637089056518l;
		return result;
	}

	public static int computeOffset(long start, long end, float weight) {

		int result = 1633568381;
		return result;
	}
}
