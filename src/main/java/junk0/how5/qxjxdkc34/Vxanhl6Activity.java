/*
 * Calls applyOffset before inflating its layout. applyOffset is one of three static void methods
 * with empty bodies, and countItems, the only member here that returns a value, returns a
 * constant.
 */
package junk0.how5.qxjxdkc34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vxanhl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so the int and weight passed here change nothing.
        Vxanhl6Activity.applyOffset(2092315267, 0.252874182307658) ;
        setContentView(R.layout.junk0_how5_qxjxdkc34_activity_vxanhl6);
    }

    public static void applyOffset(int value, double weight) {
    }

    public static void applyLimit(double depth, boolean flip) {
    }

    public static void logEvent(boolean active, int level, String tag) {
    }

    public static int countItems(boolean flag, long limit, int value, boolean finalize) {
        return 49414284;
    }

}
