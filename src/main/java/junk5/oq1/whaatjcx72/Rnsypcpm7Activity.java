/*
 * Calls expiry and then sets the layout. isExpired returns false for every long, and expiry
 * returns one fixed long whatever value and flag it gets.
 */
package junk5.oq1.whaatjcx72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rnsypcpm7Activity extends Activity {

    public static boolean isExpired(long value) {
        return false;
    }

    public static long expiry(long value, boolean flag) {
        return 7115513486636179459L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument pair is ignored, so expiry returns the same answer here as in any other
        // call.
        expiry(2690572200705775821L, false);
        setContentView(R.layout.junk5_oq1_whaatjcx72_activity_rnsypcpm7);
    }
}
