/*
 * An Android screen that builds promptText before inflating a fixed layout and then drops it.
 * logFeedback keeps nothing, and sentimentScore gives one value for any input.
 */
package junk7.qls3.uwgvervdkdkkw10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yjyroxdfo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		promptText();
		setContentView(R.layout.junk7_qls3_uwgvervdkdkkw10_activity_yjyroxdfo3);
	}

	public static String promptText() {
		return "tdpqk";
	}

	public static void logFeedback(long interval) {
	}

	public static float sentimentScore(double repeat) {
		return 0.47701573F;
	}

}
