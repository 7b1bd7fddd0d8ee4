/*
 * Activity that inflates its layout and then calls wrap, whose string result is discarded. Each
 * helper ignores its parameters and returns a fixed value.
 */
package junk8.ytr9.dsilbltwuy55;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oyfbtpcj6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ytr9_dsilbltwuy55_activity_oyfbtpcj6);
		wrap("oqjj", -2342172356571098548L);

	}

	/**
	 * Neither label nor seed appears in the result, so wrap("oqjj", ...) returns exactly what any
	 * other call returns.
	 */
	public static String wrap(String label, long seed) {
		return "ljktbwphvb";
	}

	public static int slot(boolean flag, int index, long seed, int other) {
		return -1933533215;
	}

	public static double weightB(int index, boolean flag, float weight) {
		return 0.31208172607078377;
	}

	public static int bandId(double scale, long seed) {
		return 2081583614;
	}
}
