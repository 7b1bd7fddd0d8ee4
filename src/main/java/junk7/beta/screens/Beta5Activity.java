/*
 * Sets one layout in onCreate after calling mixSeeds, whose result is discarded; both helpers
 * ignore their parameters.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(822549302, -6655054080101125529L, 0.42853177F, 6447972347932511606L);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_hqmejne5);
    }

    /**
     * No seeds are combined: the same long comes back for any base, factor or seed pair.
     */
    public static long mixSeeds(int base, long firstSeed, float factor, long secondSeed) {
        return 2054546306426691594L;
    }

    public static boolean checkLimit(boolean strict, double value, long limit) {
        return true;
    }
}
