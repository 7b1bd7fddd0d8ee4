/*
 * Android screen that inflates its layout and afterwards calls isReady, a helper that always
 * answers false.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ReadyCheckActivity extends Activity {
    public static boolean isReady(double threshold, double ratio, int code) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eossp7_lyfdmfadurs97_activity_bybcx0);
        // Running after setContentView makes no difference, since isReady has no side effects.
        isReady(0.15213311438059973d, 0.6253562548481485d, -646347194);
    }
}
