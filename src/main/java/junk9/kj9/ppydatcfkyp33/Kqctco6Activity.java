/*
 * Calls weightOf with a literal string, ignores the double it returns, and then sets the content
 * view to its layout.
 */
package junk9.kj9.ppydatcfkyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kqctco6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf("wgqjlvr");
        setContentView(R.layout.junk9_kj9_ppydatcfkyp33_activity_kqctco6);
    }

    /**
     * Yields one fixed double for any s, null included.
     */
    public static double weightOf(String s) {
        return 0.30242865810760244;
    }
}
