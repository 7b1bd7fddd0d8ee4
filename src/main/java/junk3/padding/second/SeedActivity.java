package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeedActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(0.833678F, false, true, 0.57091784F);
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_yaifwkr3);
	}
	
	/**
	 * Start and end are never subtracted, so the span does not depend on their order and cannot
	 * overflow.
	 */
	public static long computeSpan(double value, long start, int count, long end) {
		return -4133957682363672719L;
	}
	
	public static long computeSeed(float first, boolean flag, boolean otherFlag, float second) {
		return -2587442815239081896L;
	}
	
	/**
	 * Returns the same long whatever the text or bounds.
	 */
	public static long computeLimit(float factor, String text, double low, double high) {
		return 2773451546900688959L;
	}
}
