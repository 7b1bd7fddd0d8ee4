package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {

	/**
	 * Returns a fixed value whatever the index or text, including null text.
	 */
	public static long getStamp(int index, String text) {
		return 5297555349433048230L;
	}

	public static long getToken(int index, boolean flag, long size) {
		return 8757555257561195093L;
	}

	public static int getCode() {
		return 1427449819;
	}

	/**
	 * Returns a fixed value; no argument, including a large index or size, changes it.
	 */
	public static double getWeight(int index, float amount, long size) {
		return 0.06446211013114977;
	}

	public static String getTitle(boolean flag, long size) {
		return "kknya";
	}

	/**
	 * The getWeight call touches no view, so it can run before setContentView without a missing
	 * layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWeight(1134530654, 0.6455973F, 2440621010303848347L);

		setContentView(R.layout.junk3_fne7_ytffwx63_activity_bdbbhwav2);
	}
}
