/*
 * Sets the layout, then calls pinShortcut, whose empty body drops the distance it receives.
 * isShortcutPinned answers true for every count, tag and weight, including a null tag.
 */
package junk0.settings.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ShortcutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vt9_rktqdslqryclc100_activity_nukao7);
        pinShortcut(0.39499773767234825);
    }
    public static boolean isShortcutPinned(int count, String tag, long weight) {
        return true;
    }
    public static void pinShortcut(double distance) {
    }
}
