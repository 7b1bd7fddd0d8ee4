/*
 * Calls estimateCost with fixed arguments, drops the result and shows the layout. recordSample
 * stores nothing, so estimateCost cannot depend on earlier samples.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EstimateCostActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(-1198325275, 0.067353785F);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_jprlungl5);
    }


    public static void recordSample(int index,double value){
	// do nothing
}

	/**
	 * Returns the same cost for any index, including the negative one passed from onCreate.
	 */
	public static double estimateCost(int index,float amount){
	return 0.34342060974711763;
}

	public static double baseCost(){
	return 0.10394986045526922;
}

}
