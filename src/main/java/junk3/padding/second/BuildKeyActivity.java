package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BuildKeyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("vqklkvawhj", "wkfof", "xkmmghjm", 0.47535074F);
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_nglncgo0);
	}
	
	public static double computeBias(double value, long time) {
		return 0.9790008954356478;
	}
	
	public static int getMaxSize(long time) {
		return -122190495;
	}
	
	/**
	 * Returns the same long whether or not low is below high.
	 */
	public static long computeDelta(int first, double low, double high, int second) {
		return -868943727570302252L;
	}
	
	public static double getFactor(String text) {
		return 0.47734440330775385;
	}
	
	/**
	 * The three strings are not combined, so the key is the same for any input, null included.
	 */
	public static String buildKey(String first, String second, String third, float factor) {
		return "ahvl";
	}
}
