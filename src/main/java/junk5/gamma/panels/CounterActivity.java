/*
 * Sets a fixed layout, then reads getCounter; the three static helpers return literals without
 * using their arguments, so isValid answers false for any pair and name.
 */
package junk5.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CounterActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vuu8_touyfwf24_activity_trdfb3);
		int counter = CounterActivity.getCounter();
	}

	public static int getCounter() {

		int result = -559754031;
		return result;
	}

	/**
	 * Any id and count, zero or negative, give the same suffix.
	 */
	public static String getSuffix(long id, int count) {

		String result = "kxldifk";
		return result;
	}

	public static boolean isValid(int first, int second, String name) {

		boolean result = false;
		return result;
	}
}
