package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LogEventActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(0.18302828F, 1067598449, "bqelxxcj", 7547047609016248811L);
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_cvxby8);
	}
	
	public static int getRetryCount(double value, String text) {
		return -1148518952;
	}
	
	/**
	 * Returns true for any factor, including NaN.
	 */
	public static boolean isActive(float factor) {
		return true;
	}
	
	/**
	 * Nothing is written anywhere, so the text may be null without error.
	 */
	public static void logEvent(float factor, int count, String text, long time) {
	}
	
	public static long getDelay(float factor) {
		return -894260675916777350L;
	}
}
