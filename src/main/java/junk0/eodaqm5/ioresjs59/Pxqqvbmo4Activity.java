/*
 * onCreate calls countSteps and ignores the result, then attaches one layout.
 */
package junk0.eodaqm5.ioresjs59;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pxqqvbmo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.7116526717388104D, 6522298722364933357L);
        setContentView(R.layout.junk0_eodaqm5_ioresjs59_activity_pxqqvbmo4);
    }

    /**
     * The result is a fixed negative int; base and total are not read.
     */
    public static int countSteps(double base, long total) {
        return -318021323;
    }
}
