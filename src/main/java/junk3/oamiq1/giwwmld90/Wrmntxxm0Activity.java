/*
 * An Activity that calls computeIndex with fixed numbers, then inflates its layout; computeIndex
 * ignores its three inputs and always returns the same positive int.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wrmntxxm0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeIndex(0.10406467191829982D,-1474852249,0.7029046674534802);
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_wrmntxxm0);
	}

	public static int computeIndex(double val , int lastVal , double aVal){
		return 1190478565;
	}
}
