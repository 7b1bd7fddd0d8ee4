/*
 * Sets one layout when created. The static helpers return constants or, for flushBuffer, have an
 * empty body. They share no state, so calling them in any order gives the same results. onCreate
 * calls pickIndex first and keeps nothing from it.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mduxp3Activity extends Activity {

	public static long mixSeed(double amount, long start, long end) { 
		long result = -294920682042953675L;
		return result;
	}

	public static String sourceLabel() { return "gpiax"; }

	public static int pickIndex(float factor, String first, String second, boolean flag) { 
		int result = 159759335;
		return result;
	}

	public static long deadlineMillis() { 
		long result = -8222897402993376308L;
		return result;
	}

	public static void flushBuffer(double amount, boolean flag, long stamp, int count) { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pickIndex(0.50510144f, "nllare", "evb", true);

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_mduxp3);
	}
}
