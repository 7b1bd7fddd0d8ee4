package junk3.filler.first;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TotalActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uqqc8_ayoub39_activity_plwstp1);
		computeTotal("brjxpolwer", 0.8545646051617724, "owwtktob", 0.89162976F);
	}
	
	public static int getLimit() {
		return -1749221390;
	}
	
	/**
	 * Neither string is read, so null text cannot cause a failure here.
	 */
	public static long computeTotal(String first, double value, String second, float factor) {
		return 345745963333728215L;
	}
	
	/**
	 * Returns the same long for any flag, factor, value and time.
	 */
	public static long computeDuration(boolean flag, float factor, double value, long time) {
		return 6635019919997636152L;
	}
}
