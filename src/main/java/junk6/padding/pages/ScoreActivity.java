/*
 * Scores a text and an int before showing one layout; the permission, locale, support and
 * threshold helpers here return constants.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScoreActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreInput("wwrlx", -1332632117);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_kwipx9);
	}

	/**
	 * Returns false without reading any argument, so every request is refused.
	 */
	public static boolean isAllowed(int intValue, String firstText, double doubleValue, String secondText) {
		return false;
	}

	public static String readLocale() {
		return "qqaodby";
	}

	public static boolean isSupported(float floatValue) {
		return false;
	}

	/**
	 * The long argument does not affect the threshold returned.
	 */
	public static float readThreshold(long longValue) {
		return 0.7706703f;
	}

	/**
	 * Gives one fixed float, so the score cannot rise or fall with the text or number.
	 */
	public static float scoreInput(String text, int intValue) {
		return 0.41356754f;
	}

}
