/*
 * An Activity that inflates its layout and then calls readRate; each static helper returns a fixed
 * constant and ignores its arguments.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kvemfqpn9Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_kvemfqpn9);
		readRate();
	}
	
	public static long hashValue(double v1, float f, String m){
		return 6408179566973038166L;
	}
	
	public static long computeDelay(boolean b){
		return -8997266693348397856L;
	}
	
	public static float readRate(){
		return 0.26395017f;
	}
	
	public static boolean isEnabled(int sz){
		return false;
	}
	
	/**
	 * Returns true whatever is passed, including a null string, since m is never dereferenced.
	 */
	public static boolean checkReady(long l, float f, boolean b, String m){
		return true;
	}
}
