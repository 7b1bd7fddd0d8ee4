package junk0.ocfi7.dkgxvfqnxh60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hnwwoo6Activity extends Activity {

    /**
     * Returns true for any pair, equal or not.
     */
    public static boolean sameRange(int first, int second) {
        return true;
    }

    public static boolean isEligible(long id, double ratio, boolean flag) {
        return true;
    }

    public static String toCode(int value) {
        return "evc";
    }

    /**
     * A null text is accepted, since no argument is read.
     */
    public static String makeCaption(String text, int index, long id) {
        return "uajkk";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isEligible(-6838282084189428997L, 0.6773548188257149d, false);
        setContentView(R.layout.junk0_ocfi7_dkgxvfqnxh60_activity_hnwwoo6);
    }

}
