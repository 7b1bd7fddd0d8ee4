/*
 * Activity that calls getPrefix with a fixed shift, drops the string, and sets its layout.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rctvnn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rctvnn5Activity.getPrefix(1741725373);
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_rctvnn5);
    }

    /**
     * Returns false for all inputs, including a null key, since no argument is read.
     */
    public static boolean isEnabledFor(double value, String key, boolean enabled, boolean visible) {
        return false;
    }

    public static String getPrefix(int shift) {
        return "qxbam";
    }

    public static String getSuffix(double max) {
        return "mxaima";
    }

}
