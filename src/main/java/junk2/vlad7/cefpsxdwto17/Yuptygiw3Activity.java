/*
 * Shows one screen built from its layout resource after calling emitSignal with literal arguments.
 * The other helpers return fixed values that do not depend on their inputs.
 */
package junk2.vlad7.cefpsxdwto17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yuptygiw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emitSignal("vumjulcpiq", 0.85786754F, 513584980, 0.22684121F);
		setContentView(R.layout.junk2_vlad7_cefpsxdwto17_activity_yuptygiw3);
	}

	public static float interpolate(float f, float f1, int i) {
		return 0.66241497F;
	}

	public static float estimateRatio(double d, double d1, long l, int i) {
		return 0.8630763F;
	}

	/**
	 * The body is empty, so this call in onCreate has no effect beyond the time the call takes.
	 */
	public static void emitSignal(String text, float f, int i, float f1) {
	}

	public static long extractTicks(double d) {
		return -8195151346028219713L;
	}
}
