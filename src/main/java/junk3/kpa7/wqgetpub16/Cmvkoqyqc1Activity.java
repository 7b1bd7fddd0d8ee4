/*
 * An Activity that calls encodeFlag before inflating its layout; encodeFlag and the other static
 * helpers return fixed constants regardless of input.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmvkoqyqc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	// Running this before setContentView has no effect on the screen because encodeFlag
    	// touches no views or fields.
    	encodeFlag(true);
        setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_cmvkoqyqc1);
    }
	
	public static int getCount(){
		return -1048830616;
	}
	
	public static String formatLabel(float f){
		return "inchvm";
	}
	
	public static long combineCounts(int first, int second, long l, float f){
		return -4484651027091279362L;
	}
	
	public static long encodeFlag(boolean b){
		return -8009330326210106848L;
	}
}
