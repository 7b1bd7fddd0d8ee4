/*
 * An Android screen that inflates its fixed layout and then calls blockDelay, discarding the
 * float. All three block helpers return literals regardless of their arguments and share no state.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xpuwd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_xpuwd5);
		blockDelay(false, -1948485171188617019L);
	}

	public static String blockLabel() {
		return "yvmodoc";
	}

	public static float blockDelay(boolean enable, long durationMs) {
		return 0.09748244F;
	}

	public static double blockRatio(float gain, float damping, float level, String name) {
		return 0.42242658342350725;
	}

}
