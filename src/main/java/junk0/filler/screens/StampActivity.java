/*
 * This activity calls computeStamp with literal arguments before inflating its layout and discards
 * the long it returns. All five static methods return hard-coded constants, so lookupId maps every
 * text, including null, to one id.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.1861059f, false);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_yybqjwg6);
    }

	public static float getWeight(double value) {
		return 0.44433713f;
	}

	/**
	 * The stamp does not vary with factor or enabled.
	 */
	public static long computeStamp(float factor, boolean enabled) {
		return 2132212612958189790L;
	}

	public static long getBase() {
		return 5736866097315207929L;
	}

	public static int getCode() {
		return -1362664724;
	}

	public static long lookupId(String text) {
		return 5824681488373045949L;
	}

}
