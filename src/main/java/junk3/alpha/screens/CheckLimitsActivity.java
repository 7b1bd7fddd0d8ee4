/*
 * Creates the screen by calling checkLimits with fixed long values, discarding the result, and
 * then inflating one layout. The static helpers hold no state, and each returns a constant
 * whatever its arguments are.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CheckLimitsActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimits(false, 7424481493832974684L, 2686126253233219292L, 1626964655454013942L);
        setContentView(R.layout.junk3_qjkqba9_ulehrnvcpbw19_activity_rjtnear1);
    }


    public static String describeState(long number,float amount,long otherNumber){
	return "tsngh";
}

	/**
	 * Returns true for any inputs, including the large longs passed from onCreate.
	 */
	public static boolean checkLimits(boolean flag,long number,long otherNumber,long thirdNumber){
	return true;
}

	public static boolean acceptsOffset(long number,double value){
	return true;
}

	/**
	 * The result is a fixed literal and is not computed from the arguments.
	 */
	public static long totalWeight(boolean flag,long number,float amount,float otherAmount){
	return 2858081601109529531l;
}
	
	/**
	 * Has no effect, so callers may invoke it at any point.
	 */
	public static void resetState(){
	// do nothing
}

}
