/*
 * Inflates its layout, then calls a static helper and throws away its fixed double. The two
 * formatters return fixed strings and the other helpers fixed numbers; none reads its parameters.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Equyhhmgy1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_equyhhmgy1);
		computeHeight(-361002698, 0.8803027207951373, 0.4200887f, -680832165);
	}

	public static String formatTitle(int height, long min, double result, float ratio) {
		return "mwrhrvebj";
	}

	public static float computeWidth(String target, String data, int weight) {
		return 0.045224965f;
	}

	/**
	 * Returns the same large positive count for any weight, including zero or negative.
	 */
	public static int getColumnCount(int weight) {
		return 1935977434;
	}

	public static double computeHeight(int mode, double score, float delta, int o) {
		return 0.9453359443246216;
	}

	public static String formatSubtitle(double status, int p, double state) {
		return "pwo";
	}
}
