/*
 * Calls isStable with fixed arguments, discards the result and then sets the layout. The static
 * helpers share no state; each returns a constant or does nothing.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StableCheckActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStable(-1583679546, false);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_irctcxj13);
    }


    /**
     * Returns false for any number, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long number){
	return false;
}

	public static String statusLabel(){
	return "ivrbbxt";
}

	/**
	 * Does not read text; the result is the same literal for every input.
	 */
	public static String wrapTitle(String text){
	return "cnmucj";
}
	
	public static void pauseSync(int index,boolean flag,int otherIndex){
	// do nothing
}

	public static boolean isStable(int index,boolean flag){
	return false;
}

}
