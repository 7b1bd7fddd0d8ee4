package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ThresholdActivity extends Activity {

	public static long getTimeout() {
		return -1419268118301419723L;
	}

	/**
	 * Returns a fixed value for any amount and size.
	 */
	public static int getSize(float amount, long size) {
		return 1473166305;
	}

	public static double getThreshold(long firstSize, double value, long secondSize) {
		return 0.6511602411455976;
	}

	/**
	 * Has no body, so it clears nothing whatever the flag or value.
	 */
	public static void clearBuffer(boolean flag, double value) {

	}

	/**
	 * Any index, including a negative one, yields the same fixed value.
	 */
	public static double getPercent(int index) {
		return 0.18281633824639276;
	}

	/**
	 * getSize touches no views, so it may run before the layout is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSize(0.959548F, 2072613099957610855L);

		setContentView(R.layout.junk3_fne7_ytffwx63_activity_tfkwgq3);
	}
}
