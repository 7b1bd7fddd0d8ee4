/*
 * An activity that inflates its layout and then calls isEnabled, discarding the result. Both
 * static helpers return constants.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_bcceimq7);
       // Runs after setContentView, and the true it returns is not read.
       isEnabled();
    }

	public static boolean isEnabled() {
		return true;
	}

	public static String getLabel() {
		return "myc";
	}

}
