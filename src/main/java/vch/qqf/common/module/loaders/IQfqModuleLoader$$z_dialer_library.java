package vch.qqf.common.module.loaders;

import androidx.fragment.app.Fragment;

import java.util.Map;

import adapter.show.ShowTabFragment;
import app.calling.bell.VirtualCallingFragment;
import app.dialer.launcher.RedpacketWebFragment;
import vch.qqf.common.module.IQfqModuleLoader;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Module loader of the dialer library: the caller-show tab, the virtual-call tab and the red-packet
 * web tab.
 */
public class IQfqModuleLoader$$z_dialer_library implements IQfqModuleLoader {
    @Override
    public void loadInto(Map<String, Class> moduleMap) {
        moduleMap.put("DIALER_SHOW", ShowModule.class);
        moduleMap.put("DIALER_VIRTUAL_CALL", VirtualCallModule.class);
        moduleMap.put("DIALER_REDPACKET_WEB", RedpacketWebModule.class);
    }

    /** Caller-show categories and grids. */
    public static class ShowModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return ShowTabFragment.newInstance();
        }
    }

    /** Virtual (fake) call settings. */
    public static class VirtualCallModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return VirtualCallingFragment.newInstance();
        }
    }

    /** Red-packet H5 page for the configured url. */
    public static class RedpacketWebModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return RedpacketWebFragment.createWithConfig(config);
        }
    }
}
