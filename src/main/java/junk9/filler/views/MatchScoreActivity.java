/*
 * Android screen that runs scoreMatch once during creation, then sets its layout; each static
 * helper returns a fixed value regardless of its arguments and keeps no state.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MatchScoreActivity extends Activity {
    public static double estimateLevel(float target, long delta, boolean enabled) {
        return 0.40218526918511965d;
    }

    public static long countTicks() {
        return 6052832921368721495L;
    }

    /**
     * The result is the same constant even when input and fallback differ or allowFallback is
     * false.
     */
    public static float scoreMatch(boolean allowFallback, String fallback, String input) {
        return 0.3731178f;
    }

    public static float readRate(int count, long window) {
        return 0.8162454f;
    }

    public static long makeToken(int length) {
        return 1259700179376981194L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch(false, "gnk", "eygaxin");
        setContentView(R.layout.junk9_eossp7_lyfdmfadurs97_activity_ndclxvwbs2);
    }
}
