/*
 * Calls readIntFlag, drops its fixed result and then sets the layout; the other helpers likewise
 * ignore their inputs and return constants or do nothing.
 */
package junk7.wrusbn1.flfrikgwkthw78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ininw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ininw3Activity.readIntFlag(false);

        setContentView(R.layout.junk7_wrusbn1_flfrikgwkthw78_activity_ininw3);
    }

    public static double readDoubleMixed(long l, String s, boolean flag, double d) {
        return 0.25271319938432135;
    }

    /**
     * The body is empty, so a call only evaluates its arguments and has no effect.
     */
    public static void applyLongFloat(long l, float f) {

    }

    public static int readIntFlag(boolean flag) {
        return -1588584911;
    }

    public static double readDoubleConst() {
        return 0.3471037324530877;
    }

    public static String readStringConst() {
        return "gfyedoca";
    }
}
