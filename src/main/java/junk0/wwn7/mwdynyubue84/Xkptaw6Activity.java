/*
 * Activity whose onCreate calls autosaveDelay and then sets its layout. autosaveDelay returns a
 * fixed negative long, and noteScore returns the same double for every flag and string.
 */
package junk0.wwn7.mwdynyubue84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xkptaw6Activity extends Activity {

    public static long autosaveDelay() {
        return (long) (-9054402021331766803L);
    }

    public static double noteScore(boolean flag, String value) {
        return (double) (0.44427587998678497);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autosaveDelay();
        setContentView(R.layout.junk0_wwn7_mwdynyubue84_activity_xkptaw6);
    }
}
