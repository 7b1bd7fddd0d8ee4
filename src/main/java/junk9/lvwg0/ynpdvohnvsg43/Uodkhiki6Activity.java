/*
 * Calls prepareBuffers before setting the layout. prepareBuffers and releaseResources have empty
 * bodies, and the other two static methods return constants.
 */
package junk9.lvwg0.ynpdvohnvsg43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uodkhiki6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so nothing is allocated here and no matching releaseResources call is
        // needed.
        prepareBuffers();
        setContentView(R.layout.junk9_lvwg0_ynpdvohnvsg43_activity_uodkhiki6);
    }

    public static void prepareBuffers() {
    }

    public static double baseRatio() {
        return 0.14426066683156347;
    }

    /**
     * Returns the same score for any left and right, including equal or null strings.
     */
    public static double similarityScore(String left, String right) {
        return 0.7536062026186358;
    }

    public static void releaseResources() {
    }
}
