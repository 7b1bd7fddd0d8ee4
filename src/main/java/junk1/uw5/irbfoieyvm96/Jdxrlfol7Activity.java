/*
 * Displays one layout after calling handleEvent, whose empty body makes the call a no-op for any
 * arguments.
 */
package junk1.uw5.irbfoieyvm96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdxrlfol7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleEvent(-3867939641295597337L, "jotjp", -2067289799, false);
        setContentView(R.layout.junk1_uw5_irbfoieyvm96_activity_jdxrlfol7);
    }

    public static void handleEvent(long value, java.lang.String msg, int fd, boolean flag) {
    }
}
