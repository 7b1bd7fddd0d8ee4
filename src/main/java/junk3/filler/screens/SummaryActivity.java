package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SummaryActivity extends Activity {

	/**
	 * Returns a fixed string whatever the value, amount or size.
	 */
	public static String getSummary(double value, float amount, long size) {
		return "psbkxhgcdf";
	}

	public static long getDuration(String text, double value) {
		return 575281241430956995L;
	}

	/**
	 * getSummary reads no views, so it may run before setContentView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSummary(0.2696744312909045, 0.111613095F,
				704341187819565189L);

		setContentView(R.layout.junk3_fne7_ytffwx63_activity_tokes0);
	}
}
