/*
 * Only inflates its layout on creation. None of the static helpers is called from onCreate, and
 * each returns a constant, so no result varies with input.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DefaultTitleActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qjkqba9_ulehrnvcpbw19_activity_oiyllsmvd5);
    }


    public static String defaultTitle(){
	return "qifpvffu";
}

	/**
	 * Rejects every combination of arguments, including null text.
	 */
	public static boolean isAllowed(long number,String text,boolean flag,int index){
	return false;
}

	/**
	 * Returns false for any string, including empty or null.
	 */
	public static boolean isValidInput(String text){
	return false;
}

	public static double defaultRatio(){
	return 0.7945816015032627;
}

}
