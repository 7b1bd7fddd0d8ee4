package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SampleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(-5546135963476174956L, 0.68793523F, -523531143, 0.20565516F);
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_gnqscbyop6);
	}
	
	public static int getPriority(String text, int first, int second) {
		return -1286873090;
	}
	
	/**
	 * The class has no fields, so a recorded sample is not kept between calls.
	 */
	public static void recordSample(long time, float first, int count, float second) {
	}
	
	/**
	 * The same tag comes back for any text, including null.
	 */
	public static String getTag(String text, float first, long time, float second) {
		return "hmveqhk";
	}
	
	public static float getRate(String text, float factor, int count) {
		return 0.4111551F;
	}
}
