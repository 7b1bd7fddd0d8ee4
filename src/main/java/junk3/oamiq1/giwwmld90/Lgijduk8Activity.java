/*
 * An Activity that calls saveSetting and then inflates its layout; saveSetting has an empty body,
 * so nothing is stored.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lgijduk8Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		saveSetting(3106495906400593887L, 0.3757316f,true);
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_lgijduk8);
	}

	public static int getMode(float rate){
		return -2046837520;
	}

	/**
	 * Returns false for every input, including a null name.
	 */
	public static boolean checkLimit(int fg , String name , int without){
		return false;
	}

	public static void saveSetting(long ts , float rate , boolean isBest){
		
	}
}
