package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MarkerActivity extends Activity {

	/**
	 * Ignores all four arguments and always returns the same fixed value.
	 */
	public static long getMarker(long firstSize, boolean flag, long secondSize,
			int index) {
		return 4498498142607790299L;
	}

	public static long getLength(float amount, int index) {
		return 8741781088282263544L;
	}

	/**
	 * The flag has no effect; the returned text never changes.
	 */
	public static String getHint(boolean flag) {
		return "papto";
	}

	public static int getIndex(double value) {
		return -2023134046;
	}

	/**
	 * Has no body, so calling it changes no state.
	 */
	public static void flushAll() {

	}

	/**
	 * Only sets the content view; none of the static helpers run here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_fne7_ytffwx63_activity_tnvnmiv5);
	}
}
