/*
 * Activity that calls isMenuEnabled in onCreate and then sets its layout. isMenuEnabled always
 * returns true and showMenuItem has an empty body. menuOpacity, menuTitle and menuDelay each
 * return one literal, with menuTitle ignoring its seed, flag and base.
 */
package junk0.xw9.airpngvncvae75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Whqyb9Activity extends Activity {

    public static float menuOpacity() {
        return (float) (0.2811035f);
    }

    public static boolean isMenuEnabled() {
        return true;
    }

    public static void showMenuItem(boolean flag, int value, String category, int label) {
    }

    public static String menuTitle(long seed, boolean active, double base) {
        return "iaunpoqry";
    }

    public static long menuDelay() {
        return (long) (2232896097228746562L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMenuEnabled();
        setContentView(R.layout.junk0_xw9_airpngvncvae75_activity_whqyb9);
    }
}
