/*
 * Sets one layout on creation; the five static helpers each return a fixed boolean, string or
 * number whatever their arguments, and none reads or writes shared state.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fanmsc7Activity extends Activity {

	public static boolean checkFlag(int count, long stamp, String text) { return true; }

	public static String labelText(long stamp) { return "tvcwt"; }

	public static int readCount() { 
		int result = -1438603675;
		return result;
	}

	public static double scaleRatio(int start, boolean flag, int end) { return 0.43148836106319255d; }

	public static double weightFactor(float factor) { return 0.7244980585465959d; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Running this before setContentView changes nothing, because readCount only returns a
		// constant.
		readCount();

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_fanmsc7);
	}
}
