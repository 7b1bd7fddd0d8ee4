/*
 * Shows one screen built from its layout resource. First it calls baseMultiplier, which returns a
 * fixed double that is dropped.
 */
package junk3.amajmp5.gqleoub0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Asctoqhu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseMultiplier();
		setContentView(R.layout.junk3_amajmp5_gqleoub0_activity_asctoqhu2);
	}

	public static double baseMultiplier() {
		return 0.2617192235747612;
	}
}
