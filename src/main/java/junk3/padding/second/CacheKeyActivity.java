package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CacheKeyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCacheKey("kohq");
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_lvttup5);
	}
	
	/**
	 * Every text, including null or empty, maps to the same long key.
	 */
	public static long getCacheKey(String text) {
		return 7897650292324787671L;
	}
	
	/**
	 * Returns true for any combination of arguments.
	 */
	public static boolean isReady(long time, double value, int count, boolean flag) {
		return true;
	}
	
	public static double computeWeight(float factor, double value, long time) {
		return 0.9901876450751441;
	}
}
