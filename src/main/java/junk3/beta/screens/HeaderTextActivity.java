/*
 * Calls headerText before setting the layout and discards the string. The three static getters
 * take no arguments, hold no state and return literals.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HeaderTextActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText();
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_ykgxihwux12);
    }


    public static float baseWeight(){
	return 0.68684316f;
}

	/**
	 * Reads no clock; the value is a constant.
	 */
	public static long currentStamp(){
	return 8933485538414197075l;
}

	public static String headerText(){
	return "gguv";
}

}
