/*
 * On creation this activity calls computeSeed with a literal string and two long values, drops the
 * int result, and sets its layout. Each static helper returns a constant, so computeChecksum and
 * computeSeed give the same output for differing input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("aegprdvs", 5620879619408502410L, 9037023953723815762L);
        setContentView(R.layout.junk0_gylxml1_xjlktx82_activity_kamneob2);
    }

	public static float getScale() {
		return 0.6628674f;
	}

	/**
	 * Returns the same positive int for any value, count, flag and timestamp.
	 */
	public static int computeChecksum(double value, int count, boolean enabled, long timestamp) {
		return 994668517;
	}

	public static int computeSeed(String text, long timestamp, long seed) {
		return -1638499068;
	}

}
