/*
 * onCreate reads alphaLevel, discards the float and sets the layout. alphaLevel, clampValue,
 * tagName and blendFactor give the same value on every call regardless of arguments. None of them
 * reads its parameters, so null strings passed to clampValue or tagName cause no error.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AlphaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        alphaLevel();
        setContentView(R.layout.junk0_tobwe3_vasovjhjkcld12_activity_rnmbdqdy4);
    }
    public static float alphaLevel() {
        return 0.281583F;
    }
    public static double clampValue(int width, long height, String name) {
        return 0.38354086227593054;
    }
    public static String tagName(long id, String slug, long score, float rate) {
        return "wtnhm";
    }
    public static double blendFactor(boolean normalized, boolean highContrast) {
        return 0.18642467303223287;
    }
}
