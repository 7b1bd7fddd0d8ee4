/*
 * Sets the layout and then calls refresh, whose body is empty, so swapping these two steps changes
 * nothing. getSum, getTotal and getRevision each return one fixed long and getAverage one fixed
 * double, none reading its inputs.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkhalg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_dkhalg9);
        refresh();
    }

    public static void refresh() {
    }

    public static double getAverage(long d, boolean maxCount, float f, int metric) {
        return 0.8590717234461888;
    }

    public static long getSum(double player, long creditAmount, double b, int receivedCount) {
        return 930263909630472726L;
    }

    public static long getTotal() {
        return 8854006505405311978L;
    }

    public static long getRevision(boolean c, String key, String prefAr, long part) {
        return 5234718517268349343L;
    }
}
