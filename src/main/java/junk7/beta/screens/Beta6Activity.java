/*
 * Sets one layout in onCreate, then calls computeLoad with fixed arguments; it returns the same
 * float for any range, flag or label, so the dropped result has no effect.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Beta6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fs0_ixwqaemsjfsuv87_activity_kfitfyd6);
        computeLoad(4614699770331801928L, false, 7129935267086361233L, "xijumohqn");
    }

    public static float computeLoad(long start, boolean flag, long end, String label) {
        return 0.029080212F;
    }
}
