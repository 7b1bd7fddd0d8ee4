/*
 * Inflates a fixed layout after calling computeRate, which returns a constant whatever name, time,
 * count or weight it gets; clearCache has an empty body.
 */
package junk5.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double rate = RateActivity.computeRate("vsdpkte", 7139373882513999283l, -2052351324, 0.32736753940582280f);
		setContentView(R.layout.junk5_vut2_jlnjjmxahpftv80_activity_dneeneaue8);
	}

	public static void clearCache() {
	}

	/**
	 * A null name is not dereferenced.
	 */
	public static double computeRate(String name, long time, int count, float weight) {

		double result = 0.6088510281605045;
		return result;
	}
}
