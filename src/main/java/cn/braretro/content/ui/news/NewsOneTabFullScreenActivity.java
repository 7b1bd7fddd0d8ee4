/*
 * Activity shell for the single-tab full-screen news screen. It only supplies its layout, and
 * TTBaseActivity drops the saved fragment state.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static int constantId() {
        return -205080976;
    }

    public static float constantScale(double first, double second, boolean flag) {
        return 0.72970545F;
    }

    public static boolean alwaysFalse(float ratio, String text, boolean flag) {
        return false;
    }

    public static int constantIndex(double ratio) {
        return 148318493;
    }

}
