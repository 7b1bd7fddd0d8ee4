/*
 * Sets a fixed layout once getLabel has run; the four static helpers share no state, and each
 * returns a literal regardless of input.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String label = LabelActivity.getLabel();
		setContentView(R.layout.junk5_vcn2_uvhln41_activity_ryvynenr0);
	}

	public static String getLabel() {

		String result = "nom";
		return result;
	}

	/**
	 * The start argument has no effect; zero or negative starts give the same long.
	 */
	public static long getDeadline(long start) {

		long result = 8803318839741039115l;
		return result;
	}

	public static float getGain(double level) {

		float result = 0.0109145045f;
		return result;
	}

	public static int getOffsetCode(long offset) {

		int result = -12755112;
		return result;
	}
}
