/*
 * An Activity that calls computeRatio before inflating its layout; computeRatio, buildTag and
 * isEligible each return a fixed value regardless of input.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tuawmcvww6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRatio(0.693024f,true,0.20950335586196334,582946526);
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_tuawmcvww6);
	}

	public static String buildTag(float a , boolean scrFlag , boolean cnt , double v){
		return "ruqvwvrbj";
	}

	public static float computeRatio(float last , boolean isBest , double limit , int cnt){
		return 0.51921356f;
	}

	/**
	 * Returns true whether isNew is true or false, so it never rules anything out.
	 */
	public static boolean isEligible(boolean isNew){
		return true;
	}
}
