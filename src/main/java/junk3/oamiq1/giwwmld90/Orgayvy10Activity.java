/*
 * An Activity whose onCreate only inflates its layout; describeMode, its one helper, returns a
 * fixed string for any mode and flags.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Orgayvy10Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_orgayvy10);
	}
	
	public static String describeMode(int m1 , boolean b , boolean b2){
		return "asfkn";
	}
}
