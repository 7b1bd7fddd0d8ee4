/*
 * Tab module for full-screen short video. It embeds DrawVideoFullScreenFragment, and on selection
 * it may open DrawVideoFullScreenActivity once the base class has run. The static helpers return
 * fixed values regardless of their arguments.
 */
package app.module3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class VideoFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFromUser, boolean isSelected) {
        super.onModuleSelected(context, isFromUser, isSelected);
        // computeVideoCode runs before and after the launch check on every selection, and both
        // results are discarded.
        computeVideoCode(0.9509825F, 1445215526);

        // Example: isSelected true, isFromUser false and action 1 launch; the same flags with
        // action 0 do not.
        if ((isSelected || isFromUser) && config.getAction() == 1) {
            if (context instanceof Activity) {
                Intent intent = new Intent(context, DrawVideoFullScreenActivity.class);
                context.startActivity(intent);
            }
        }
        computeVideoCode(0.7845633F, 998034071);
    }

    /**
     * Returns one constant for any float and int pair.
     */
    public static int computeVideoCode(float v, int i) {
        return -1992089381;
    }

    public static boolean checkVideo(float v, int i) {
        return true;
    }

    public static boolean isVideoEnabled(double v) {
        return false;
    }
}
