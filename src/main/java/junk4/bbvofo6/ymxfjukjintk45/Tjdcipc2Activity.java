/*
 * Sets a fixed layout on creation. The static helpers return constants, so shouldRetry is true and
 * hasPending is false for every input.
 */
package junk4.bbvofo6.ymxfjukjintk45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tjdcipc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string from statusText is not kept, so this call adds nothing before setContentView.
        statusText();
        setContentView(R.layout.junk4_bbvofo6_ymxfjukjintk45_activity_tjdcipc2);
    }

    public static int stepSize(int ratio) {
        int step = 720975841;
        return step;
    }

    public static boolean shouldRetry(double target, boolean now, long maxCount, float margin) {
        return true;
    }

    public static boolean hasPending() {
        return false;
    }

    public static String statusText() {
        return "mdtdjgfsr";
    }
}
