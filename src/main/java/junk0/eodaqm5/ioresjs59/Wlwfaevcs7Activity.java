/*
 * onCreate hands literal values to publishUpdate and then sets one layout; publishUpdate has an
 * empty body, so no update leaves the method.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wlwfaevcs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishUpdate(0.8576132F, "gppsuke", 8573803392437844465L, 0.35023768377382647D);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_wlwfaevcs7);
    }

    /**
     * tag is never dereferenced, so null is accepted.
     */
    public static void publishUpdate(float base, String tag, long seed,
            double factor) {
    }
}
