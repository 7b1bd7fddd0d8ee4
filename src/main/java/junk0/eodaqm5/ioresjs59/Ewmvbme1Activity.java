/*
 * Calls getGain and drops its constant float before setting one layout; describeValue returns the
 * same string for any double.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ewmvbme1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain();
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_ewmvbme1);
    }

    public static float getGain() {
        return 0.04645878F;
    }

    public static String describeValue(double base) {
        return "trbdwvne";
    }
}
