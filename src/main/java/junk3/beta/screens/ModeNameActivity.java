/*
 * Calls modeName once, discards the label and sets the layout. The static helpers read no state
 * and return the same values on every call.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ModeNameActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeName(true);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_krykbt7);
    }


    public static String modeName(boolean flag){
	return "orf";
}

	/**
	 * Returns true for every number, so any input counts as overdue.
	 */
	public static boolean isOverdue(long number){
	return true;
}

	public static boolean hasPending(){
	return true;
}

}
