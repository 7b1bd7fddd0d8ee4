/*
 * An Android screen that calls resolveCode, discards its value, and then inflates one fixed
 * layout. Every static helper here returns a literal without reading its arguments, so equal or
 * different inputs give identical results.
 */
package junk7.pq5.jbyjdbi26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Egxhus4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveCode(943968432);
		setContentView(R.layout.junk7_pq5_jbyjdbi26_activity_egxhus4);
	}

	public static int resolveCode(int seed) {
		return 1793174039;
	}

	public static float scaleRatio(long score) {
		return 0.544537F;
	}

	public static long readDuration(boolean enable, String username) {
		return -1422385384988246889L;
	}

	public static int measureOffset(float gain) {
		return -879384951;
	}
}
