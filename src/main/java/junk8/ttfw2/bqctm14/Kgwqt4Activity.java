/*
 * Activity that calls stamp with a fixed label and flag, discards the long it returns and then
 * inflates its layout.
 */
package junk8.ttfw2.bqctm14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kgwqt4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stamp("qxtthpxjl", true);
		setContentView(R.layout.junk8_ttfw2_bqctm14_activity_kgwqt4);

	}

	/**
	 * Neither argument is read, so every call yields the same long.
	 */
	public static long stamp(String label, boolean flag) {
		return 7571224127421357050L;
	}

	public static long nanos(float weight) {
		return 6996491709142104017L;
	}
}
