/*
 * Activity that passes fixed arguments to index before inflating its layout. index reads none of
 * them and returns one negative int, which is dropped.
 */
package junk8.ttfw2.bqctm14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Waksoxo3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		index(-1823086496, "ckxjlsmdm", 0.17158381849848736d, false);
		setContentView(R.layout.junk8_ttfw2_bqctm14_activity_waksoxo3);

	}

	public static int index(int seed, String label, double scale, boolean flag) {
		return -648535556;
	}
}
