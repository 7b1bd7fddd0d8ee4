/*
 * Calls a constant-returning scale reader once, discarding its float, and then sets the content
 * view for this screen.
 */
package junk6.rbwymj4.mhcpxjxk53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wrbsyyd4Activity extends Activity {

    public static float readScale() {
        return 0.4731301f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires subclasses to call super.onCreate, so it comes before any other work
        // here.
        super.onCreate(savedInstanceState);
        readScale() ;
        setContentView(R.layout.junk6_rbwymj4_mhcpxjxk53_activity_wrbsyyd4);
    }
}
