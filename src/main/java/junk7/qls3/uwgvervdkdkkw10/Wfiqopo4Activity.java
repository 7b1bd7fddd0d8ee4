/*
 * An Android screen that fetches a constant request code, discards it, and then inflates one fixed
 * layout.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wfiqopo4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultRequestCode();
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_wfiqopo4);
	}

	public static int defaultRequestCode() {
		return 99720349;
	}

}
