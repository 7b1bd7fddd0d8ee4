/*
 * An Android screen that calls toneLevel once before inflating its fixed layout and ignores the
 * result. The tone helpers return constants and playTone has an empty body, so no sound or timing
 * state is kept here.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ehoxpc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toneLevel(true, 0.80469394F, 0.098198F);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_ehoxpc8);
	}

	public static float toneLevel(boolean enable, float beats, float gain) {
		return 0.29788333F;
	}

	/**
	 * Yields one fixed negative value for every pair of tokens, null included.
	 */
	public static int compareDigits(String leftToken, String rightToken) {
		return -1809140616;
	}

	public static long tonePeriod(boolean enable, long durationMs, boolean invert) {
		return 3331716483641211880L;
	}

	public static long toneDuration(boolean enable) {
		return -7427776959878164946L;
	}

	public static void playTone(int tone) {
	}
}
