/*
 * On creation calls a title helper whose result is dropped, then inflates its layout; both static
 * helpers return constants independent of their arguments.
 */
package junk9.qmpv5.dhbgmutsejw11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fyvjgq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(0.5271897F, 0.5554988871974746, 0.8675713413622119);
        setContentView(R.layout.junk9_qmpv5_dhbgmutsejw11_activity_fyvjgq3);
    }

    /**
     * Any total, including a negative one, gives the same gain.
     */
    public static double gainFor(boolean enabled, int total, boolean active) {
        return 0.2978480438491925;
    }

    public static String titleFor(float span, double threshold, double scale) {
        return "neitabakxg";
    }
}
