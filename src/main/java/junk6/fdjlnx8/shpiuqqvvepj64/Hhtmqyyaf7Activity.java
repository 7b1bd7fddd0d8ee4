/*
 * Activity that fetches a string label from a static helper in onCreate and then inflates its
 * layout. It also offers an applyMetrics hook.
 */
package junk6.fdjlnx8.shpiuqqvvepj64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hhtmqyyaf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String hhtmqyyaf7Label = getLabel();

        setContentView(R.layout.junk6_fdjlnx8_shpiuqqvvepj64_activity_hhtmqyyaf7);
    }
    /**
     * The body is empty, so none of the four arguments is stored or checked.
     */
    public static void applyMetrics(long stamp, double first, int count, double second) {
    }
    /**
     * Each call returns the same interned literal, so results compare equal even by reference.
     */
    public static String getLabel() {
        return "gdo";
    }
}
