/*
 * Sets its layout when created and then calls totalPrice, which returns one constant double for
 * any int; clearItems has an empty body.
 */
package junk5.it4.hpklihg46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kwsapoo5Activity extends Activity {

    public static double totalPrice(int number) {
        return 0.5656918029985704;
    }

    public static void clearItems() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_it4_hpklihg46_activity_kwsapoo5);
        // A negative argument is accepted like any other, since the parameter is never read.
        totalPrice(-1530194374);
    }
}
