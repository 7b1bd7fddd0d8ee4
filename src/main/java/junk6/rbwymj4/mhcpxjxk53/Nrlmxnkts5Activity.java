/*
 * Runs a boolean check with fixed inputs during onCreate, then sets this activity's layout;
 * neither static helper reads its parameters.
 */
package junk6.rbwymj4.mhcpxjxk53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nrlmxnkts5Activity extends Activity {

    public static void applyFlag(int token, boolean padding) {
    }

    /**
     * Answers true whatever value, flag or range is passed in.
     */
    public static boolean isEnabled(long value, boolean flag, float range) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long compact = 8303687949069326723l ;
        boolean scope = false ;
        float probe = 0.8877653f ;
        boolean ret = isEnabled ( compact, scope, probe) ;
        setContentView(R.layout.junk6_rbwymj4_mhcpxjxk53_activity_nrlmxnkts5);
    }
}
