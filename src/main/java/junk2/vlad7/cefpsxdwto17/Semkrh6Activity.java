/*
 * Shows one screen built from its layout resource after calling mixRatio and dropping its result.
 * mixRatio, accumulateTotal and toFraction each return a fixed value and ignore their arguments.
 */
package junk2.vlad7.cefpsxdwto17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Semkrh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixRatio(0.08586784549946735, 0.4521218F);
		setContentView(R.layout.junk2_vlad7_cefpsxdwto17_activity_semkrh6);
	}

	public static float mixRatio(double d, float f) {
		return 0.7999724F;
	}

	public static double accumulateTotal(int i, double d, int j) {
		return 0.013018426456070764;
	}

	public static double toFraction(float f) {
		return 0.3148422408307636;
	}
}
