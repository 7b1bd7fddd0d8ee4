/*
 * Sets a fixed layout after querying isEnabled, which always answers false; no static helper here
 * reads shared state, so their call order does not matter.
 */
package junk5.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EnabledActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean enabled = EnabledActivity.isEnabled();
		setContentView(R.layout.junk5_vut2_jlnjjmxahpftv80_activity_jeadb4);
	}

	public static void pauseSync() {
	}

	public static boolean isEnabled() {

		boolean result = false;
		return result;
	}

	public static long getTimeout() {

		long result = -5644785921578922138l;
		return result;
	}

	/**
	 * Both floats and the start and end pair are ignored; the checksum is one constant.
	 */
	public static int computeChecksum(float first, long start, long end, float second) {

		int result = -1840955013;
		return result;
	}
}
