/*
 * An Android screen that inflates its fixed layout first and only then calls nextTickStamp,
 * dropping its value. Each of the five static helpers returns a literal and reads none of its
 * parameters, so results never depend on input.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aooscbae9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_aooscbae9);
		// This call runs after setContentView, unlike the other screens shown. The order has no
		// effect because the helper touches no view.
		nextTickStamp();
	}

	public static float sampleGain(boolean enable, double damping, boolean invert) {
		return 0.7648537F;
	}

	public static String buildTagline(boolean enable, String username, float score, double time) {
		return "paitniaply";
	}

	public static String buildBanner(double bias, double normalize, boolean flip, String seed) {
		return "dcpwgikaol";
	}

	public static long nextTickStamp() {
		return -4719653904149868052L;
	}

	public static float estimateDelay(int bufferSize, double sampleRate, float feedback,
			long timestamp) {
		return 0.043530226F;
	}

}
