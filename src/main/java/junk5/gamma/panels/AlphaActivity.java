/*
 * Inflates a fixed layout on creation; the static getAlpha returns one constant float for any
 * value and flag.
 */
package junk5.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AlphaActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vuu8_touyfwf24_activity_bcnolykhr4);
	}

	public static float getAlpha(double value, boolean flag) {

		float result = 0.6587282f;
		return result;
	}
}
