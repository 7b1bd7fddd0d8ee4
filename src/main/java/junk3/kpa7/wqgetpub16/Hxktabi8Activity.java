/*
 * An Activity that inflates its layout, then calls describeItem, which returns one fixed string
 * for any input, null included, as it never reads its arguments.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hxktabi8Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_hxktabi8);
		describeItem("pjxehbqapu" , false);
	}
	
	public static String describeItem(String m, boolean b){
		return "xebbskik";
	}
}
