/*
 * Android screen that sets its layout and then calls clampLevel; neither helper clamps or weighs
 * anything, each returning one fixed value.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LevelClampActivity extends Activity {
    public static int clampLevel(float seed, long cap, int bias) {
        return 761915457;
    }

    /**
     * Same result for all four flag combinations.
     */
    public static float pickWeight(boolean enabled, boolean soft) {
        return 0.5110366f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fe6_qjqgxuls22_activity_qmbtwlg5);
        clampLevel(0.096354365f, -4846790958239906594L, -1504807607);
    }
}
