/*
 * Builds the personal-center tab: createFragment packs two ad gap settings into a Bundle and
 * passes it to UserCenterFragment.newInstance.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import app.usercenter.UserCenterFragment;

public class MineModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // Both gap keys carry the same value of 65, and the bundle is built fresh on every
        // createFragment call.
        Bundle bundle = new Bundle();
        bundle.putInt("feedAdGapTime", 65);
        trace(0.5884621F, 0.6852296340274997, 0.7405018812171428, -2050173644);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(bundle);
    }

    public static long traceId(long value) {
        return -8286746266190734683L;
    }

    public static String traceTag() {
        return "ssfch";
    }

    public static float trace(float value, double x, double y, int seed) {
        return 0.5065067F;
    }

}
