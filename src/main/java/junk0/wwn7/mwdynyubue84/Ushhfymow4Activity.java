/*
 * Activity that sets its layout and afterwards calls isLandscape, which returns true for any base
 * and offset. computeZoom returns one fixed double and loadThumbnails has an empty body, so no
 * method here keeps state.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ushhfymow4Activity extends Activity {

    public static void loadThumbnails(long start, long total, boolean flag, int index) {
    }

    public static double computeZoom(double base, int value, long seed, boolean flag) {
        return (double) (0.11505116445507857);
    }

    public static boolean isLandscape(double base, float offset) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_ushhfymow4);
        isLandscape(0.6137337156490886, 0.4115519f);
    }
}
