/*
 * In onCreate, calls isDebugBuild, which returns true on every build since it checks nothing, then
 * inflates a fixed layout.
 */
package junk9.wykgr5.rowkmprrgi70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Affpnrrty4Activity extends Activity {

    public static boolean isDebugBuild() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDebugBuild();
        setContentView(R.layout.junk9_wykgr5_rowkmprrgi70_activity_affpnrrty4);
    }
}
