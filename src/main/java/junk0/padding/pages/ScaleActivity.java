/*
 * An activity that sets its layout and then calls scaleFor with a literal timestamp, discarding
 * the result.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_yiccxvwk0);
       scaleFor(8174262536244698532L);
    }

	/**
	 * Returns true for every enabled flag and count, including when enabled is false.
	 */
	public static boolean isEnabledFor(boolean enabled, int count) {
		return true;
	}

	public static float scaleFor(long timestamp) {
		return 0.14042151f;
	}

}
