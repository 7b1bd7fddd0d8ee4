/*
 * Calls defaultOffset once before inflating the layout and discards the value. The other helpers
 * are not called here and hold no state; each either does nothing or returns a constant.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DefaultOffsetActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultOffset();
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_fydqtr4);
    }


    /**
     * The body is empty: nothing is flushed, and this class has no buffer.
     */
    public static void flushBuffer(double value){
	// do nothing
}
	
	public static float initialWeight(){
	return 0.33151162f;
}

	public static double defaultOffset(){
	return 0.6954279454549543;
}
	
	/**
	 * Records nothing, and all arguments are ignored, including null text.
	 */
	public static void logTrace(String text,long number,float amount){
	// do nothing
}

	public static float blendLevels(float amount,float otherAmount,double value){
	return 0.5263324f;
}

}
