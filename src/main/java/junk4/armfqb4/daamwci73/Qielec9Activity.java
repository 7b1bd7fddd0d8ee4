/*
 * Inflates its layout, then calls a static getter and drops its fixed int. Of the other helpers,
 * two return constants and two have empty bodies, so none depends on or changes any state.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qielec9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_qielec9);
		getLayoutMode();
	}

	public static String formatCaption(int vector, float height) {
		return "jfqyydun";
	}

	public static int getLayoutMode() {
		return -1679926872;
	}

	public static boolean isReady(double result, long weight) {
		return false;
	}

	public static void applyState(long min, boolean threshold, float threshold2, String error) {

	}

	public static void applyBounds(boolean x, float priority, double z) {

	}
}
