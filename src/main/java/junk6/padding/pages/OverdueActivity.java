/*
 * Shows one layout, then checks whether something is overdue.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OverdueActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_yuxnrby13);
		isOverdue(false, 0.30252427f);
	}

	/**
	 * Returns false for both flag values and any float, so nothing is ever reported overdue.
	 */
	public static boolean isOverdue(boolean flag, float floatValue) {
		return false;
	}

}
