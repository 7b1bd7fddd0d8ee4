/*
 * Activity that calls size, drops the fixed int it returns and then inflates its layout. factor
 * returns a fixed float for any seed and scale.
 */
package junk8.ttfw2.bqctm14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vkdhgbcik1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		size();
		setContentView(R.layout.junk8_ttfw2_bqctm14_activity_vkdhgbcik1);

	}

	public static int size() {
		return 204059947;
	}

	public static float factor(long seed, double scale) {
		return 0.6722952f;
	}
}
