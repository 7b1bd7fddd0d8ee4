/*
 * Shows a single layout on creation. recordEvent has an empty body, so the call before
 * setContentView records nothing, and describeState returns one fixed string for any input.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vohwhlcb1Activity extends Activity {

	public static void recordEvent(double amount, String text) { }

	public static String describeState(float factor, boolean flag, double amount) { return "eblxyifq"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		recordEvent(0.399344890492099d, "iacdgb");

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_vohwhlcb1);
	}
}
