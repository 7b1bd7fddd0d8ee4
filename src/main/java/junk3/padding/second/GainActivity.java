package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class GainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain(0.046130538F, 8202250054990049311L);
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_qosawoggm2);
	}
	
	public static float computeGain(float factor, long time) {
		return 0.06427759F;
	}
	
	public static double getOffset() {
		return 0.2866843933553911;
	}
	
	/**
	 * The body is empty, and this class has no counter field to reset.
	 */
	public static void resetCounter(int count, long time) {
	}
	
	/**
	 * The count is ignored, and the returned value is negative.
	 */
	public static int getRetries(int count) {
		return -605438246;
	}
}
