/*
 * Calls shouldRetry during creation, ignores the answer and then shows the layout. The retry
 * helpers keep no counters, so the order in which they are called does not matter.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RetryCheckActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry();
        setContentView(R.layout.junk3_sfwqo0_nnqnptdxepr6_activity_ilnqv1);
    }


    public static int countRetries(float amount,long number,float otherAmount){
	return -1997641906;
}

	/**
	 * Returns false on every call, whatever the earlier calls were.
	 */
	public static boolean shouldRetry(){
	return false;
}

	public static long nextTimestamp(long number){
	return -4508601845303398176l;
}
	
	/**
	 * Clears nothing, because the class holds no counters.
	 */
	public static void resetCounters(boolean flag,boolean otherFlag,float amount,boolean thirdFlag){
	// do nothing
}

}
