/*
 * Calls configureFlags, whose body is empty, before setting the layout, so what the activity shows
 * comes only from the layout resource.
 */
package junk9.aubd7.hauuibxa65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jyqqjlc5Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        configureFlags(false, true, true, 1763496838);
        setContentView(R.layout.junk9_aubd7_hauuibxa65_activity_jyqqjlc5);
    }

    /**
     * Returns the same constant whether enabled is true or false.
     */
    public static float pickWeight(boolean enabled) {
        return 0.4035356F;
    }

    public static void configureFlags(boolean first, boolean second, boolean third, int level) { }

    public static float baseRatio() {
        return 0.49468184F;
    }
}
