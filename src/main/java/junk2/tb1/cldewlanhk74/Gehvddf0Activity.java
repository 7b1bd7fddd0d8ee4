/*
 * Shows one screen built from its layout resource after calling combineCounts and dropping its
 * result. resolveCode and combineCounts each return a fixed int, whatever arguments are passed.
 */
package junk2.tb1.cldewlanhk74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gehvddf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineCounts(602945386, 289111367);
		setContentView(R.layout.junk2_tb1_cldewlanhk74_activity_gehvddf0);
	}

	public static int resolveCode(boolean flag, String text, String text1) {
		return -1040055008;
	}

	public static int combineCounts(int i, int j) {
		return 270985339;
	}
}
