/*
 * Activity that calls render with fixed arguments, ignores the string it returns and then inflates
 * its layout.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iahstjru0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		render("ilii", 0.9121759299867297d,629205806);
		
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_iahstjru0);

	}

	public static String render(String label, double scale, int index) {
		return "ndoghuv";
	}

	/**
	 * Returns false for every label, seed and scale, so no input ever counts as a match.
	 */
	public static boolean matches(String label, long seed, double scale) {
		return false;
	}
}
