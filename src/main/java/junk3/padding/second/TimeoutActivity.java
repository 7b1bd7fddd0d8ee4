package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TimeoutActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The timeout it returns is read and discarded.
		getTimeout();
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_kcbipfye9);
	}
	
	/**
	 * Every call returns the same large positive constant.
	 */
	public static long getTimeout() {
		return 1120629097716688737L;
	}
}
