package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PriorityActivity extends Activity {

	/**
	 * Returns a fixed value; the flag and amount have no effect.
	 */
	public static int getPriority(boolean flag, float amount) {
		return 1231104867;
	}

	/**
	 * getPriority has no side effects, so its order relative to the layout is free.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriority(true, 0.95624065F);
		setContentView(R.layout.junk3_fne7_ytffwx63_activity_pwitv10);
	}
}
