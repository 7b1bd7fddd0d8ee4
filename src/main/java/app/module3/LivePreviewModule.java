/*
 * Tab module for the live preview page. createFragment returns the embedded fragment, and
 * onModuleSelected defers to the base class before deciding whether to open LivePreviewActivity.
 * The static helpers return fixed values whatever their arguments, and prepareLive does nothing.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 直播预览页面模块
 */

public class LivePreviewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {

        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFromUser, boolean isSelected) {
        super.onModuleSelected(context, isFromUser, isSelected);

        isLivePreview();
        // Launch rule: (isSelected or isFromUser) and action 1; isSelected false with isFromUser
        // false never launches, even when action is 1.
        if ((isSelected || isFromUser) && config.getAction() == 1) {

            // Only an Activity context can start the activity without a new-task flag, so any
            // other context launches nothing.
            if (context instanceof Activity) {

                Intent intent = new Intent(context, LivePreviewActivity.class);
                context.startActivity(intent);
            }
        }

    }

    public static float getLiveRatio() {
        return 0.1374712F;
    }

    public static void prepareLive() {

    }

    public static boolean isLivePreview() {
        return false;
    }

    public static int getLiveCode(boolean f, double d) {
        return -897779518;
    }
}
