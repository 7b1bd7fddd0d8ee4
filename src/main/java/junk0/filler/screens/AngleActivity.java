/*
 * An activity that calls isReady during onCreate and then inflates its layout. Both static helpers
 * return constants whatever their input, so the call changes nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AngleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false that isReady returns is discarded, so this call does not affect the rest of
        // onCreate.
        isReady();
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_vmvwcife1);
    }

	/**
	 * Returns the same double for every count, including zero or negative values.
	 */
	public static double getAngle(int count) {
		return 0.18615441174670955;
	}

	public static boolean isReady() {
		return false;
	}

}
