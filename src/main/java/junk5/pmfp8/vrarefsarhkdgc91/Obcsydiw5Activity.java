/*
 * Displays one layout on creation. selectSlot returns 1860799347 for any count, flag and factor,
 * and onCreate calls it without keeping the slot.
 */
package junk5.pmfp8.vrarefsarhkdgc91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Obcsydiw5Activity extends Activity {

	public static int selectSlot(int count, boolean flag, float factor) { 
		int result = 1860799347;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		selectSlot(-530967939, false, 0.30856353f);

		setContentView(R.layout.junk5_pmfp8_vrarefsarhkdgc91_activity_obcsydiw5);
	}
}
