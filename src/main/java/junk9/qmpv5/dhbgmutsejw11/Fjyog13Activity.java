/*
 * Calls a tag helper, then inflates a fixed layout; neither static helper reads its arguments or
 * any state.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fjyog13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(true, "wyksgbl", false);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_fjyog13);
    }

    public static float baseOpacity() {
        return 0.46135223F;
    }

    /**
     * Both flags and the base string are ignored, so a null base is accepted and the same tag
     * comes back.
     */
    public static String tagFor(boolean flag, String base, boolean flag2) {
        return "ipaguqmijr";
    }
}
