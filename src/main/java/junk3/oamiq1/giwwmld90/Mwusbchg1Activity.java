/*
 * An Activity that calls scaleAmount, then inflates its layout; each static helper returns a fixed
 * value.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwusbchg1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleAmount(-2427509953553576200L,-1222048130,true);
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_mwusbchg1);
	}

	public static long getTimestamp(){
		return -6025116778659757721L;
	}

	public static int getSize(){
		return 1559797034;
	}

	/**
	 * The negative arguments from onCreate leave the result unchanged; any input yields the same
	 * double.
	 */
	public static double scaleAmount(long e , int grade , boolean isNew){
		return 0.47489403467198243D;
	}

	public static double calcBalance(boolean opened , float val , float left , double amount){
		return 0.7126817673491473D;
	}
}
