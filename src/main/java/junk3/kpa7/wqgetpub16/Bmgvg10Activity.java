/*
 * An Activity that inflates its layout and then calls buildLabel; every static helper here returns
 * a fixed constant, ignores its arguments and holds no state.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bmgvg10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_bmgvg10);
		buildLabel(0.580661666352928 , 0.06997317f);
	}
	
	/**
	 * Any input gives the same string, so the onCreate call changes nothing on screen.
	 */
	public static String buildLabel(double v1, float v2){
		return "lfh";
	}
	
	public static String getTitleText(){
		return "rsrnwxx";
	}
	
	public static double measureRatio(float f, long l, float f2){
		return 0.8567335153890118D;
	}
	
	public static double readScale(){
		return 0.9649992557693934D;
	}
	
	public static double scaleValue(double v){
		return 0.26360192573849917D;
	}
}
