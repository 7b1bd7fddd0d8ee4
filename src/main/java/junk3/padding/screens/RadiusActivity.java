package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RadiusActivity extends Activity {

	/**
	 * Has no body, so it hides nothing whatever is passed.
	 */
	public static void hideOverlay(boolean flag, double value) {

	}

	/**
	 * Returns a fixed value; a negative index or null text changes nothing.
	 */
	public static float getRadius(String text, double value, float amount,
			int index) {
		return 0.5792732F;
	}

	/**
	 * getRadius touches no views, so calling it before setContentView is allowed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getRadius("umx", 0.29239365288010044, 0.16093618F,
				-278084657);

		setContentView(R.layout.junk3_gmqn5_ywodv3_activity_yejvfrbqy0);
	}
}
