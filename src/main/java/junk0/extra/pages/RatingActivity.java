/*
 * Sets the layout before calling progress, whose returned float is not kept. epochOf, isSynced,
 * progress and ratingAverage hold no state and return constants: isSynced is always false, and
 * epochOf yields one long whatever opacity, scale or label it gets.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_tobwe3_vasovjhjkcld12_activity_pwafbjjg5);
        progress();
    }
    public static long epochOf(float opacity, double scale, String label) {
        return 4988447417654787496L;
    }
    public static boolean isSynced() {
        return false;
    }
    public static float progress() {
        return 0.3191229F;
    }
    public static double ratingAverage() {
        return 0.4575083241795008;
    }
}
