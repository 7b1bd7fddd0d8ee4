package junk3.filler.first;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uqqc8_ayoub39_activity_hvrpolws2);
		// The ratio result is dropped, so changing these arguments alters nothing the activity
		// shows.
		computeRatio(-1612823899, 0.3876092989232155, 0.6574809111915377);
	}
	
	public static String getCode(boolean flag, int count) {
		return "ywcrqqx";
	}
	
	/**
	 * Returns true even when low exceeds high, because the bounds are never compared.
	 */
	public static boolean isInRange(double low, int count, double high) {
		return true;
	}
	
	public static double computeRatio(int count, double first, double second) {
		return 0.6562497237586453;
	}
	
	public static long getSeed() {
		return 4183455784363724331L;
	}
	
	public static String getName(int index) {
		return "inpmorj";
	}
}
