/*
 * Inflates a fixed layout once adjustValue has been called; adjustValue returns one constant for
 * every input, so the passed value has no effect.
 */
package junk5.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AdjustActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double adjusted = AdjustActivity.adjustValue(0.3874304201054196);
		setContentView(R.layout.junk5_vut2_jlnjjmxahpftv80_activity_onhommlm0);
	}

	public static double adjustValue(double value) {

		double result = 0.7380254591403601;
		return result;
	}
}
