/*
 * Inflates the layout, then calls isWithinBounds with fixed arguments and discards the answer.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BoundsCheckActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_grwikj2);
        isWithinBounds(0.8627602678423101, 0.013712988027555828, true, 0.7567958F);
    }


    /**
     * Never compares its inputs and reports true for any values, including NaN or reversed bounds.
     */
    public static boolean isWithinBounds(double value,double otherValue,boolean flag,float amount){
	return true;
}

}
