/*
 * Calls scaleFactor with a fixed double, discards the answer and then sets the layout. None of the
 * static helpers reads its parameters or shares state with another.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScaleFactorActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.9375509020265317);
        setContentView(R.layout.junk3_qjkqba9_ulehrnvcpbw19_activity_awhnohm3);
    }


    /**
     * Gives the same constant for any value: scaleFactor(0) and scaleFactor(100) both return
     * 0.5167399499977272.
     */
    public static double scaleFactor(double value){
	return 0.5167399499977272;
}

	public static boolean checkFlag(boolean flag,float amount){
	return false;
}

	public static int magicCode(){
	return -653178107;
}

	/**
	 * Null text is accepted because the parameter is never read.
	 */
	public static long hashKey(boolean flag,String text){
	return 9081575337367170921l;
}

}
