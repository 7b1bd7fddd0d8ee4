/*
 * Calls buildName during creation and throws its string away, then inflates one fixed layout.
 * Every static helper ignores its arguments and returns a constant, and no state is shared between
 * them.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BuildNameActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. Its result is dropped, so moving or removing this call
        // changes nothing visible.
        buildName(0.8943504688310072, false, 0.9254260422095957, false);
        setContentView(R.layout.junk3_qjkqba9_ulehrnvcpbw19_activity_fdyuvbs0);
    }


    public static String labelForRange(double value,long number){
	return "brveewmq";
}

	public static String formatTag(int index,float amount,float otherAmount,String text){
	return "wuemmg";
}

	public static String buildName(double value,boolean flag,double otherValue,boolean otherFlag){
	return "hdncwyuuap";
}

}
