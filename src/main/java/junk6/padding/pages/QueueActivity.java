/*
 * Clears a queue and then shows one layout; the priority, stamp and limit readers return fixed
 * values.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class QueueActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearQueue();
		setContentView(R.layout.junk6_kvlp0_ghbglycbuwg42_activity_xsqcyxxgv1);
	}

	public static int readPriority(boolean flag) {
		return 528758680;
	}

	public static long readStamp() {
		return -3594758860386027403L;
	}

	/**
	 * The body is empty, so the class holds no queue and nothing is cleared; later reads return
	 * the same constants.
	 */
	public static void clearQueue() {
	}

	public static double readLimit() {
		return 0.14878721398069705;
	}

}
