/*
 * Sets the layout first and then calls blendWeight, discarding the result. The static helpers
 * share no state, and each returns a fixed value whatever is passed in.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BlendWeightActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_wukiyyq6);
        // This call runs after setContentView, unlike in the sibling screens. Because the result
        // is unused, the order has no visible effect.
        blendWeight(0.52352005F, 0.6992659F, 3153747945041543190L, -510378609);
    }

	
	public static float blendWeight(float amount,float otherAmount,long number,int index){
	return 0.99622387f;
}

	public static float scoreSpan(long number,String text,double value){
	return 0.7785041f;
}

	public static String labelOf(double value){
	return "duqhlunen";
}

	/**
	 * The negative result is constant and is not derived from index.
	 */
	public static int pickIndex(int index,float amount,float otherAmount,float thirdAmount){
	return -1782816519;
}

}
