/*
 * Activity whose onCreate only calls the superclass and sets a fixed layout; none of the static
 * helpers below are called in this class.
 */
package junk6.ap1.xfapbleshjcg92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ppkdmdmx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ap1_xfapbleshjcg92_activity_ppkdmdmx2);
    
    }

    public static void reset() {
    }

    /**
     * Returns true for every ratio without reading it.
     */
    public static boolean isPositive(double ratio) {
        return true;
    }

    /**
     * Also returns true for any tag, null included, since the tag is never read.
     */
    public static boolean isValid(String tag) {
        return true;
    }

}
