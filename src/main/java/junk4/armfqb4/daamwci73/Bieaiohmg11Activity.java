/*
 * Inflates its layout and then calls one static helper whose fixed long result is discarded. Its
 * other helpers return constants or, for applyPadding, do nothing, and none reads its parameters.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bieaiohmg11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_bieaiohmg11);
		computeStamp(0.8130795f, true);
	}

	public static float getAlpha(int height) {
		return 0.97311246f;
	}

	public static float getMargin(String data) {
		return 0.18855393f;
	}

	public static long computeStamp(float score, boolean type) {
		return -2632833512451991126L;
	}

	public static double computeGain(boolean p) {
		return 0.5132116917808892;
	}

	public static void applyPadding(long offset, int a, float state) {

	}
}
