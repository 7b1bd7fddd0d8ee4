/*
 * Shows one screen built from its layout resource after calling buildTag with literal flags and
 * numbers. Its string result is dropped.
 */
package junk3.amajmp5.gqleoub0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Opntyr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(false, true, -1790288679, 1155663620373828965L);
		setContentView(R.layout.junk3_amajmp5_gqleoub0_activity_opntyr4);
	}

	public static String buildTag(boolean flag, boolean flag1, int i, long l) {
		return "vkgadubap";
	}

	/**
	 * Returns the same int for every long, so equal and unequal keys get the same result.
	 */
	public static int hashKey(long l) {
		return 64690660;
	}

	public static String describeMode(boolean flag, float f) {
		return "cfhyvt";
	}

	public static long startOffset() {
		return -1638219994033477378L;
	}

	/**
	 * Returns true for any string, long and int.
	 */
	public static boolean isValidEntry(String text, long l, int i) {
		return true;
	}
}
