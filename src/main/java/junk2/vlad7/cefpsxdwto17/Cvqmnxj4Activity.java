/*
 * Shows one screen built from its layout resource after calling isEligible with four literal
 * arguments. The result of that call is dropped.
 */
package junk2.vlad7.cefpsxdwto17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cvqmnxj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible(-323707902, -1436736368, -5095952879756124142L, -5088134400413185869L);
		setContentView(R.layout.junk2_vlad7_cefpsxdwto17_activity_cvqmnxj4);
	}

	public static double scoreFor(float f, String text) {
		return 0.9917626935541736;
	}

	/**
	 * Returns true whatever the two ints and two longs are.
	 */
	public static boolean isEligible(int i, int j, long l, long l1) {
		return true;
	}

	/**
	 * Returns the same int for every flag and long passed in.
	 */
	public static int bucketIndex(boolean flag, long l, boolean flag1) {
		return 1761452599;
	}
}
