/*
 * Implements a tab module backed by one lazily created Fragment placed in the main screen's
 * fragment container. attachFragment adds the fragment the first time and shows or hides it in the
 * same transaction. onModuleSelected records the selection, then shows through attachFragment or
 * hides a fragment this module has already added. Both find the FragmentManager by unwrapping the
 * context to a FragmentActivity, and do nothing when there is none or it is finishing.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.util.EventReporter;
import app.home.AppResources;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose tab shows a Fragment in the main screen's fragment container. The fragment is
 * created once by {@link #createFragment()}, added on first use and then shown or hidden as the
 * tab is selected or left.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    protected Fragment fragment;
    private boolean showing;
    /** Set once the fragment's add has been committed (it may still be pending). */
    private boolean attached;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    /** A module is valid when it has a config and a fragment to show. */
    @Override
    public boolean isValid() {
        // config is checked first, so before init this returns false without creating the
        // fragment; after init, calling getFragment here may create it.
        return config != null && getFragment() != null;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            // A null from createFragment is not kept, so the next call tries again.
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentManager manager = getFragmentManager(context);
        Fragment target = getFragment();
        if (manager == null || target == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Two guards against a second add: attached covers an add that is still pending from an
        // earlier commit, and isAdded covers a fragment already in the manager.
        if (!attached && !target.isAdded()) {
            // The tag joins the config name with this module's identity hash, so two modules with
            // the same name still get different tags.
            transaction.add(AppResources.id.fragment_container, target, getTag());
            attached = true;
        }
        if (hide) {
            transaction.hide(target);
        } else {
            transaction.show(target);
        }
        // Runs asynchronously and is allowed after state is saved; the change can be lost if the
        // activity state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean cached) {
        // Recorded before the manager check, so isShowing follows the selection even when no
        // fragment can be shown.
        showing = isSelected;
        FragmentManager manager = getFragmentManager(context);
        Fragment target = getFragment();
        if (manager == null || target == null) {
            return;
        }
        if (isSelected) {
            attachFragment(context, false);
        } else if (attached) {
            manager.beginTransaction().hide(target).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean isClick) {
        EventReporter.reportNavigation(config == null ? "" : config.getTitle(), isClick);
    }

    private String getTag() {
        return "qfq_module_" + (config == null ? "" : config.getName()) + "_" + System.identityHashCode(this);
    }

    private static FragmentManager getFragmentManager(Context context) {
        // Walks the base contexts of wrappers until a FragmentActivity appears; a chain without
        // one ends in null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                // A finishing activity yields null, so no transaction is started on it.
                return activity.isFinishing() ? null : activity.getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
