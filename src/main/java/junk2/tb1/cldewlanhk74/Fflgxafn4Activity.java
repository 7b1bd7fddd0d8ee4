/*
 * Shows one screen built from its layout resource. onCreate first calls measureWeight and drops
 * its result. Both static helpers return fixed constants and ignore their parameters.
 */
package junk2.tb1.cldewlanhk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fflgxafn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight(1721670389);
		setContentView(R.layout.junk2_tb1_cldewlanhk74_activity_fflgxafn4);
	}

	public static int countItems(String text) {
		return 1179824903;
	}

	public static double measureWeight(int i) {
		return 0.24115875231027584;
	}
}
