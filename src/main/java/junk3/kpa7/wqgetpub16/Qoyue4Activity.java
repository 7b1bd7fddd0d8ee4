/*
 * An Activity that calls scoreText before inflating its layout; scoreText, renderText and
 * getPriority each return a fixed value.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qoyue4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	scoreText("bnhvbn",false,false);
        setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_qoyue4);
    }
	
	public static String renderText(String name, float f, boolean b, float f2){
		return "jqnfcs";
	}
	
	public static int getPriority(){
		return -1253029876;
	}
	
	/**
	 * The result is the same for any name or flags; a null name is never read.
	 */
	public static double scoreText(String name, boolean b1, boolean b2){
		return 0.2240270439848956D;
	}
}
