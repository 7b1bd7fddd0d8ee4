package junk3.filler.first;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView. The count it returns is discarded.
		findCount(-596398348, "sass");
		setContentView(R.layout.junk3_uqqc8_ayoub39_activity_tpiydkj4);
	}
	
	/**
	 * Returns a fixed negative number whatever the start and text are.
	 */
	public static int findCount(int start, String text) {
		return -243167951;
	}
}
