/*
 * An Android screen that passes a literal to the empty flushQueue before inflating its fixed
 * layout. The other helpers return constants, except resetPlayback, which has no body.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gcguw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flushQueue(0.17862501625222138);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_gcguw6);
	}

	public static long measureDuration(double tone) {
		return -5787664894286392937L;
	}

	public static float mixVolume(float beats, String category, float intensity, float gain) {
		return 0.07317817F;
	}

	public static void resetPlayback() {
	}

	public static void flushQueue(double tone) {
	}

}
