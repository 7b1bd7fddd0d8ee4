package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DisplayActivity extends Activity {

	/**
	 * Has no body, so it updates nothing whatever is passed.
	 */
	public static void updateDisplay(double value, float amount, int index) {

	}

	/**
	 * The call after setContentView leaves the view unchanged.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_fne7_ytffwx63_activity_ynaawxdrh13);
		updateDisplay(0.07051443791500345, 0.8508813F, 709277150);
	}
}
