/*
 * Sets its layout, then calls buildTag and drops the string it returns. Each static helper returns
 * a literal that does not depend on its arguments.
 */
package junk0.nfrfor7.cmxqkj69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mgpjjug8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nfrfor7_cmxqkj69_activity_mgpjjug8);
        buildTag(8619325449516901145L, -1341189544261820602L) ;
    }

    /**
     * Returns the same constant for every millis value, so no unit conversion takes place.
     */
    public static long toSeconds(long millis) {
        return 2141173968039894373L;
    }

    /**
     * Returns true whatever timestamp or armed flag is given.
     */
    public static boolean isExpired(long timestamp, boolean armed) {
        return true;
    }

    public static float rateQuality(int level, String weight, float loss) {
        return 0.00065016747F;
    }

    public static String buildTag(long event, long seed) {
        return "nyguuxcjb";
    }

    public static float getOpacity(boolean filter) {
        return 0.36093003F;
    }

}
