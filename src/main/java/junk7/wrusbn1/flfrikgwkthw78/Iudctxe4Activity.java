/*
 * Sets the layout first and then calls readDoubleSample, whose constant result is discarded, so
 * the view is already in place when it runs.
 */
package junk7.wrusbn1.flfrikgwkthw78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iudctxe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wrusbn1_flfrikgwkthw78_activity_iudctxe4);
        readDoubleSample();
    }

    public static double readDoubleSample() {
        return 0.16449760120968526;
    }
}
