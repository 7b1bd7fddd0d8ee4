/*
 * Tab module for the single-tab news list. It embeds NewsOneTabFullScreenFragment, and selection
 * may open the matching full-screen activity. The static helpers return constants regardless of
 * input, and recordNews does nothing.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 新闻列表
 */

public class NewsOneTabModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFromUser, boolean isSelected) {
        super.onModuleSelected(context, isFromUser, isSelected);
        // formatNews ignores its argument and returns a fixed string, which this call discards; it
        // runs before the launch check on every selection.
        formatNews("kdrlldkjwu");
        // isFromUser true with action 1 launches even when isSelected is false; a non-Activity
        // context still launches nothing.
        if ((isSelected || isFromUser) && config.getAction() == 1) {
            if (context instanceof Activity) {
                Intent intent = new Intent(context, NewsOneTabFullScreenActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Returns the same constant on every call.
     */
    public static long getNewsId() {
        return -1742754845614008477L;
    }

    public static String getNewsTag() {
        return "jqhqdq";
    }

    public static String formatNews(String s) {
        return "eway";
    }

    public static void recordNews(long l1, long l2) {

    }
}
