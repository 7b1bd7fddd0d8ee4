/*
 * Shows one screen built from its layout resource after calling applyOption, whose body is empty.
 */
package junk3.amajmp5.gqleoub0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bryxdc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOption("upwbmqe", 0.8092798F, "uwxtdj", -2919554881466117079L);
		setContentView(R.layout.junk3_amajmp5_gqleoub0_activity_bryxdc7);
	}

	/**
	 * passesFilter, isEnabled and isExpired all return false for every input. Nothing that checks
	 * them can ever get a true result.
	 */
	public static boolean passesFilter(String text, float f, double d, String text1) {
		return false;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static void applyOption(String text, float f, String text1, long l) {
	}

	public static boolean isExpired(float f, long l) {
		return false;
	}
}
