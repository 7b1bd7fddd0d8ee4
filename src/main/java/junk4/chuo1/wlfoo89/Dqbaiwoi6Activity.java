/*
 * Sets a fixed layout on creation. Its two static helpers return fixed negative numbers whatever
 * they are given.
 */
package junk4.chuo1.wlfoo89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dqbaiwoi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // maxRetries has no side effects, and the value it returns is discarded here.
        maxRetries();
        setContentView(R.layout.junk4_chuo1_wlfoo89_activity_dqbaiwoi6);
    }

    public static int maxRetries() {
        int limit = -811364405;
        return limit;
    }

    public static long deadlineMillis(float offset, long id, float threshold, String expiry) {
        long millis = -8983525434004661347L;
        return millis;
    }
}
