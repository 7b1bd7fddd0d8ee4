/*
 * Loads a layout when the activity is created, after one call to initSession. initSession,
 * scaleFactor and readOffset each return a constant and read none of their arguments.
 */
package junk9.aubd7.hauuibxa65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cgwotloni4Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The float returned here is not kept, so the layout set on the next line does not depend
        // on it.
        initSession(-6856287483660385085L, -1484063051, 910403940);
        setContentView(R.layout.junk9_aubd7_hauuibxa65_activity_cgwotloni4);
    }

    public static float scaleFactor(float ratio, boolean enabled, String tag) {
        return 0.50651574F;
    }

    public static float readOffset(float factor) {
        return 0.6121126F;
    }

    public static float initSession(long id, int rate, int seed) {
        return 0.3394153F;
    }
}
