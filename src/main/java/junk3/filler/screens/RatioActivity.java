package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {

	/**
	 * Returns a fixed value for every amount, including NaN.
	 */
	public static float getRatio(float amount) {
		return 0.14219993F;
	}

	public static long getOffset(int index, boolean flag) {
		return -140752108250928293L;
	}

	/**
	 * Only sets the content view; no static helper is called here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_fne7_ytffwx63_activity_bvvjix1);
	}
}
