/*
 * Activity that calls isActive, ignores the false it returns, and sets a fixed layout; the other
 * static helpers also return constants without reading their parameters.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hhlkld0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hhlkld0Activity.isActive();
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_hhlkld0);
    }

    public static boolean isActive() {
        return false;
    }

    public static String getCode(boolean delta, double ratio) {
        return "iyclxlwlq";
    }

    public static int computeIndex(long a) {
        return -800932150;
    }

    /**
     * False for every a and b.
     */
    public static boolean isMatch(int a, double b) {
        return false;
    }

}
