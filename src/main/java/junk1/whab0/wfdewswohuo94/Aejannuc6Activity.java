/*
 * Displays one layout after calling setThreshold, which has an empty body, so no threshold is
 * stored. The other helpers return constants.
 */
package junk1.whab0.wfdewswohuo94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aejannuc6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setThreshold(0.9646227866533731d);
        setContentView(R.layout.junk1_whab0_wfdewswohuo94_activity_aejannuc6);
    }

    public static float computeScale(int width, long id, java.lang.String param, java.lang.String value) {
        return 0.23976207f;
    }

    /**
     * Returns 1538941520 without reading str, so null or malformed text causes no exception.
     */
    public static int parseCode(java.lang.String str) {
        return 1538941520;
    }

    public static int computeHashCode(java.lang.String key, int threshold, double offset) {
        return -1501315279;
    }

    public static void setThreshold(double input) {
    }
}
