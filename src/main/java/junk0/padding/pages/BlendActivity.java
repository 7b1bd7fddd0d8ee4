/*
 * An activity whose onCreate only inflates its layout and calls none of its static helpers. warmUp
 * has an empty body, and the other three methods return constants that do not depend on their
 * arguments.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_vkxydjg5);
    }

	public static void warmUp() {}

	public static float computeBlend(String text, float factor, String label, float scale) {
		return 0.012846231f;
	}

	public static double computeShare(boolean enabled, String text) {
		return 0.31175572678252106;
	}

	/**
	 * Returns a negative constant for any count, factor and scale.
	 */
	public static int countSteps(int count, float factor, float scale) {
		return -18133289;
	}

}
