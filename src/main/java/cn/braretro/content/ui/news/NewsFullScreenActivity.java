/*
 * Activity shell for the multi-tab full-screen news screen. It only supplies its layout, and
 * TTBaseActivity drops the saved fragment state.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static float constantScale(String text, int value, long seed) {
        return 0.43695402F;
    }

    public static String constantLabel(float first, float second) {
        return "gyhdw";
    }

    public static void noOp(double ratio) {}

    public static boolean constantFlag(float ratio, double first, double second) {
        return true;
    }

}
