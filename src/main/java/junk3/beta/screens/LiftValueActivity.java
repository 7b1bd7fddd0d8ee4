/*
 * Calls liftValue with a fixed float, ignores the result and then inflates the layout. The static
 * helpers share nothing, and each returns a constant.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LiftValueActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liftValue(0.5646066F);
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_eyyltcgq11);
    }


    public static double liftValue(float amount){
	return 0.8168423095949068;
}

	/**
	 * The result does not depend on the input, so dampValue(1) equals dampValue(-1).
	 */
	public static double dampValue(double value){
	return 0.08257197235047131;
}

	public static double sampleOffset(int index,String text,boolean flag){
	return 0.2735058635128189;
}

}
