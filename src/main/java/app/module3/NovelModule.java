/*
 * Novel entry module. It embeds NovelListFragment, and on a qualifying selection it opens the
 * novel page through the SDK instead of an Intent. isNovelEnabled always returns false, and
 * getNovelTag returns one string whatever its argument.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 小说入口
 */

public class NovelModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFromUser, boolean isSelected) {
        super.onModuleSelected(context, isFromUser, isSelected);

        isNovelEnabled();
        if ((isSelected || isFromUser) && config.getAction() == 1) {
            if (context instanceof Activity) {
                // Reached only for an Activity context with action 1 and either flag set; the SDK
                // receives that context directly.
                NovelSDK.INSTANCE.openNovelPage(context);
            }
        }

        isNovelEnabled();
    }

    public static boolean isNovelEnabled() {
        return false;
    }

    public static String getNovelTag(double v) {
        return "wajmbdjr";
    }
}
