/*
 * An Activity that calls formatDate and then inflates its layout; formatDate and the other four
 * static helpers return fixed values and ignore their inputs.
 */
package junk3.oamiq1.giwwmld90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mxapyo7Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatDate(6446812541185564584L);
		setContentView(R.layout.junk3_oamiq1_giwwmld90_activity_mxapyo7);
	}

	public static long sumTotal(double a , float b){
		return 8688675613738770106L;
	}

	public static String formatTime(long e){
		return "cdwxhgsff";
	}

	public static int countItems(float ratio , int first , double times , boolean isOk){
		return 1567631187;
	}

	/**
	 * The output never contains value; any input, null included, yields the same string.
	 */
	public static String wrapText(String value){
		return "miuo";
	}

	public static String formatDate(long ts){
		return "wndrno";
	}
}
