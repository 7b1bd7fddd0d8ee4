/*
 * Calls readBias, which returns the same float for any index, including a negative one, and then
 * inflates its layout; archiveRecord has an empty body.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ldmxnmbpc1Activity extends Activity {
    public static void archiveRecord(long boost, boolean b, String c) { }

    public static float readBias(int index) { return 0.2662304F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias(-257505497);

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_ldmxnmbpc1);
    }
}
