/*
 * onCreate only sets the layout, and none of the class's five static methods is called there.
 * Three of them have empty bodies and two return fixed values.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Satdnt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_satdnt4);
    }

    public static void notifyChange(double v, long l, double v1, boolean b) {
    }

    /**
     * Returns the same int whether b is true or false.
     */
    public static int priorityOf(boolean b) {
        return -1886561769;
    }

    /**
     * Nothing is stored, because the body is empty for any s, null included.
     */
    public static void storeRecord(String s, long l, double v, boolean b) {
    }

    public static float defaultGain() {
        return 0.9724884F;
    }

    public static void flushQueue(long l, boolean b) {
    }
}
