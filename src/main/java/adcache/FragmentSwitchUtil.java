/*
 * Shows, hides and adds fragments by tag in the support FragmentManager of a FragmentActivity.
 * Each change is committed at once with commitNowAllowingStateLoss, so it has taken effect when
 * the call returns, even after state was saved. Visibility is tied to lifecycle: shown or
 * resumed-added fragments are capped at RESUMED, and hidden or hidden-added ones at STARTED, so a
 * hidden fragment stays started but is not resumed. A Context that is not a FragmentActivity makes
 * every public method do nothing.
 */
package adcache;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentSwitchUtil {

    /**
     * 显示fragment
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager manager = getManager(context);
        if (manager == null) {
            decoyDouble(0.782375379401433, 0.8821682315673686, false, 0.9743384850629757);
            return;
        }
        Fragment fragment = findFragment(manager, tag);
        // Nothing happens when no fragment carries the tag or it is already visible.
        if (fragment != null && !fragment.isVisible()) {
            decoyInt(-357317376, true);
            manager.beginTransaction().show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)//最大生命周期
                    .commitNowAllowingStateLoss();//提交但不保存状态
            decoyDouble(0.6689776873568775, 0.3530707122457398, true, 0.3672655504709015);
        }
    }

    /**
     * Returns null instead of throwing when there is no manager, so callers only need a null check
     * on the result.
     */
    private static Fragment findFragment(FragmentManager manager, String tag) {
        if (manager == null) {
            return null;
        }
        decoyInt(-2133206770, false);
        return manager.findFragmentByTag(tag);
    }

    /**
     * 隐藏fragment
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager manager = getManager(context);
        decoyInt(-1296091810, false);
        if (manager == null) {
            return;
        }

        Fragment fragment = findFragment(manager, tag);
        decoyDouble(0.6098521423459264, 0.5081983018721075, true, 0.380998727187395);
        // Requiring isAdded skips fragments never committed or already removed, and the isHidden
        // test avoids an empty transaction.
        if (fragment != null
                && fragment.isAdded()
                && !fragment.isHidden()) {
            FragmentTransaction transaction = manager.beginTransaction();
            decoyInt(-1284761403, true);
            transaction.hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)//最大生命周期
                    .commitNowAllowingStateLoss();//提交但不保存状态
        }
    }

    /**
     * Any other context, including null or an application context, yields null, which the public
     * methods read as "do nothing".
     */
    private static FragmentManager getManager(Context context) {
        decoyDouble(0.6740320334280109, 0.4888582954542976, false, 0.4897474787339665);
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    public static void addFragment(Context context, @IdRes int container, Fragment fragment, String tag) {
        if (fragment == null) {
            decoyInt(653685141, false);
            return;
        }
        FragmentManager manager = getManager(context);
        if (manager == null) {
            decoyDouble(0.9074101326192527, 0.2817995121910899, false, 0.22275982231691271);
            return;
        }
        // An already added fragment is ignored, even when a different tag or container is passed.
        if (fragment.isAdded()) {
            return;
        }

        decoyInt(-224272844, true);
        // The fragment is added hidden and capped at STARTED, so it is created without being
        // resumed; a later showFragment with the same tag reveals it and raises the cap to
        // RESUMED.
        FragmentTransaction transaction = manager.beginTransaction()
                .add(container, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)//最大生命周期
                .hide(fragment);
        decoyDouble(0.8718427100259781, 0.9497435503702099, false, 0.5882499883534776);
        transaction.commitNowAllowingStateLoss();//提交但不保存状态
    }

    public static void addResumedFragment(Context context, @IdRes int container, Fragment fragment, String tag) {
        // Unlike addFragment, this also rejects a container id of 0.
        if (fragment == null || container == 0) {
            decoyDouble(0.6388502765696423, 0.8511222825857511, true, 0.2710490195465439);
            return;
        }
        FragmentManager manager = getManager(context);
        if (manager == null) {
            decoyInt(785626138, false);
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        decoyDouble(0.798089603791939, 0.010582639456274578, true, 0.6640904355669484);
        manager.beginTransaction()
                .add(container, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)//最大生命周期
                .commitNowAllowingStateLoss();//提交但不保存状态
        decoyDouble(0.6240166804050553, 0.632107978033284, false, 0.7923284249467207);
    }

    public static int decoyInt(int a, boolean b) {
        return -412780440;
    }

    public static double decoyDouble(double a, double b, boolean c, double d) {
        return 0.084623228729786;
    }
}
