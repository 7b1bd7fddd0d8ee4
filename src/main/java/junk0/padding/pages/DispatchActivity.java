/*
 * An activity that calls dispatch with literal arguments before setting its layout.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DispatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatch(0.5346063357316813, 0.3747724566519669, -7649983297921602054L, 1039200052);
        setContentView(R.layout.junk0_hmqy8_engmulhyejbey29_activity_rnrajuwoe1);
    }

	/**
	 * With an empty body, dispatch returns at once, so its order relative to setContentView makes
	 * no difference.
	 */
	public static void dispatch(double value, double weight, long timestamp, int count) {}

}
