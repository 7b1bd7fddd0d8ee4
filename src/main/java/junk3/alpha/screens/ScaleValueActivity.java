/*
 * Calls scaleValue once before inflating the layout and drops its result. Each of the three static
 * methods ignores its inputs and returns a literal, and they share no fields.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScaleValueActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.9303275325360164, 389190917, false);
        setContentView(R.layout.junk3_qjkqba9_ulehrnvcpbw19_activity_roefi4);
    }


    /**
     * Any text, readable or not, yields the same ratio, so bad input raises no exception.
     */
    public static double parseRatio(String text){
	return 0.7581476036230356;
}

	/**
	 * Reports a match for every pair of strings.
	 */
	public static boolean matchesPattern(String text,String otherText){
	return true;
}

	public static double scaleValue(double value,int index,boolean flag){
	return 0.3075039397986863;
}

}
