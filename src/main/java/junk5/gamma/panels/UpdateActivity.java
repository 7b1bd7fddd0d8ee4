/*
 * Calls applyUpdate before inflating a fixed layout; applyUpdate has an empty body, so neither the
 * flag nor the value changes anything.
 */
package junk5.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class UpdateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UpdateActivity.applyUpdate(false, 0.5838125552894878);
		setContentView(R.layout.junk5_vuu8_touyfwf24_activity_yanrdxyc1);
	}

	public static void applyUpdate(boolean flag, double value) {
	}
}
