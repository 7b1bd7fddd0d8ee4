/*
 * Only inflates its layout on creation. None of the static helpers is called here or stores state;
 * each returns a literal or does nothing, whatever its arguments are.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightForActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_byhmi9);
    }


    public static float weightFor(String text,float amount,boolean flag){
	return 0.5872066f;
}

	public static float sampleLevel(boolean flag,long number,int index,float amount){
	return 0.060102105f;
}
	
	/**
	 * Has no effect, since the class has no label field to clear.
	 */
	public static void clearLabel(String text){
	// do nothing
}

	/**
	 * The token is a fixed negative long, identical for every input.
	 */
	public static long makeToken(int index,boolean flag,long number,String text){
	return -595400443596713904l;
}

	public static float measureSpan(String text,boolean flag,double value){
	return 0.31459558f;
}

}
