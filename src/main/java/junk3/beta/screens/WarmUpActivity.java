/*
 * Calls warmUp, which has an empty body, before setting the layout, so creating the screen only
 * inflates one layout.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WarmUpActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_mfcxqducm10);
    }


    public static void warmUp(){
	// do nothing
}
	
	/**
	 * Returns the same weight for any value and index.
	 */
	public static float sampleWeight(double value,int index){
	return 0.31383002f;
}

}
