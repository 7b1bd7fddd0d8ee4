/*
 * An Activity that calls formatCode before inflating its layout; the three static helpers return
 * literals and hold no state.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qkkjmbcs4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatCode("tbqpbixcew");
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_qkkjmbcs4);
	}

	public static double evaluateScore(String pwd , long timeLimit){
		return 0.37251144498786637D;
	}

	public static String buildCode(boolean bestOnly){
		return "hdbwhbka";
	}

	/**
	 * Yields the same string for any val, null included.
	 */
	public static String formatCode(String val){
		return "ehnfnkyf";
	}
}
