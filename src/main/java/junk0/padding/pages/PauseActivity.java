/*
 * An activity that calls pause with a literal timestamp before inflating its layout.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PauseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pause(-6697350085772867496L);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_ffkkvf7);
    }

	/**
	 * Does nothing for any timestamp, so onCreate does not wait here.
	 */
	public static void pause(long timestamp) {}

}
