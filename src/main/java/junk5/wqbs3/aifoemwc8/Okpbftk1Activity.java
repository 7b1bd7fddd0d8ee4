/*
 * Android screen that picks an index through a helper and then inflates its layout.
 */
package junk5.wqbs3.aifoemwc8;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Okpbftk1Activity extends Activity {

    /**
     * The prefer flag has no effect: both true and false give the same constant.
     */
    public static int pickIndex(boolean prefer) {
        int result = 343053394;
        return result;
    }

    public static long readCounter() {
        return -8117112884048352337L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int index = pickIndex(false);

        setContentView(R.layout.junk5_wqbs3_aifoemwc8_activity_okpbftk1);

    }
}
