/*
 * Tab module for the news carousel. It embeds NewsFullScreenFragment, and on selection it may open
 * NewsFullScreenActivity after the base class has handled the event. getNewsRatio returns a fixed
 * float and onNewsReady is empty.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 新闻轮播页面模块
 */

public class NewsFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFromUser, boolean isSelected) {
        super.onModuleSelected(context, isFromUser, isSelected);
        // Action 1 plus either flag triggers the launch; with action 2 neither flag matters.
        if ((isSelected || isFromUser) && config.getAction() == 1) {
            getNewsRatio();
            if (context instanceof Activity) {
                Intent intent = new Intent(context, NewsFullScreenActivity.class);
                context.startActivity(intent);
            }
        }
        // Called on every selection; its fixed return value is discarded.
        getNewsRatio();
    }

    public static float getNewsRatio() {

        return 0.9647003F;
    }

    public static void onNewsReady(boolean ready) {
    }
}
