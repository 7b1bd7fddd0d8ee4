/*
 * An activity that calls getTimeout with a literal level and name before inflating its layout;
 * getTimeout ignores both and returns a fixed negative long, which is discarded.
 */
package junk6.mub4.rrkhv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tbaagei4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout("hamuivekqu", 0.6471454F);
        setContentView(R.layout.junk6_mub4_rrkhv38_activity_tbaagei4);
    }

    public static long getTimeout(String level, float name) { return -5913378083322378174L; }
}
