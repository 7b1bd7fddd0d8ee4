/*
 * On creation calls getWeight and discards the double it returns, then sets the activity's layout.
 * Each static method returns a literal chosen without reading its parameters, so callers get the
 * same value for any input, including a null id.
 */
package junk1.glku6.musnjta83;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Leiok0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(true,8514963317133569404L,"ardhmkmrib");
        setContentView(R.layout.junk1_glku6_musnjta83_activity_leiok0);
    }

    public static boolean isEnabled(long mask, int arr, float stepX, long vibrateStrength) {
        return false;
    }

    public static int getLevel(int createdTime) {
        return -734499454;
    }

    public static double getScale(double x, float y) {
        return 0.566606032445726;
    }

    public static double getWeight(boolean allowGap, long text, String id) {
        return 0.25968174031505287;
    }

    public static int getLimit() {
        return -1935651271;
    }
}
