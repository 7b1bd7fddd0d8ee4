/*
 * Defines a tab module of the main screen and the shared registry that maps tab names to module
 * classes. moduleMap and splashWhiteList are static interface constants backed by concurrent
 * collections, so registering from several threads needs no extra locking. A module is configured
 * by init, checked with isValid, and then its fragment is attached and shown or hidden through
 * attachFragment and onModuleSelected.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A bottom-tab module of the main screen. Modules are found by their tab name in
 * {@link #moduleMap} (filled by the generated module loaders and by {@link #registerModule}).
 */
public interface IQfqModule {
    /** Tab name to module class. */
    Map<String, Class> moduleMap = new ConcurrentHashMap<>();

    /** Activity class names over which the background-return splash is not shown. */
    Set<String> splashWhiteList = ConcurrentHashMap.newKeySet();

    /**
     * Ignores a null name or class, since ConcurrentHashMap rejects null keys and values;
     * registering a name a second time replaces the earlier class.
     */
    static void registerModule(String name, Class<? extends IQfqModule> clazz) {
        if (name != null && clazz != null) {
            moduleMap.put(name, clazz);
        }
    }

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    Fragment getFragment();

    /** Adds the module's fragment to the main screen ahead of its first selection. */
    void attachFragment(Context context, boolean hide);

    void onModuleSelected(Context context, boolean isSelected, boolean cached);

    boolean isShowing();

    void statistics(boolean isClick);
}
