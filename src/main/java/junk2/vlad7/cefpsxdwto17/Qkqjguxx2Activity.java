/*
 * Shows one screen. The layout is inflated first, and only then does onCreate call weighScore.
 * That call returns a fixed double that is dropped.
 */
package junk2.vlad7.cefpsxdwto17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qkqjguxx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_vlad7_cefpsxdwto17_activity_qkqjguxx2);
		weighScore("keipboma", 0.41390973F);
	}

	public static double weighScore(String text, float f) {
		return 0.04030482429477067;
	}
}
