package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BiasActivity extends Activity {

	/**
	 * All four inputs are ignored and the same fixed value always comes back.
	 */
	public static float getBias(double firstValue, double secondValue, String text,
			float amount) {
		return 0.7861403F;
	}

	/**
	 * getBias has no side effects, so calling it after setContentView leaves the view unchanged.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gmqn5_ywodv3_activity_ygcnllod3);
		getBias(0.1624734053087833, 0.19254023608296655,
				"hunllaht", 0.06030476F);
	}
}
