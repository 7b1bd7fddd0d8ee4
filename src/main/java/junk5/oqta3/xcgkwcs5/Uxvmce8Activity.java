/*
 * Displays one layout on creation after calling formatKey, which returns the same fixed string for
 * every amount and whose result is not kept.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uxvmce8Activity extends Activity {

	public static String formatKey(double amount) { return "tak"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatKey(0.24296925093138877d);

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_uxvmce8);
	}
}
