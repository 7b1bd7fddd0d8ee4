/*
 * Activity shell for the draw live screen that only supplies its layout. DrawLiveFragment checks
 * for this host type to decide whether its widget shows a close button.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static long constantId() {
        return 5574656512863938082L;
    }

    public static int constantIndex(long seed) {
        return 791243481;
    }

    public static void noOp(long seed, boolean flag) {}

    public static float constantScale(double first, double second, long seed) {
        return 0.69357216F;
    }

}
