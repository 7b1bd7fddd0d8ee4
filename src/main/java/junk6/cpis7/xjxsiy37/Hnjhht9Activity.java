/*
 * Activity that calls getOffset, discards the returned long, and then sets a fixed layout;
 * getOffset returns the same constant on every call.
 */
package junk6.cpis7.xjxsiy37;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hnjhht9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hnjhht9Activity.getOffset();
        setContentView(R.layout.junk6_cpis7_xjxsiy37_activity_hnjhht9);
    }

    public static long getOffset() {
        return -1366177307328768686L;
    }

}
