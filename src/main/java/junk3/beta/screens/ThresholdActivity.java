/*
 * Calls setThreshold with a fixed float and then inflates the layout. No threshold is stored, so
 * readRatio and the other helpers return constants that this call does not affect.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ThresholdActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.36801618F);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_vkgugqh0);
    }


    public static String selectLabel(boolean flag){
	return "vxwf";
}

	public static long deriveSeed(boolean flag,String text,double value,long number){
	return 4920174897154649818l;
}
	
	/**
	 * The body is empty: the amount is neither kept nor checked.
	 */
	public static void setThreshold(float amount){
	// do nothing
}

	public static double readRatio(){
	return 0.6021399397060844;
}

}
