/*
 * Inflates its layout on creation and then calls getOffset, whose fixed int result is dropped; the
 * other static helpers either do nothing or return a constant string.
 */
package junk1.glku6.musnjta83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Frqlafeef5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_glku6_musnjta83_activity_frqlafeef5);
        getOffset(-  947000337,true,1910546760);
    }

    public static void applyFlag(boolean p) {
    }

    public static int getOffset(int off, boolean b, int value) {
        return -283131751;
    }

    public static String getTitle(int color) {
        return "losvey";
    }
}
