/*
 * Calls computeDelay once during creation and ignores the result before setting the layout. None
 * of the four static methods calls another, and each returns a literal that does not depend on its
 * inputs.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ComputeDelayActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.5606107336066439, false);
        setContentView(R.layout.junk3_qjkqba9_ulehrnvcpbw19_activity_ppeae2);
    }


    /**
     * Returns false for every input, including NaN or negative values.
     */
    public static boolean isReady(double value){
	return false;
}

	public static long mixSeed(long number){
	return 407053906504940797l;
}

	public static int countSteps(long number,long otherNumber,double value,boolean flag){
	return 203262668;
}

	/**
	 * The negative result is fixed; nothing here derives it from value or flag.
	 */
	public static long computeDelay(double value,boolean flag){
	return -7806600519610868006l;
}

}
