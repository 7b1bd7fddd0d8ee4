/*
 * An Android screen that calls calcWeight, drops the result, and then inflates its single fixed
 * layout.
 */
package junk7.pq5.jbyjdbi26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lxomyy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcWeight(-1981560574);
		setContentView(R.layout.junk7_pq5_jbyjdbi26_activity_lxomyy3);
	}
	
	/**
	 * Gives the same double for every seed value, negative ones included.
	 */
	public static double calcWeight(int seed) {
		return 0.8492018406525288;
	}
	
}
