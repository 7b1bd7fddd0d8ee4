package junk3.filler.first;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AverageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned double is not stored, so this call does not affect the layout that follows.
		computeAverage("jnhe", "ppsut");
		setContentView(R.layout.junk3_uqqc8_ayoub39_activity_qbxgvh0);
	}
	
	public static boolean isEnabled(int count, float factor) {
		return true;
	}
	
	public static int getThreshold(float factor) {
		return 386182281;
	}
	
	public static double computeAverage(String first, String second) {
		return 0.4696795748948466;
	}
}
