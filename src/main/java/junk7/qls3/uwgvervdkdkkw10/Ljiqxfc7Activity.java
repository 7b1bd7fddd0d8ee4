/*
 * An Android screen that calls scaleVersion and drops its float before inflating a fixed layout.
 * The build helpers return literals, so every code is reported valid and gets the same
 * description.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ljiqxfc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleVersion(0.17373341F);
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_ljiqxfc7);
	}

	public static boolean isBuildValid(int code) {
		return true;
	}

	public static String describeBuild(int code) {
		return "fwbmhnac";
	}

	public static int countCredits(boolean tag, long pattern, double repeat) {
		return -1691986916;
	}

	public static float scaleVersion(float sensitivity) {
		return 0.49277747F;
	}

}
