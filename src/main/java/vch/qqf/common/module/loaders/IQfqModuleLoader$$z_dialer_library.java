/*
 * Registers five dialer tab names, each mapped to a module class declared here. Every module is a
 * QfqFragmentModule whose createFragment returns a new fragment from that fragment's factory.
 * Because QfqFragmentModule keeps the fragment once created, each factory runs once per module
 * instance unless it returns null. RedpacketWebModule alone hands the module's config to its
 * fragment, so init must run before that fragment is first requested.
 */
package vch.qqf.common.module.loaders;

import androidx.fragment.app.Fragment;

import java.util.Map;

import adapter.show.ShowTabFragment;
import app.calling.bell.VirtualCallingFragment;
import app.dialer.launcher.RedpacketWebFragment;
import app.search.SearchFragment;
import app.search.VideoShowFragment;
import vch.qqf.common.module.IQfqModuleLoader;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Module loader of the dialer library: the caller-show tab, the virtual-call tab, the red-packet
 * web tab, and the search and local-video caller-show tabs.
 */
public class IQfqModuleLoader$$z_dialer_library implements IQfqModuleLoader {
    @Override
    public void loadInto(Map<String, Class> moduleMap) {
        moduleMap.put("DIALER_SHOW", ShowModule.class);
        moduleMap.put("DIALER_VIRTUAL_CALL", VirtualCallModule.class);
        moduleMap.put("DIALER_REDPACKET_WEB", RedpacketWebModule.class);
        moduleMap.put("DIALER_SHOW_SEARCH", SearchModule.class);
        moduleMap.put("DIALER_SHOW_LOCAL", LocalVideoModule.class);
    }

    /** Caller-show search: keywords and label sections. */
    public static class SearchModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return SearchFragment.newInstance();
        }
    }

    /** Caller show from the videos on the device. */
    public static class LocalVideoModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return VideoShowFragment.newInstance();
        }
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
            // If getFragment is called directly before init, config is still null here; isValid
            // avoids this because it checks config before creating the fragment.
            return RedpacketWebFragment.createWithConfig(config);
        }
    }
}
