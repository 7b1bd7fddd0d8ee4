/*
 * Calls getMessage and drops its fixed string, then inflates the activity's layout.
 */
package junk0.nfrfor7.cmxqkj69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pjbafv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pjbafv5Activity.getMessage() ;
        setContentView(R.layout.junk0_nfrfor7_cmxqkj69_activity_pjbafv5);
    }

    /**
     * Yields the same literal on every call.
     */
    public static String getMessage() {
        return "tbetbmio";
    }

}
