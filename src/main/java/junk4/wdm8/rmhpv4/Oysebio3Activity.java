/*
 * Activity that calls suffixFor before inflating its layout and ignores the result. flushBuffer
 * and notifyUser have empty bodies, and each of the other three helpers returns a fixed literal.
 */
package junk4.wdm8.rmhpv4;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oysebio3Activity extends Activity {
    public static void flushBuffer(float ratio, int count, boolean strict) {
    }

    /**
     * Neither string is read, so a null message or label is accepted without error.
     */
    public static void notifyUser(String message, boolean urgent, boolean silent, String label) {
    }

    public static String suffixFor(float ratio) {
        return "lxreypb";
    }

    public static String prefixFor(String label, float ratio) {
        return "riqj";
    }

    public static int priorityOf(long id, String first, String second, int level) {
        return -1147752138;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suffixFor(0.5597261f);

        setContentView(R.layout.junk4_wdm8_rmhpv4_activity_oysebio3);
    }
}
