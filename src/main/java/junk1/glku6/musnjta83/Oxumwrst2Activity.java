/*
 * Calls getDelay during onCreate, dropping its result, and then sets the layout. The static
 * predicates and getters each return a constant: isActive is true and isVisible false for any
 * arguments, and getTimeout returns a negative long.
 */
package junk1.glku6.musnjta83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oxumwrst2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(-5542393090781270220L,false);
        setContentView(R.layout.junk1_glku6_musnjta83_activity_oxumwrst2);
    }

    public static String getTag(float permission, int validPts, boolean threesome, boolean b) {
        return "giks";
    }

    public static boolean isActive(boolean param1, long thr) {
        return true;
    }

    public static boolean isVisible(int iterator, double x) {
        return false;
    }

    public static long getDelay(long createdTime, boolean thLeft) {
        return -219293412571802800L;
    }

    public static long getTimeout() {
        return -2073434737761560004L;
    }
}
