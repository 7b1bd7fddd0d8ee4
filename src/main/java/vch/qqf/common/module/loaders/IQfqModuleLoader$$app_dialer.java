/*
 * Registers this library's two tab names, KS_CONTENT and KS_FEED, with their module classes into
 * the given map.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.module2.KsContentFragmentModule;
import app.module2.KsFeedFragmentModule;
import vch.qqf.common.module.IQfqModuleLoader;

/**
 * Module loader of the app module: its Kuaishou content tabs.
 */
public class IQfqModuleLoader$$app_dialer implements IQfqModuleLoader {
    @Override
    public void loadInto(Map<String, Class> moduleMap) {
        moduleMap.put("KS_CONTENT", KsContentFragmentModule.class);
        moduleMap.put("KS_FEED", KsFeedFragmentModule.class);
    }
}
