/*
 * An Android screen that calls isOptionEnabled with literal inputs, discards the answer, and then
 * inflates a fixed layout. The static helpers share no state, so saveDefaults stores nothing that
 * the others read.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hqspjun11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOptionEnabled(-1263270385, 0.023100972F, false);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_hqspjun11);
	}

	/**
	 * Returns true whatever the count, weight sum or draft flag.
	 */
	public static boolean isOptionEnabled(int optionCount, float weightSum, boolean includeDraft) {
		return true;
	}

	public static float scoreOption(float score, long timeOffset, String code, String name) {
		return 0.63611996F;
	}

	public static String labelFor(long eps, String code) {
		return "kjot";
	}

	public static void saveDefaults() {
	}

}
