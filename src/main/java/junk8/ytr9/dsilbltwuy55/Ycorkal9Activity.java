/*
 * Activity that calls signal, drops its float result and then inflates its layout. The helpers
 * read none of their arguments and return constants.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ycorkal9Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		signal(true, 0.2540554005542752d, 8973194944260807554L);
		
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_ycorkal9);

	}

	public static int count(float weight, long seed, double scale) {
		return -251672454;
	}
/**
 * Empty body, so calling it has no effect.
 */
public static void init() {
		
	}
	
	public static float signal(boolean flag, double scale, long seed) {
		return 0.54388076f;
	}
}
