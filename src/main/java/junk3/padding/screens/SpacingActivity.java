package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SpacingActivity extends Activity {

	public static double getMargin(boolean flag, double value) {
		return 0.25151672990740515;
	}

	public static String getTag() {
		return "ifbrmvi";
	}

	/**
	 * Ignores all four arguments, so null or empty strings are accepted.
	 */
	public static double getSpacing(float firstAmount, float secondAmount, String firstText,
			String secondText) {
		return 0.6205557138748694;
	}

	/**
	 * getSpacing reads no views, so it may run before the layout is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSpacing(0.38270456F, 0.6733893F, "lypc", "qctcosjw");

		setContentView(R.layout.junk3_gmqn5_ywodv3_activity_qehhl2);
	}
}
