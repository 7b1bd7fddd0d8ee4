/*
 * Activity that calls check with fixed arguments, ignores the result and then inflates its layout.
 * Two helpers have empty bodies.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ywomgi7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		check(-1556515877, 0.24036288f,0.27903944f, "cxqw");
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_ywomgi7);

	}

	public static void flush() {
		
	}
	 /**
	  * Does nothing with its arguments.
	  */
	 public static void emit(float weight, double scale, long seed) {
		
	}

	 /**
	  * Returns false for every input, null label included, since no parameter is read.
	  */
	 public static boolean check(int index, float weight, float other, String label) {
		return false;
	}
}
