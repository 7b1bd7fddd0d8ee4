/*
 * An Activity that calls buildSlug, then inflates its layout; the three static helpers return
 * constants and keep no state.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wsjpdqncn2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildSlug(4709224348104119952L);
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_wsjpdqncn2);
	}

	public static double computeWeight(boolean aFlag , long aExpect , boolean bFlag , long bExpect){
		return 0.13619277006450692D;
	}

	/**
	 * The text does not vary with age; any long yields the same string.
	 */
	public static String buildSlug(long age){
		return "omloayb";
	}

	public static float measureWidth(double left , String key){
		return 0.56148493f;
	}
}
