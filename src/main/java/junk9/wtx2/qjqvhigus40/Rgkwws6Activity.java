/*
 * Inflates a fixed layout in onCreate; the resetSession call before it has an empty body, so
 * nothing is reset.
 */
package junk9.wtx2.qjqvhigus40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rgkwws6Activity extends Activity {

    public static void resetSession() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetSession();
        setContentView(R.layout.junk9_wtx2_qjqvhigus40_activity_rgkwws6);
    }
}
