package junk3.filler.first;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uqqc8_ayoub39_activity_ntkaputs3);
		computeOffset(true, 1025244628);
	}
	
	/**
	 * Each helper in this class returns a literal and reads none of its parameters, so null or
	 * extreme arguments have no effect.
	 */
	public static String formatLabel(double value, boolean flag, float first, float second) {
		return "pkf";
	}
	
	public static int computeIndex(float value, int count, long time) {
		return -1487772001;
	}
	
	public static int computeOffset(boolean flag, int count) {
		return -1088926945;
	}
}
