package junk3.padding.second;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioValueActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ratio it returns is discarded.
		getRatio();
		setContentView(R.layout.junk3_xbhwi6_vwwsoeqknd81_activity_upkcv7);
	}
	
	/**
	 * Returns the same constant on every call.
	 */
	public static double getRatio() {
		return 0.40142532287025345;
	}
}
