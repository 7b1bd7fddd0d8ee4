package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MessageActivity extends Activity {

	public static String getMessage(long size, int index, boolean flag) {
		return "ciuyqtw";
	}

	/**
	 * Both flags and amounts are ignored and the same fixed value always comes back.
	 */
	public static long getInterval(float firstAmount, boolean firstFlag, boolean secondFlag,
			float secondAmount) {
		return -3332606471999438187L;
	}

	/**
	 * Has no body, so calling it changes no state whatever is passed.
	 */
	public static void resetState(float amount, double value, long size) {

	}

	/**
	 * getMessage touches no views, so calling it before setContentView is allowed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getMessage(-1076228039168511781L, 584573763, true);

		setContentView(R.layout.junk3_fne7_ytffwx63_activity_gdvikec9);
	}
}
