/*
 * Shows one screen built from its layout resource after calling sampleRate and dropping its
 * result. sampleRate, labelFor and defaultGain each return a fixed literal, and the arguments have
 * no effect on what comes back.
 */
package junk2.tb1.cldewlanhk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rrbeiabx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(7589767888238444582L, 1802593178);
		setContentView(R.layout.junk2_tb1_cldewlanhk74_activity_rrbeiabx1);
	}

	public static float sampleRate(long l, int i) {
		return 0.46227086F;
	}

	public static String labelFor(long l, float f) {
		return "hocxqo";
	}

	public static float defaultGain() {
		return 0.08166236F;
	}
}
