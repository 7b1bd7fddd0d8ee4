/*
 * Shows one screen, but onCreate sets the content view before it calls ratioOf. ratioOf returns a
 * fixed double and never reads its two float arguments.
 */
package junk2.tb1.cldewlanhk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pasmanag5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_tb1_cldewlanhk74_activity_pasmanag5);
		ratioOf(0.89649504F, 0.6941106F);
	}

	public static double ratioOf(float f, float f1) {
		return 0.6002210786432911;
	}
}
