/*
 * Plugs the ringtone list into the tab framework; each createFragment call returns a new
 * RingtoneListFragment, never a cached one.
 */
package ringtone;

import androidx.fragment.app.Fragment;

import plib.core.ringtone.ui.ringtone.RingtoneListFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The "RINGTONE" tab: the ringtone list.
 */
public class RingtoneModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return new RingtoneListFragment();
    }
}
