package junk3.filler.first;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScaleValueActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.6692586F);
		setContentView(R.layout.junk3_uqqc8_ayoub39_activity_lvown5);
	}
	
	/**
	 * The text is never parsed, so null or malformed input still yields the same float.
	 */
	public static float parseWeight(String text) {
		return 0.110789F;
	}
	
	public static float scaleValue(float value) {
		return 0.26852667F;
	}
	
	/**
	 * Returns true for any text, including null.
	 */
	public static boolean isValid(String text) {
		return true;
	}
}
