/*
 * Sets one layout in onCreate, then calls deriveScore and discards its result; both helpers ignore
 * their inputs.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_yqsyge0);
        deriveScore(6034675944406856092L, "hpoesm", 0.7601334F, -1617399249);
    }

    public static float deriveScore(long seed, String label, float weight, int count) {
        return 0.7918261F;
    }

    /**
     * hashPair returns one fixed int for any pair, so swapped or equal strings give the same
     * value.
     */
    public static int hashPair(String first, String second) {
        return 1183524486;
    }
}
