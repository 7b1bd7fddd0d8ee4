/*
 * Android screen that inflates one layout in onCreate. Its static helpers each return a fixed
 * constant whatever arguments they get, so callers see the same result on every call.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AverageActivity extends Activity {

	public static double getAverage() {
		return 0.7394623873354161;
	}

	public static double getMultiplier(double value, boolean firstFlag, boolean secondFlag) {
		return 0.1576477417514479;
	}

	public static double computeRatio(float amount, double value, int firstIndex,
			int secondIndex) {
		return 0.34704355384059515;
	}

	public static boolean isActive(int index, float amount) {
		return true;
	}

	public static boolean isExpired(long size, float amount) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// computeRatio runs before setContentView and touches no state, so moving it after the
		// layout call would not change what the screen shows.
		computeRatio(0.5892804F, 0.7049081095922346, -1266468916,
				-804053162);

		setContentView(R.layout.junk3_fne7_ytffwx63_activity_kxfmd4);
	}
}
