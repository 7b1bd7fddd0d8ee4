package junk0.ocfi7.dkgxvfqnxh60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rdbgondp4Activity extends Activity {

    public static void recordMetric(int code, float value, int count, double ratio) {
    }

    /**
     * Returns the same negative number for any name, including null.
     */
    public static int indexOfName(String name) {
        return -1138137040;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        indexOfName("wrfuem");
        setContentView(R.layout.junk0_ocfi7_dkgxvfqnxh60_activity_rdbgondp4);
    }

}
