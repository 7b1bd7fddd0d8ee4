/*
 * Activity that calls computeLevel with fixed flags and seed, drops the int, and then sets a fixed
 * layout; computeLevel returns one constant for any arguments.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ygmcadm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ygmcadm7Activity.computeLevel(true, true, -557684301102885000L);
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_ygmcadm7);
    }

    public static int computeLevel(boolean enabled, boolean visible, long seed) {
        return 1824235076;
    }

}
