/*
 * An Activity that inflates its layout and then calls measureLoad; measureLoad and describeState
 * return constants.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fgwlrf9Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_fgwlrf9);
		measureLoad("arskoixam" ,913966605,"xbo",415117034);
	}

	public static String describeState(boolean isOk){
		return "yjipgslny";
	}

	/**
	 * Gives the same double for any keys or limits, even limitLow above limitHigh, as no argument
	 * is read.
	 */
	public static double measureLoad(String key , int limitLow , String key2 , int limitHigh){
		return 0.659939434935923D;
	}
}
