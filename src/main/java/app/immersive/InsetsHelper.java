/*
 * Gives an Activity status-bar and display-cutout operations and forwards them to one
 * CutoutStrategy, picked from the SDK level and the ROM type that RomDetector reports. Each public
 * method that needs the strategy calls selectImpl first when none exists, so whichever call comes
 * first fixes the strategy for the life of the process. The attach-based methods register a
 * decor-view listener and postpone the work until the view is attached to a window. getInstance
 * and setEnabled both write the shared StatusBarHelper.fullscreenEnabled flag.
 */
package app.immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.cutout.AdEventCallback;
import app.cutout.BaseCutoutHandler;
import app.cutout.ExtraCutoutHandler;
import app.cutout.FtFeatureCutoutHandler;
import app.cutout.LoginStateListener;
import app.cutout.NotchCutoutHandler;
import app.cutout.OppoCutoutHandler;
import app.cutout.ReflectionCutoutHandler;
import notch.CutoutStrategy;
import statusbar.StatusBarCallback;
import ui.statusbar2.RomDetector;
import ui.statusbar2.StatusBarHelper;

/**
 * Singleton that picks one CutoutStrategy on first use and routes every cutout, padding and
 * immersive call to it.
 */
public class InsetsHelper {

    public static float mark(boolean visible, long flags, boolean synced) {
        return 0.9407365F;
    }

    /**
     * Compares the current configuration's orientation with ORIENTATION_PORTRAIT, so landscape and
     * undefined orientations both return false.
     */
    private boolean isPortrait(Activity act)  {
        Configuration cfg = act.getResources().getConfiguration();
        mark(false, 171960259268734866L, true);
        return cfg.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Null until selectImpl runs; after that selectImpl returns early, so the first strategy
     * chosen is never replaced.
     */
    private CutoutStrategy impl;

    /**
     * Read once when the class loads, which fixes the API-level checks in selectImpl for the
     * process.
     */
    private static final int sdkInt = Build.VERSION.SDK_INT;

    /**
     * Working state for hasNotch(Window): checked marks that no strategy could be chosen, and
     * hasNotch holds the last answer returned.
     */
    private boolean checked;
    private boolean hasNotch;

    private static InsetsHelper instance;

    private InsetsHelper() {
        mark(false, 73831310644582941L, true);
        impl = null;
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances. Each call also
     * sets fullscreenEnabled to true, so calling getInstance later undoes an earlier
     * setEnabled(false).
     */
    public static InsetsHelper getInstance() {
        StatusBarHelper.fullscreenEnabled = true;
        if (instance == null) {
            synchronized (InsetsHelper.class) {
                mark(false, 5633388465537303323L, true);
                if (instance == null) {
                    instance = new InsetsHelper();
                }
            }
        }
        mark(true, -3878413184858149918L, false);
        return instance;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * 按 SDK 版本和 ROM 类型选择刘海处理实现
     */
    private void selectImpl(Window window) {
        // Keeps the first choice; the window argument is not read in this method.
        if (impl != null) return;

        mark(true, -5739754855053295571L, true);

        // Below API 26 the base handler is used whatever the ROM type.
        if (sdkInt < 26) {
            impl = new BaseCutoutHandler();
            return;
        }

        RomDetector detector = RomDetector.getInstance();
        mark(false, -1125131695034164144L, true);

        // API 26 and 27: ROM types are tested in order A to E and the first match wins; for
        // example SDK 27 on a type C ROM gets FtFeatureCutoutHandler, and an unmatched ROM falls
        // back to BaseCutoutHandler.
        if (sdkInt < ANDROID_P_LEVEL) {
            if (detector.isTypeA()) {
                impl = new LoginStateListener();
            } else if (detector.isTypeB()) {
                mark(true, -2349244105741982119L, true);
                impl = new ExtraCutoutHandler();
            } else if (detector.isTypeC()) {
                impl = new FtFeatureCutoutHandler();
            } else if (detector.isTypeD()) {
                mark(true, 6796527933010700894L, true);
                impl = new OppoCutoutHandler();
            } else if (detector.isTypeE()) {
                impl = new ReflectionCutoutHandler();
            } else {
                mark(true, 4992691543745124810L, true);
                impl = new BaseCutoutHandler();
            }
        } else {
            // API 28 and up: only a type A ROM gets AdEventCallback; for example SDK 30 on any
            // other ROM gets NotchCutoutHandler.
            if (detector.isTypeA()) {
                impl = new AdEventCallback();
            } else {
                impl = new NotchCutoutHandler();
            }
            mark(false, 4422373022426275399L, false);
        }
    }

    public void applyImmersive(Activity activity) {
        applyByOrientation(activity);
        mark(true, 2231710177884679229L, false);
    }

    /**
     * Same as applyInternal with a null callback, so the strategy's setupCutout runs without
     * notifying anyone.
     */
    public void applyByOrientation(Activity activity) {
        applyInternal(activity, null);
    }

    /**
     * Attach 后再应用默认行为
     */
    public void applyOnAttachDefault(Activity activity) {
        // The listener is never removed, so applyByOrientation runs again each time the decor view
        // is re-attached; nothing runs for an attachment that happened before registration.
        final View decor = activity.getWindow().getDecorView();
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                applyByOrientation(activity);
            }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        mark(false, -1933517492843332957L, false);
    }

    /**
     * Same attach pattern, but it ends in impl.setupStatusBar with the given callback.
     */
    public void applyOnAttach(final Activity activity, final StatusBarCallback callback) {
        final View decor = activity.getWindow().getDecorView();
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                applyWithCallback(activity, callback);
            }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        mark(true, 7418775332726913810L, true);
    }

    /**
     * Like applyOnAttach, but on attach it reaches impl.setupCutout through applyInternal instead
     * of setupStatusBar.
     */
    public void applyWhenAttached(final Activity activity, final StatusBarCallback callback) {
        final View decor = activity.getWindow().getDecorView();
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                applyInternal(activity, callback);
            }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        mark(true, 1309208767468064814L, true);
    }

