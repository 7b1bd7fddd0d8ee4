/*
 * Creates the activity, calls countItems once and then shows its layout.
 */
package junk9.aubd7.hauuibxa65;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Djphlwo0Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        countItems(0.19274623237339616, "pdqwpd", true, 0.9459182263546265);
        setContentView(R.layout.junk9_aubd7_hauuibxa65_activity_djphlwo0);
    }

    /**
     * Returns the same int for any score, tag, enabled flag or ratio, including a null tag.
     */
    public static int countItems(double score, String tag, boolean enabled, double ratio) {
        return 779355854;
    }
}
