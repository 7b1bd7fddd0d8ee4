package junk3.filler.first;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TimestampActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestamp(false);
		setContentView(R.layout.junk3_uqqc8_ayoub39_activity_gagxsakgm7);
	}
	
	public static String getLabel() {
		return "dxtalhbf";
	}
	
	public static double computeScore(int count, String text, boolean flag, boolean otherFlag) {
		return 0.6255124211184734;
	}
	
	/**
	 * The body is empty, so the scale is neither stored nor applied.
	 */
	public static void setScale(float scale) {
	}
	
	public static String joinText(String first, String second) {
		return "ufh";
	}
	
	/**
	 * The flag is ignored, so true and false give the same negative long.
	 */
	public static long getTimestamp(boolean flag) {
		return -6757301134405038995L;
	}
}
