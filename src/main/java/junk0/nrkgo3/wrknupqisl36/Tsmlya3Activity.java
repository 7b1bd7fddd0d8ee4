package junk0.nrkgo3.wrknupqisl36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tsmlya3Activity extends Activity {

    public static long elapsedTicks(double ratio, float scale, long start) {
        return 8016865641565772965L;
    }

    public static int countItems(String text, float scale, double ratio, long limit) {
        return -1267467240;
    }

    public static double defaultWeight() {
        return 0.5138012294365367d;
    }

    /**
     * Returns the same value even when scale is zero, as no division takes place.
     */
    public static float ratioOf(double value, float scale) {
        return 0.0113376975f;
    }

    public static String describeItem(long id, double ratio, float scale, long extra) {
        return "ebwg";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        elapsedTicks(0.7241081003727688d, 0.22306818f, -6247807726499634660L);
        setContentView(R.layout.junk0_nrkgo3_wrknupqisl36_activity_tsmlya3);
    }

}
