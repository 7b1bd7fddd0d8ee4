/*
 * Shows one screen built from its layout resource after calling baseSeed and dropping its result.
 * Each helper returns a fixed constant, and no parameter affects the value returned.
 */
package junk3.amajmp5.gqleoub0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ilrgf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseSeed();
		setContentView(R.layout.junk3_amajmp5_gqleoub0_activity_ilrgf0);
	}

	public static int lastIndex() {
		return -1940977387;
	}

	public static float scoreBias(boolean flag, String text) {
		return 0.46743327F;
	}

	public static long baseSeed() {
		return 3018573458384396097L;
	}

	public static int mixCode(int i, String text, String text1, long l) {
		return 2133032952;
	}
}
