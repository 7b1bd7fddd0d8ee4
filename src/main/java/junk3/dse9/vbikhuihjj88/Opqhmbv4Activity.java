/*
 * Sets one fixed layout on creation. Each static helper returns a constant or does nothing, reads
 * none of its arguments and keeps no state, so the helpers can be called in any order.
 */
package junk3.dse9.vbikhuihjj88;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Opqhmbv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped and has no effect on what follows.
        isInBounds(0.8253861034646399, 0.34311253F, -3467580814404241856L);
        setContentView(R.layout.junk3_dse9_vbikhuihjj88_activity_opqhmbv4);
    }

    /**
     * Returns true for every zoom, limit and age.
     */
    public static boolean isInBounds(double zoom, float limit, long age) {
        return true;
    }

    public static String buildMarkerTitle(double opacity, int max, long data) {
        return "yqlwrmfek";
    }

    public static String formatDistance(float distance) {
        return "ltumtabpe";
    }

    /**
     * The body is empty, so no route is refreshed.
     */
    public static void refreshRoute(boolean progress, double speed) {
    }
}
