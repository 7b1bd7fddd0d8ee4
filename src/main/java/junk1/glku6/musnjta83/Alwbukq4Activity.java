/*
 * Creates the activity by calling getLabel and discarding its result, then inflating its own
 * layout. Every static method here returns a literal that does not depend on its arguments, and
 * none reads or writes shared state.
 */
package junk1.glku6.musnjta83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Alwbukq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call before the content view is set.
        super.onCreate(savedInstanceState);
        getLabel(1896425735404889020L,false,true,7334422985484921223L);
        setContentView(R.layout.junk1_glku6_musnjta83_activity_alwbukq4);
    }

    public static String getLabel(long in, boolean shape, boolean bestApp, long position) {
        return "cmvvoomxdg";
    }

    public static int getCount(float permission, int validPts, float secondsRemaining) {
        return 953763408;
    }

    public static int getCode(boolean minRate) {
        return 836820431;
    }

    public static boolean isReady() {
        return true;
    }

    public static double getRatio(boolean maxRate) {
        return 0.8880350626469584;
    }
}
