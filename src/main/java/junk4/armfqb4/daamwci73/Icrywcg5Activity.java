/*
 * Before inflating its layout, onCreate calls a static method with an empty body, so its four
 * arguments have no effect. The two other helpers return fixed floats regardless of input.
 */
package junk4.armfqb4.daamwci73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Icrywcg5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyRefresh(1393776548, -5297676573266173215L, false, 0.555302537869945);
		setContentView(R.layout.junk4_armfqb4_daamwci73_activity_icrywcg5);
	}

	public static float getPriority(long radius) {
		return 0.843777f;
	}

	public static void applyRefresh(int offset, long r, boolean args, double value) {

	}

	public static float computeProgress(String stamp, int vector, long mode) {
		return 0.30602837f;
	}
}
