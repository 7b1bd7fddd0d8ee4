/*
 * Activity that calls computeCount with fixed arguments, drops the int, and sets its layout.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gudolg12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gudolg12Activity.computeCount(true, 0.616349f);
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_gudolg12);
    }

    /**
     * Returns one constant; the boolean weight and float base are not read.
     */
    public static int computeCount(boolean weight, float base) {
        return 1040961226;
    }

    public static void setName(String tag) {
    }

    public static long getDelay(float delta) {
        return -270393479035979149L;
    }

}
