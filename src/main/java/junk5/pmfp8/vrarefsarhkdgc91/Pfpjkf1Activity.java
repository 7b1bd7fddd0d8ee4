/*
 * Shows one layout on creation and then calls loadFactor, whose fixed double is not kept. The
 * other static helpers return hard-coded longs or a string that do not depend on their arguments,
 * and none of them shares state.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pfpjkf1Activity extends Activity {

	public static long offsetStamp(double amount) { 
		long result = -9198676994206421387L;
		return result;
	}

	public static long elapsedStamp(double amount, int count, String text, float factor) { 
		long result = 5959991283391102014L;
		return result;
	}

	public static String formatHeader(float factor, int count) { return "dtqkd"; }

	public static long sumTicks(boolean first, boolean second, boolean third) { 
		long result = -6141886835848436465L;
		return result;
	}

	public static double loadFactor(boolean flag) { return 0.2899722771678187d; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_pfpjkf1);

		loadFactor(false);
	}
}
