/*
 * Activity that passes a fixed scene string to recordEvent, whose body is empty, then inflates its
 * layout; nothing is stored or logged.
 */
package junk4.ekicjj4.heqtoedk20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nacwt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("upiw");
        setContentView(R.layout.junk4_ekicjj4_heqtoedk20_activity_nacwt5);
    }

    public static void recordEvent(String scene) {
    }
}
