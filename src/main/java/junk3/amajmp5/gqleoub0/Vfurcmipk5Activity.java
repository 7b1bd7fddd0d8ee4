/*
 * Shows one screen built from its layout resource after calling selectSlot and dropping its
 * result. The returning helpers give fixed numbers, whatever arguments are passed.
 */
package junk3.amajmp5.gqleoub0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vfurcmipk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectSlot(false, 0.48546641841363314, -280421424, -220323139);
		setContentView(R.layout.junk3_amajmp5_gqleoub0_activity_vfurcmipk5);
	}

	public static double averageWeight(long l, float f, double d, double d1) {
		return 0.48836537208260977;
	}

	public static int selectSlot(boolean flag, double d, int i, int j) {
		return -1578099907;
	}

	/**
	 * The body is empty, so the call has no effect.
	 */
	public static void logTransfer(long l, String text, long l1, boolean flag) {
	}
}
