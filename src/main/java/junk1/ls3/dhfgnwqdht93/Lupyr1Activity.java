/*
 * Calls getWidth and discards the float before inflating the layout. logEvent has an empty body
 * and does nothing with its four arguments, and the remaining getters return constants that do not
 * depend on size or hasFooter.
 */
package junk1.ls3.dhfgnwqdht93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lupyr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth();
        setContentView(R.layout.junk1_ls3_dhfgnwqdht93_activity_lupyr1);
    }

    public static void logEvent(String options, boolean lineHeadY, double rowHeight, String w) {
    }

    public static float getWidth() {
        return 0.68063945f;
    }

    public static double getHeight(long size, boolean hasFooter) {
        return 0.5354553106941132;
    }

    public static boolean isOpen() {
        return false;
    }
}
