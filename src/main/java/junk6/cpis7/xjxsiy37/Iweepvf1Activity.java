/*
 * Activity that passes a fixed float to setScale, whose body is empty, then sets its layout;
 * computeLimit is not called in this class.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iweepvf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iweepvf1Activity.setScale(0.53753644f);
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_iweepvf1);
    }

    /**
     * Returns a constant regardless of its three arguments.
     */
    public static int computeLimit(long base, int shift, boolean flag) {
        return 1187475558;
    }

    public static void setScale(float delta) {
    }

}
