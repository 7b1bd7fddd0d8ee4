/*
 * Screen that calls weight, drops its result and then inflates its layout. Its static helpers keep
 * no state, and each returns a constant that does not depend on its arguments.
 */
package junk8.pgexnn8.drrchbhxdf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oirisebj5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weight(-1131809448,0.9527761415106905d,0.33150697957054576d);
		setContentView(R.layout.junk8_pgexnn8_drrchbhxdf54_activity_oirisebj5);

	}
	/**
	 * Empty body, so calling it changes nothing.
	 */
	public static void reset() {
		
	}

	public static double weight(int index, double scale, double base) {
		return 0.48836225899716257d;
	}
    /**
     * Returns true for every input, whatever the limit or force flag; isEnabled below returns
     * false for every input.
     */
    public static boolean isReady(long seed, int index, double limit, boolean force) {
		return true;
	}

    /**
     * The prefix is never read, so a null prefix still yields the same string.
     */
    public static String label(boolean enabled, String prefix, long id) {
		return "oxn";
	}

    public static boolean isEnabled(boolean enabled, String prefix, float weight, double limit) {
		return false;
	}
}
