/*
 * An Activity that calls computeFactor, then inflates its layout; computeFactor and computeStamp
 * return constants that depend on no argument.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oxpqvcbx3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeFactor(true,false);
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_oxpqvcbx3);
	}

	public static double computeFactor(boolean isFinal , boolean isNew){
		return 0.2999899708418602D;
	}

	/**
	 * A null pwd is accepted since none of the arguments is read.
	 */
	public static long computeStamp(double aVal , String pwd , long e , int card){
		return -7779601276762349012L;
	}
}
