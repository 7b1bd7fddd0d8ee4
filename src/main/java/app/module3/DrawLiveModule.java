/*
 * Tab module for the live-stream carousel. createFragment supplies the embedded page. When the
 * entry is picked, onModuleSelected first lets the base class handle selection, then may open the
 * same content as a full activity.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 直播轮播页面模块
 */

public class DrawLiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFromUser, boolean isSelected) {
        super.onModuleSelected(context, isFromUser, isSelected);
        // Launches when either flag is true and the inherited config's action is 1; isFromUser
        // true with isSelected false still launches, while action 0 never does.
        if ((isSelected || isFromUser) && config.getAction() == 1) {
            checkFlag(421742060, false, 1087291891, false);
            // Starting an activity from a non-Activity context needs a new-task flag, so other
            // contexts skip the launch.
            if (context instanceof Activity) {

                Intent intent = new Intent(context, DrawLiveActivity.class);
                context.startActivity(intent);
            }
        }
        // Runs on every selection, launched or not; checkFlag returns false regardless of its
        // arguments.
        checkFlag(1618527716, false, 682685514, false);
    }

    public static String getCode() {
        return "chfgw";

    }

    public static boolean checkFlag(int n, boolean b1, int n2, boolean b2) {
        return false;
    }

}
