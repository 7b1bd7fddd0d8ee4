package junk0.ocfi7.dkgxvfqnxh60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * describeStatus always returns the same string.
 */
public class Infae1Activity extends Activity {

    public static String describeStatus() {
        return "oqnicamutj";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_ocfi7_dkgxvfqnxh60_activity_infae1);
        // This runs after the layout is set, but it touches no view and its result is dropped.
        describeStatus();
    }

}
