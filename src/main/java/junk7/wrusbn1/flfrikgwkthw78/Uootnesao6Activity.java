/*
 * Shows the layout on creation; readLongConst takes no input, is never called here and always
 * returns one long literal.
 */
package junk7.wrusbn1.flfrikgwkthw78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uootnesao6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_wrusbn1_flfrikgwkthw78_activity_uootnesao6);
    }

    public static long readLongConst() {
        return 55406544498368110L;
    }
}
