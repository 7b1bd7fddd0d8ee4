/*
 * onCreate computes hashKey for a fixed long, discards it and sets the layout. hashKey and volume
 * return constants that do not depend on their parameters, while logEvent and adjust have empty
 * bodies, so calling any of them has no side effect.
 */
package junk0.common.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class VolumeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey(-2117501050260374194L);
        setContentView(R.layout.junk0_oq0_pqinsxdich57_activity_vvedcljtv0);
    }
    public static void logEvent(String tag) {
    }
    public static int hashKey(long key) {
        return 1793520493;
    }
    public static void adjust(float opacity, int layerId, double translation) {
    }
    public static float volume(boolean normalized) {
        return 0.51394856F;
    }
}
