/*
 * onCreate reads badgeCount, discards it and then sets the layout. badgeCount always returns the
 * same negative int.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BadgeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        badgeCount();
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_lecqhtcu10);
    }
    public static int badgeCount() {
        return -1598302515;
    }
}
