/*
 * Displays one layout after calling computeRadius and discarding its result. Each of the five
 * helpers returns a fixed value and reads none of its parameters.
 */
package junk1.whab0.wfdewswohuo94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qxbrp4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRadius(0.28859804815695167d);
        setContentView(R.layout.junk1_whab0_wfdewswohuo94_activity_qxbrp4);
    }

    public static int computePriority(java.lang.String response) {
        return -1012394163;
    }

    public static float computeRadius(double delta) {
        return 0.782261f;
    }

    /**
     * Returns "tdhtsx" for any gain, threshold or entry. entry may be null because it is never
     * read.
     */
    public static java.lang.String getSuffix(float gain, int threshold, java.lang.String entry) {
        return "tdhtsx";
    }

    public static int computeBudget(java.lang.String tag, int gap, boolean enabled, long now) {
        return -401719856;
    }

    public static int getMaxRetries() {
        return -1786072926;
    }
}
