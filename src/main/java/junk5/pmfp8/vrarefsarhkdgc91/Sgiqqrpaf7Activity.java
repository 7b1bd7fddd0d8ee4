/*
 * Displays a single layout when the activity is created and calls none of its static helpers. Each
 * helper returns a constant string, double or long whatever arguments it receives.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sgiqqrpaf7Activity extends Activity {

	public static String titleText(float factor) { return "tfhnklnkpi"; }

	public static double normalizeValue(double amount) { return 0.15469775006372222d; }

	public static double scoreValue(int count, double amount, String text) { return 0.6742876413033833d; }

	public static long createdStamp() { 
		long result = 3319397441314027214L;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_sgiqqrpaf7);
	}
}
