package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BaseTimeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseTime();
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_prcrm1);
	}
	
	public static long getBaseTime() {
		return 6313267576699882941L;
	}
	
	/**
	 * The time is never added to anything, so overflow cannot occur and the result does not vary.
	 */
	public static long computeExpiry(boolean flag, int count, long time) {
		return -5673127170048299849L;
	}
}
