/*
 * An activity that calls process with literal long and int arguments before setting its layout.
 * process has an empty body, and isSame returns false even when count equals index.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ProcessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        process(-1270327760279626547L, -1507365328, 4579893244073759292L);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_xiovsue5);
    }

	/**
	 * With an empty body, the call in onCreate only evaluates its arguments.
	 */
	public static void process(long timestamp, int count, long seed) {}

	public static boolean isSame(int count, int index) {
		return false;
	}

}
