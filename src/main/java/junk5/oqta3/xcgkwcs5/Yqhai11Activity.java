/*
 * Shows one layout on creation. deriveStamp returns -3661444874241116225 no matter which flag or
 * stamp it receives, and onCreate calls it without keeping the result.
 */
package junk5.oqta3.xcgkwcs5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yqhai11Activity extends Activity {

	public static long deriveStamp(boolean flag, long stamp) { 
		long result = -3661444874241116225L;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveStamp(false, 8460536050318218615L);

		setContentView(R.layout.junk5_oqta3_xcgkwcs5_activity_yqhai11);
	}
}
