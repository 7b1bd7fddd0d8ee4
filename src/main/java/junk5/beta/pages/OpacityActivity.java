/*
 * Sets a fixed layout, then calls getOpacity; this and the other three static helpers return
 * literals and ignore their parameters, so no state is shared between them.
 */
package junk5.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OpacityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vut2_jlnjjmxahpftv80_activity_twcjgh2);
		float opacity = OpacityActivity.getOpacity(6469487729155344967l, (float) 0.90434647, (float) 0.065591455);
	}

	public static float getWeight(int count, boolean flag, float value, long time) {

		float result = 0.88446134f;
		return result;
	}

	/**
	 * The start and end floats are not interpolated; any time, including a negative one, gives the
	 * same opacity.
	 */
	public static float getOpacity(long time, float start, float end) {

		float result = 0.80366576f;
		return result;
	}

	public static int computeSlot(int count, double first, double second, String name) {

		int result = 978497487;
		return result;
	}

	public static float getDefaultRatio() {

		float result = 0.0059538484f;
		return result;
	}
}
