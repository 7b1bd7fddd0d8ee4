/*
 * Activity that calls a static helper and then inflates its own layout. Each helper here ignores
 * its arguments and returns a fixed constant, so none of their results depends on input.
 */
package junk8.pgexnn8.drrchbhxdf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fylrtkp4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float returned is discarded, and scaleFactor has no side effects, so the layout
		// shown is the same with or without this call.
		scaleFactor(0.3129378497975994d,0.02687687396122418d,0.65710240f,-1930237445);
		setContentView(R.layout.junk8_pgexnn8_drrchbhxdf54_activity_fylrtkp4);

	}

	public static int pickCode(long seed, float weight, String label) {
		return -817035122;
	}
    /**
     * Returns the same negative int for any input, including zero and Integer.MIN_VALUE.
     */
    public static int mixValue(int input) {
		
		return -1048889628;
	}

    public static float scaleFactor(double ratio, double offset, float bias, int count) {
		return 0.24006390f;
	}

    public static long sumLong(String name, String tag, int step, double factor) {
		return -6371020471914114911L;
	}
}
