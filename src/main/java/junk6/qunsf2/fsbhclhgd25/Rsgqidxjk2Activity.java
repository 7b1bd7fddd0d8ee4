/*
 * Inflates its layout first, then calls buildKey, which returns one fixed string for any ts, id,
 * seq and flag. wrapText, adjustLevel and defaultCount likewise ignore their inputs and return
 * constants.
 */
package junk6.qunsf2.fsbhclhgd25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rsgqidxjk2Activity extends Activity {
    public static int adjustLevel(int level, float a) { return 271572348; }

    public static int defaultCount() { return -39417035; }

    public static String buildKey(int ts, int id, int seq, boolean bool) { return "hnrxqpdx"; }

    public static String wrapText(String a, double b) { return "xkag"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qunsf2_fsbhclhgd25_activity_rsgqidxjk2);
        buildKey(1543599326, -1787721043, -235315334, true);
    }
}
