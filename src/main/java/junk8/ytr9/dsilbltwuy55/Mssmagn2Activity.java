/*
 * Activity that inflates its layout and then calls decorate with a fixed label. decorate returns a
 * constant string that is not built from that label.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mssmagn2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_mssmagn2);
		decorate("xqxgaxmuq");

	}

	public static String decorate(String label) {
		return "dririboe";
	}
	/**
	 * Returns the same double for any index and value.
	 */
	public static double scale(int index, double value) {
		return 0.038619890761763975;
	}
}
