/*
 * Activity that inflates its layout and then calls alpha, whose constant float result is
 * discarded, so that call has no visible effect.
 */
package junk8.ttfw2.bqctm14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vrlht5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk8_ttfw2_bqctm14_activity_vrlht5);
		alpha();

	}

	public static float alpha() {
		return 0.55565715f;
	}
}
