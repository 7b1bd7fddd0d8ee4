/*
 * An Activity that calls makeKey with fixed numbers before inflating its layout; makeKey,
 * calcWeight, pickIndex and isValid each return a constant and share no state.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hqircek0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	makeKey(0.634314842920698,256370438471075111L,6433287184807793991L,0.39925181250785235);
        setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_hqircek0);
    }
	
	public static float calcWeight(double v1, int cnt, double v2){
		return 0.7065448f;
	}
	
	/**
	 * Both arguments are ignored; the result is the same negative int for every call.
	 */
	public static int pickIndex(boolean fg, int bound){
		return -1713146749;
	}
	
	public static String makeKey(double left, long a, long b, double right){
		return "wcodk";
	}
	
	public static boolean isValid(int flag){
		return true;
	}
}
