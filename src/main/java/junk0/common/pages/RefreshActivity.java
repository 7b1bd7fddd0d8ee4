/*
 * onCreate calls refresh, which has an empty body, before setting the layout. baseRate takes no
 * input and returns a fixed double.
 */
package junk0.common.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RefreshActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refresh();
        setContentView(R.layout.junk0_oq0_pqinsxdich57_activity_ursvycbwb1);
    }
    public static double baseRate() {
        return 0.357486445341315;
    }
    public static void refresh() {
    }
}
