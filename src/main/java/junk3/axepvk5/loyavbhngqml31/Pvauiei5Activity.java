/*
 * Sets one fixed layout, then calls a static helper and discards its result. All helpers return
 * constants or do nothing and ignore their inputs, so the order of calls carries no meaning.
 */
package junk3.axepvk5.loyavbhngqml31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pvauiei5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_axepvk5_loyavbhngqml31_activity_pvauiei5);
        // Runs after setContentView but has no side effects, so moving it would not change the
        // screen.
        computeDiscount(345071969260379651L, 0.5930961F, 0.9914432F);
    }

    public static double computeTotal(boolean dimming, double brightness, String timeout) {
        return 0.3783170894968998;
    }

    /**
     * The body is empty, so nothing is stored.
     */
    public static void recordItem(String label, int position) {
    }

    /**
     * Returns the same string whether preference is true or false.
     */
    public static String formatPrice(boolean preference) {
        return "swhss";
    }

    public static long computeDiscount(long date, float salt, float prefix) {
        return -6651419616604550925L;
    }
}
