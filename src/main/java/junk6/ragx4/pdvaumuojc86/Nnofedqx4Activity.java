/*
 * Inflates its layout and then calls tokenName, which returns a fixed string. isExpired answers
 * false for any value, and formatTag returns one string whatever its arguments.
 */
package junk6.ragx4.pdvaumuojc86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nnofedqx4Activity extends Activity {
    public static String tokenName() {
        return "ipicqj";
    }

    public static boolean isExpired(long snippet) { return false; }

    public static String formatTag(boolean comput, double center) { return "are"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ragx4_pdvaumuojc86_activity_nnofedqx4);
        tokenName();
    }
}
