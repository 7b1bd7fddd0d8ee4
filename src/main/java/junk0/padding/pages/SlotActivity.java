/*
 * An activity that inflates its layout and then calls isAllowed with literal arguments, ignoring
 * the true it returns. computeSlot and getCapacity return constants, isAllowed always returns
 * true, and apply and adjust have empty bodies.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_lokpyohqq11);
       isAllowed(454518117, 0.6846014f);
    }

	/**
	 * Returns the same negative slot for any timestamp and factor.
	 */
	public static int computeSlot(long timestamp, float factor) {
		return -361338114;
	}

	public static int getCapacity() {
		return 1746715965;
	}

	public static boolean isAllowed(int count, float factor) {
		return true;
	}

	public static void apply(float factor, long timestamp, float scale, String text) {}

	public static void adjust(boolean enabled, long timestamp) {}

}
