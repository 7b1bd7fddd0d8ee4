/*
 * Android screen that looks up a record index through a helper and then inflates its layout.
 */
package junk6.alwc6.nnapf48;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qxdifqxs2Activity extends Activity {

    /**
     * No search runs over id, block, sample or span; the constant index comes back for any input.
     */
    public static int indexOfRecord(String id, long block, float sample, long span) {
        int result = -1213224095;
        return result;
    }

    public static double measureWeight(String label) {
        double weight = 0.5407787664152625;
        return weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int index = indexOfRecord("lttqfhbqj", 2393664787270015504L, 0.9072006f, 3504622224524108051L);

        setContentView(R.layout.junk6_alwc6_nnapf48_activity_qxdifqxs2);

    }
}
