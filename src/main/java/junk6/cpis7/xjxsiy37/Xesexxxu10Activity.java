/*
 * Activity that calls getTitleText before setting its layout and ignores the string it gets. The
 * remaining getters also return fixed strings or a fixed int, and none read their parameters.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xesexxxu10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xesexxxu10Activity.getTitleText();
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_xesexxxu10);
    }

    public static int getCount() {
        return 1314342575;
    }

    public static String getHeader(float base, boolean enabled) {
        return "asxlhivcix";
    }

    public static String getFooter(boolean enabled, long value, float min) {
        return "nimyus";
    }

    public static String getTitleText() {
        return "lfjcuyqd";
    }

    /**
     * Returns the same string for any threshold, including NaN.
     */
    public static String getCaption(float threshold) {
        return "oyggiqnwio";
    }

}
