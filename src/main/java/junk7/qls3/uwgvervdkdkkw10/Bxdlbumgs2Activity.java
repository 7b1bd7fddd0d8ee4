/*
 * An Android screen that calls computeToken with literal arguments, discards its int, and then
 * inflates a fixed layout. The remaining static helpers also return literals, so callers get the
 * same token, session key, username and score on every call.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bxdlbumgs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(-750778547743748140L, 1663721550, 0.51582855F);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_bxdlbumgs2);
	}

	public static int computeToken(long durationMs, int bitrate, float interpolation) {
		return -604565278;
	}

	public static String buildSessionKey(int bitrate, boolean normalize, boolean invert,
			double phase) {
		return "atlplbqq";
	}

	public static String readUsername() {
		return "jcq";
	}

	public static double computeScore(float bitrate, float expectedBitrate, int durationMs) {
		return 0.0751662457868354;
	}
}
