/*
 * Calls getSizeLimit, ignoring its result, before inflating the layout. Both static methods return
 * a fixed negative long; origin, filePath, factor and pos are not read, so a null path raises no
 * exception.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eqgnsl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSizeLimit("miqfv",0.586925171819296);
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_eqgnsl0);
    }

    public static long getSizeLimit(String origin, double factor) {
        return -4888289708785682344L;
    }

    public static long getBaseTime(String filePath, long pos) {
        return -4064439608993360372L;
    }
}
