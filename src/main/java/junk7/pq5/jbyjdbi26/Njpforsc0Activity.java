/*
 * An Android screen whose onCreate runs the empty refreshTopics hook before inflating one fixed
 * layout.
 */
package junk7.pq5.jbyjdbi26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Njpforsc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshTopics();
		setContentView(R.layout.junk7_pq5_jbyjdbi26_activity_njpforsc0);
	}

	public static void refreshTopics() {
	}

	/**
	 * Returns one constant on each call, since no state is read.
	 */
	public static long fetchRevision() {
		return 5245746723827566709L;
	}
}
