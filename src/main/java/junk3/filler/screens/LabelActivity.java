package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {

	/**
	 * text is never dereferenced, so passing null returns the same String as any other input.
	 */
	public static String getLabel(double value, String text, boolean flag,
			float amount) {
		return "ehavler";
	}

	public static long getDelay(float amount, double value, boolean flag,
			long size) {
		return 9087419763124391155L;
	}

	public static float measureRatio(boolean flag, float amount) {
		return 0.37238944F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_fne7_ytffwx63_activity_afynj7);

		getDelay(0.1246444F, 0.6371367339667222, false,
				-7703593162366498868L);
	}
}
