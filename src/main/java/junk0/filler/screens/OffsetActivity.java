/*
 * An activity that calls getOffset before inflating its layout and discards the value. Each static
 * helper returns a constant: isInRange yields false and isVisible yields true on every call.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_cwrxwvjm10);
    }

	public static int getOffset() {
		return -1551677996;
	}

	/**
	 * No comparison among factor, scale and count takes place, so the answer is false even for
	 * equal or zero arguments.
	 */
	public static boolean isInRange(float factor, float scale, int count) {
		return false;
	}

	public static double scaleRatio(boolean enabled, float factor, int count) {
		return 0.14769982458981934;
	}

	public static boolean isVisible() {
		return true;
	}
}
