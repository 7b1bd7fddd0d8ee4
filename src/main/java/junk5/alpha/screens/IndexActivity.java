/*
 * Inflates a fixed layout on creation; its static helpers ignore every argument, so each returns
 * the same constant or, for flushBuffer, does nothing.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int index = IndexActivity.computeIndex((float) 0.55093783, 0.8178768504590311, 0.40322751341878904);
		setContentView(R.layout.junk5_vcn2_uvhln41_activity_lscettr2);
	}

	public static void flushBuffer(double value, long size) {
	}

	public static double getThreshold() {

		double result = 0.016351153472385804;
		return result;
	}

	/**
	 * Yields one fixed int whatever the weight and doubles are, NaN included.
	 */
	public static int computeIndex(float weight, double first, double second) {

		int result = 963402192;
		return result;
	}
}
