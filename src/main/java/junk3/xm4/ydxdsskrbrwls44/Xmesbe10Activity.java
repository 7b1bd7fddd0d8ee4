/*
 * Passes two doubles, an int and a long to a static helper in onCreate, drops the constant double
 * it returns, and then sets the content view.
 */
package junk3.xm4.ydxdsskrbrwls44;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xmesbe10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRate(0.01792416744476555, -437211042, 0.4259139023426477, 6577123972952256917L);
		setContentView(R.layout.junk3_xm4_ydxdsskrbrwls44_activity_xmesbe10);
	}

	public static double computeRate(double context, int weight, double delta, long height) {
		return 0.48231302827181277;
	}
}
