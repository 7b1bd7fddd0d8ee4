/*
 * Calls getDeadline, discarding its constant long, then sets one layout; findIndex, makeCode and
 * getScale also return fixed values, and storeRecord has an empty body, so no record is kept.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Txtcb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline();
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_txtcb5);
    }

    /**
     * Returns the same int for any seed and limit, a null seed included.
     */
    public static int findIndex(String seed, int limit) {
        return 984540936;
    }

    public static long getDeadline() {
        return -1514745573662846637L;
    }

    public static String makeCode(long mask, long base, long key, int seed) {
        return "avj";
    }

    public static void storeRecord(String seed, int limit) {
    }

    public static float getScale(long base) {
        return 0.77359766F;
    }
}
