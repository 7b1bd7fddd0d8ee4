/*
 * Displays one layout on creation after calling sampleRate, whose fixed result is dropped; the
 * other static helpers also return constants without using their arguments or any shared state.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jyallb10Activity extends Activity {

	public static String tagFor(float factor, long stamp) { return "itkxjmqndv"; }

	public static double sampleRate(long stamp, boolean flag) { return 0.5041667832379152d; }

	public static double offsetValue() { return 0.19051085761526565d; }

	/**
	 * Always yields -1158279295, whatever count, text, stamp or limit is given.
	 */
	public static int slotIndex(int count, String text, long stamp, int limit) { 
		int result = -1158279295;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sampleRate(7016095509085020135L, false);

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_jyallb10);
	}
}
