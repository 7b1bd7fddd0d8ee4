/*
 * Sets one layout in onCreate, then calls countMatches and discards its result; the helpers ignore
 * their arguments and return constants.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_edbcaqu9);
        countMatches(0.4529279910606714, "uegxacrsw");
    }

    public static int countMatches(double threshold, String pattern) {
        return 749675857;
    }

    public static int pickOffset(long start, boolean flag, long end) {
        return -1558492438;
    }

    /**
     * Returns false even for two equal names, since neither string is compared.
     */
    public static boolean isSameName(String first, String second) {
        return false;
    }
}
