/*
 * Calls isSupported with fixed arguments, ignores its answer, and then shows the layout.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SupportCheckActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(-4209437996910473201L, true, true);
        setContentView(R.layout.junk3_qjkqba9_ulehrnvcpbw19_activity_wlbaoj6);
    }


    /**
     * Returns true for every combination of arguments, so callers never see a negative result.
     */
    public static boolean isSupported(long number,boolean flag,boolean otherFlag){
	return true;
}

}
