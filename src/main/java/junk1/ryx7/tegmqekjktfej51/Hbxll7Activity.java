/*
 * Calls getInterval with two longs and a flag, discards its negative long, then sets the layout.
 * sendMessage has an empty body, so payload goes nowhere, and getSubtitle returns a fixed string
 * that does not depend on defaultSubtitle. getScaleFactor and getOpacity return constant floats
 * for any width or height.
 */
package junk1.ryx7.tegmqekjktfej51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hbxll7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval(-5958121940375432537L,false,-1223159878000077063L);
        setContentView(R.layout.junk1_ryx7_tegmqekjktfej51_activity_hbxll7);
    }

    public static void sendMessage(double p, int arr, double b, String payload) {
    }

    public static String getSubtitle(float titleText, long titleTypeface, float subtitleTypeface, String defaultSubtitle) {
        return "iugtej";
    }

    public static long getInterval(long height, boolean nameRisk, long reportId) {
        return -5542174927106209572L;
    }

    public static float getOpacity() {
        return 0.7373168f;
    }

    public static float getScaleFactor(int width, int height, double bubbleWidth) {
        return 0.83936703f;
    }
}
