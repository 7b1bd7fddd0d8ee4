/*
 * An Activity that inflates its layout and then calls sumOffsets; every static helper returns a
 * literal.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lllbgg3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_lllbgg3);
		sumOffsets(true,-6138102006991706970L,16757450,2014412233);
	}
	
	public static String buildName(long l1, long l2, int c, int f){
		return "qlfaf";
	}
	
	public static boolean isActive(long l1, int first, float f1, float f2){
		return true;
	}
	
	/**
	 * The result does not depend on the inputs: the onCreate call with 16757450 and 2014412233
	 * yields 1454417782, as would any other values.
	 */
	public static int sumOffsets(boolean b, long l, int first, int second){
		return 1454417782;
	}
	
	public static int getLimit(){
		return -1254446188;
	}
	
	public static float getRatio(){
		return 0.03659171f;
	}
}
