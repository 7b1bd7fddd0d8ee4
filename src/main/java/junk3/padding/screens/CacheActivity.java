package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CacheActivity extends Activity {

	public static float getOpacity(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
		return 0.44410372F;
	}

	public static long getWindow(boolean flag, float amount, int index) {
		return 6650382562181337058L;
	}

	public static void refreshCache(float amount, long size, int index,
			boolean flag) {

	}

	public static String getBanner(float firstAmount, String firstText, float secondAmount,
			String secondText) {
		return "wgbo";
	}

	/**
	 * Neither String is read, so null text still yields the same handle.
	 */
	public static long getHandle(double value, boolean flag, String firstText,
			String secondText) {
		return 4392260362001349041L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gmqn5_ywodv3_activity_dnmobi1);
		refreshCache(0.04073894F, 699624022270833100L, 1234785158, true);
	}
}
