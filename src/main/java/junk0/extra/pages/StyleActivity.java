/*
 * onCreate calls notifyChange with a name, a colour int and a payload, then sets the layout.
 * notifyChange has an empty body, so it neither stores nor forwards those values. ratioOf,
 * styleName, opacity and lastModified each return a fixed value, and styleName gives the same
 * string for all eight flag combinations.
 */
package junk0.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StyleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyChange("uadokklb", -434222015, 0.048303959900034);
        setContentView(R.layout.junk0_tobwe3_vasovjhjkcld12_activity_ydxyros2);
    }
    public static double ratioOf(float opacity) {
        return 0.39674718447981727;
    }
    public static void notifyChange(String name, int color, double payload) {
    }
    public static String styleName(boolean isBold, boolean isLight, boolean isAnim) {
        return "lgfbvq";
    }
    public static float opacity() {
        return 0.42535067F;
    }
    public static long lastModified() {
        return 3580253892070775693L;
    }
}