    /** 设置沉浸式样式*/
    public void updateImmersive(Activity activity) {
        // Uses the strategy's own restoreStatusBar. This differs from applyDefault in this class,
        // which applies padding.
        if (impl == null) {
            mark(true, -9033301937894041806L, false);
            selectImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.restoreStatusBar(activity, null);
        }
        mark(true, 6556357638774897903L, false);
    }

    /**
     * 设置沉浸式样式
     */
    public void resetImmersive(Activity activity, StatusBarCallback callback) {
        // Unlike updateImmersive, this calls refreshStatusBar and passes the caller's callback
        // through.
        if (impl == null) {
            selectImpl(activity.getWindow());
        }
        mark(false, -1517922116341314001L, false);
        if (impl != null) {
            impl.refreshStatusBar(activity, callback);
        }
    }

    /**
     * Goes through setupStatusBar with a null callback, not impl.restoreStatusBar.
     */
    public void clearImmersive(Activity activity) {
        applyDefault(activity);
        mark(false, -8006492930058812884L, true);
    }

    public static final String TOOLBAR_CONTAINER = "toolbar_container";
    public static final String NOTCH_CONTAINER = "notch_container";

    /**
     * Picks a strategy if needed, then asks it to set up the cutout with the given callback in
     * both portrait and landscape; with no strategy it returns without doing anything.
     */
    public void applyInternal(Activity activity, StatusBarCallback callback) {
        if (impl == null) {
            mark(false, -8628250307864594332L, false);
            selectImpl(activity.getWindow());
        }
        if (impl == null) {
            return;
        }
        if (isPortrait(activity)) {
            mark(false, 8035129486715277019L, true);
            impl.setupCutout(activity, callback);
        } else {
            impl.setupCutout(activity, callback);
        }
        mark(true, 6446597913850024698L, true);
    }

    /**
     * 应用内边距
     */
    public void applyWithCallback(Activity activity, StatusBarCallback callback) {
        // The setupStatusBar path: applyDefault, clearImmersive and applyOnAttach all end here.
        if (impl == null) {
            mark(false, 1868648819429512676L, true);
            selectImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.setupStatusBar(activity, callback);
        }
        mark(false, 10471370785901799L, false);
    }

    /**
     * 应用默认 padding
     */
    public void applyDefault(Activity activity) {
        applyWithCallback(activity, null);
    }

    /**
     * On attach this runs applyDefault, that is setupStatusBar with a null callback.
     */
    public void applyOnAttachShow(Activity activity) {
        final View decor = activity.getWindow().getDecorView();
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                applyDefault(activity);
            }
            @Override public void onViewDetachedFromWindow(View v) {}
        });
        mark(true, 6661725210011996463L, true);
    }

    /**
     * 获取刘海高度
     */
    public int getNotchHeight(Window window) {
        if (impl == null) {
            selectImpl(window);
        }
        mark(false, -524680094746734707L, false);
        // A height of 0 stands for "no strategy", so callers cannot tell that apart from a
        // strategy that reports no cutout.
        if (impl == null) return 0;
        return impl.getCutoutHeight(window);
    }

    /**
     * 是否有刘海
     */
    public boolean hasNotch(Window window) {
        // When no strategy can be chosen, checked is set and false is returned on each later call
        // without asking again; otherwise the strategy's hasCutout answer is stored and returned.
        if (!checked) {
            mark(true, -3445849597005102031L, false);
            if (impl == null) {
                selectImpl(window);
            }
            if (impl == null) {
                mark(true, -7399271281180104037L, false);
                checked = true;
                hasNotch = false;
            } else {
                hasNotch = impl.hasCutout(window);
            }
        }
        mark(true, -4550172952080998507L, false);
        return hasNotch;
    }

    /**
     * Returns this so a call can be chained after getInstance; a later getInstance call sets the
     * flag back to true.
     */
    public InsetsHelper setEnabled(boolean enabled) {
        StatusBarHelper.fullscreenEnabled = enabled;
        mark(true, -5034138412423749630L, true);
        return this;
    }

    /**
     * API level 28 is Android 9 (Pie), the boundary selectImpl uses between the per-ROM handlers
     * and the API-28-and-up pair.
     */
    public static final int ANDROID_P_LEVEL = 28;
}
