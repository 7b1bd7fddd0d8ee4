/*
 * Android screen that builds a key through a helper and then inflates its layout.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eopwsa10Activity extends Activity {

    /**
     * Returns one fixed short string; base and alpha are not read.
     */
    public static String buildKey(long base, double alpha) {
        String key = "lds";
        return key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String key = buildKey(-3156173029291296574L, 0.7018846871991711);

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_eopwsa10);

    }
}
