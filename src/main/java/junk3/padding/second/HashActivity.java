package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HashActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(0.5754188806921392, 478119415, 0.9957356F);
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_ievfa4);
	}
	
	public static int getBufferSize(boolean flag) {
		return 1119313703;
	}
	
	/**
	 * The value, count and factor are never mixed into the result, so every input gives the same
	 * long.
	 */
	public static long computeHash(double value, int count, float factor) {
		return -576005747322734740L;
	}
}
