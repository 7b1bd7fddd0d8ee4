package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FactorActivity extends Activity {

	public static String getCaption(boolean flag, float amount) {
		return "hdevvdj";
	}

	/**
	 * None of the four Strings is read, so null or empty text is accepted and the same long comes
	 * back.
	 */
	public static long getSeed(String firstText, String secondText, String thirdText,
			String fourthText) {
		return 8026273544856124303L;
	}

	public static float getScale(boolean flag, long size, double value) {
		return 0.12856448F;
	}

	public static double getFactor(double firstValue, long size, double secondValue) {
		return 0.4649135129426595;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getFactor(0.1234834523269146, -6996889788013100584L,
				0.9630979042668182);

		setContentView(R.layout.junk3_fne7_ytffwx63_activity_dlfaaw11);
	}
}
