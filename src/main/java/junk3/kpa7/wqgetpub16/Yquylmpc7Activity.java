/*
 * An Activity that calls encodeLabel, then inflates its layout; the label helpers return fixed
 * strings.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yquylmpc7Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		encodeLabel(0.08441968906210462D);
		setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_yquylmpc7);
	}
	
	public static String encodeLabel(double key){
		return "oxlf";
	}
	
	public static String selectLabel(int limit , boolean sel){
		return "ytus";
	}
	
	/**
	 * Records nothing; tag and info may be null because they are never read.
	 */
	public static void logEvent(int hit , String tag , String info){
		
	}
}
