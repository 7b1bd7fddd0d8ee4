/*
 * Calls readOffset, discarding its fixed float, before attaching a layout; estimateLoad also
 * returns a constant, and logMessage has an empty body, so nothing is written anywhere.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rytljh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(-585005320);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_rytljh9);
    }

    /**
     * token is never read, so null is accepted.
     */
    public static void logMessage(float base, double scale, String token) {
    }

    public static float readOffset(int seed) {
        return 0.5561583F;
    }

    public static float estimateLoad(boolean active, double seed, int base, boolean flag) {
        return 0.6870911F;
    }
}
