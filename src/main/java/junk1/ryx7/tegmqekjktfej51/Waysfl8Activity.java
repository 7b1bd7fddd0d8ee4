/*
 * Calls isPremium, which returns false for any size or flags, and drops the result before setting
 * the layout. getRetryCount returns a fixed negative int and getMessage a fixed string,
 * independent of keyword, pValue and courseCode.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Waysfl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPremium(0.56643504f,true,true,53883220);
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_waysfl8);
    }

    public static int getRetryCount(boolean angle1) {
        return -1280210898;
    }

    public static String getMessage(String keyword, double pValue, int courseCode) {
        return "iqnkyuivv";
    }

    public static boolean isPremium(float cur, boolean isLarge, boolean isSpace, int height) {
        return false;
    }
}
