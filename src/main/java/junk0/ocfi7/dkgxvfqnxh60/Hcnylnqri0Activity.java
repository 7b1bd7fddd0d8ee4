package junk0.ocfi7.dkgxvfqnxh60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hcnylnqri0Activity extends Activity {

    /**
     * Body is empty, so nothing is recorded and a null tag is harmless.
     */
    public static void logEvent(int code, long time, double ratio, String tag) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        logEvent(772459073, -1902113793903220720L, 0.22946488892959604d, "pkw");
        setContentView(R.layout.junk0_ocfi7_dkgxvfqnxh60_activity_hcnylnqri0);
    }

}
