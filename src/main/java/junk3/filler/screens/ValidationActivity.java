package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ValidationActivity extends Activity {

	public static long getLimit() {
		return -3770640906554056844L;
	}

	/**
	 * Always true, whatever the indices or text, even null text.
	 */
	public static boolean isValid(int firstIndex, String text, int secondIndex) {
		return true;
	}

	/**
	 * isValid touches no views, so it may run before the layout is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isValid(-1758972368, "rdkywuf", 2055218530);

		setContentView(R.layout.junk3_fne7_ytffwx63_activity_gsuoe8);
	}
}
