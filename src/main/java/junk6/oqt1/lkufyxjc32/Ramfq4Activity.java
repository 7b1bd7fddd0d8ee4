/*
 * Calls isEnabledFlag, which answers true for every payload, then inflates its layout;
 * notifyChange has an empty body and leaves its flag and message untouched.
 */
package junk6.oqt1.lkufyxjc32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ramfq4Activity extends Activity {
    public static void notifyChange(boolean flag1, String message) { }

    public static boolean isEnabledFlag(int payload) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag(-459147454);

        setContentView(R.layout.junk6_oqt1_lkufyxjc32_activity_ramfq4);
    }
}
