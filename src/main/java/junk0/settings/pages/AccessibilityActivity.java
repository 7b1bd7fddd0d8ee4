/*
 * onCreate calls toggleAccessibility, then sets the layout. toggleAccessibility has an empty body,
 * so its flag and count have no effect.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AccessibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toggleAccessibility(false, 1089430718);
        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_pbdmsh2);
    }
    public static void toggleAccessibility(boolean flag, int count) {
    }
}
