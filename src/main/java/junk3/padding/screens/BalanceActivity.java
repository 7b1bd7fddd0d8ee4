package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BalanceActivity extends Activity {

	/**
	 * All four inputs are ignored, so null text is accepted.
	 */
	public static String getFooter(String firstText, String secondText, String thirdText,
			int index) {
		return "jflyotjug";
	}

	/**
	 * Returns a fixed value whatever the flags or amount.
	 */
	public static double getBalance(boolean firstFlag, boolean secondFlag, float amount) {
		return 0.5012251751551382;
	}

	/**
	 * Only sets the content view; no helper is called here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gmqn5_ywodv3_activity_ovwhu4);
	}
}
