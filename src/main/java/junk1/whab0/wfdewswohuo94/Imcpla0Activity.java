/*
 * Inflates one layout, then calls isReady and discards its result. resetCache, applyLayout and
 * clearBuffer have empty bodies, and the rest return constants.
 */
package junk1.whab0.wfdewswohuo94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Imcpla0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_whab0_wfdewswohuo94_activity_imcpla0);
        isReady(true, 0.7135845406939804d);
    }

    public static void resetCache() {
    }

    /**
     * Returns true for any result flag and size, zero or negative included.
     */
    public static boolean isReady(boolean result, double size) {
        return true;
    }

    public static java.lang.String getUnit(float force, double delta) {
        return "fvxombrkf";
    }

    public static void applyLayout(double offset, float padding, float weight) {
    }

    public static void clearBuffer() {
    }
}
