/*
 * Displays a single layout on creation. checkRange returns false for any factor and stamp,
 * clearMarks does nothing, and scoreBias returns a fixed float. Only checkRange is called, before
 * the layout is set.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ggxosft4Activity extends Activity {

	public static void clearMarks(double amount) { }

	public static float scoreBias() { return 0.20707333f; }

	public static boolean checkRange(float factor, long stamp) { return false; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkRange(0.40079564f, -7696381206917051265L);

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_ggxosft4);
	}
}
