/*
 * Activity that calls title, ignores the string it returns and then inflates its layout. The
 * static helpers read none of their parameters and return fixed values.
 */
package junk8.ttfw2.bqctm14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hpaaimhkk0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title(0.5825800076745427f, -345586133,0.8785909441197044d);
		setContentView(R.layout.junk8_ttfw2_bqctm14_activity_hpaaimhkk0);

	}
	/**
	 * Empty body; its four parameters are accepted and have no effect.
	 */
	public static void update(long first, long second, double scale, float weight) {

	}
	

	/**
	 * label is never read, so a null or empty label gets the same int as any other.
	 */
	public static int hashOf(String label) {
		return 1685655773;
	}

	public static int count(String label, long first, long second) {
		return -678785070;
	}
	public static String title(float weight, int index, double scale) {
		return "wxah";
	}
}
