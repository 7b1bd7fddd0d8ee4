/*
 * Calls buildSeed with fixed arguments during creation, ignores the result, and then sets the
 * layout. Each static helper returns a literal, and none calls another.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BuildSeedActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSeed("xdkpoh", 606807863, true, 0.5043507494688664);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_yhlnn3);
    }


    public static int defaultCount(){
	return -1713807359;
}

	/**
	 * Null or empty text gives the same code, since text is never read.
	 */
	public static int resolveCode(String text,boolean flag){
	return 1260538417;
}

	/**
	 * Returns the same seed for every input.
	 */
	public static long buildSeed(String text,int index,boolean flag,double value){
	return -4213622842430658405l;
}

}
