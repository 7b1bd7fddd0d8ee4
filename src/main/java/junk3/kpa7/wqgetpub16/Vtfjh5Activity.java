/*
 * An Activity that calls applyOffset before inflating its layout; applyOffset has an empty body
 * and computeRadius returns a constant for any base, count, seed or scale, so neither alters the
 * view or any state.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vtfjh5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		applyOffset (0.9139245f , 0.7200369910935128 , false , false);
		setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_vtfjh5);
	}
	
	public static void applyOffset(float offset , double rate , boolean isRight , boolean isSoft){
	}
	
	public static float computeRadius(float base , float count , long seed , double scale){
		return 0.3133161f;
	}
}
