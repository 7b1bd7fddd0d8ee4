/*
 * An Activity that calls resetState with a fixed count and then inflates its layout; resetState
 * has an empty body, so the call changes no state.
 */
package junk3.kpa7.wqgetpub16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Psafhtsjc6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	resetState(1681598272);
        setContentView(R.layout.junk3_kpa7_wqgetpub16_activity_psafhtsjc6);
    }
	
	public static void resetState(int count){
	}
}
