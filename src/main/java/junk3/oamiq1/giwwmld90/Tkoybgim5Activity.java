/*
 * An Activity that calls getDelta, then inflates its layout; getDelta and the other getters return
 * fixed floats or longs, and recordEntry does nothing.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tkoybgim5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getDelta(823068048);
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_tkoybgim5);
	}

	public static void recordEntry(String name , float a , long ts){
		
	}

	/**
	 * The count does not affect the offset; every call yields the same long.
	 */
	public static long getOffset(int count){
		return 4110902133450134573L;
	}

	public static float computeSpeed(double value , long factor){
		return 0.6466914f;
	}

	public static float getDelta(int factor){
		return 0.013028443f;
	}

	public static float getAlpha(){
		return 0.3954848f;
	}
}
