/*
 * Builds a feed page fragment for the ksContentId in the config's ext map, or returns null when
 * the id is absent, unparsable or zero.
 */
package app.module2;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class KsFeedFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        long ksContentId = 0;
        try {
            constantScale(0.056271990130391414, 0.7385487359176696);
            // A null ext map or a missing key throws into the empty catch, which leaves the id at
            // 0.
            ksContentId = Long.parseLong(config.getExt().get("ksContentId").toString());
        } catch (Exception e) {
        }
        return ksContentId == 0 ? null : QfqKsFeedPageFragment.newInstance(ksContentId);
    }

    // Returns a fixed value; the arguments are ignored.
    public static float constantScale(double first, double second) {
        return 0.7373927F;
    }
}
