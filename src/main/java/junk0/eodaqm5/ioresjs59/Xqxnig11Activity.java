/*
 * Only attaches one layout on creation; calcBucket returns a fixed int for any input, while
 * clearBuffer and setPriority have empty bodies and change no state.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xqxnig11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_xqxnig11);
    }

    public static int calcBucket(float base, int seed, int offset) {
        return 2017706807;
    }

    public static void clearBuffer() {
    }

    public static void setPriority(int level) {
    }
}
