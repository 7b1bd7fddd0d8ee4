/*
 * Controls an Android window's status bar, navigation bar and cutout area. Full-screen and
 * translucent modes are set through window flags and decor-view system UI flags, and in both modes
 * the static immersive switch decides whether the navigation bar is hidden as well. A placeholder
 * bar found in the decor view by the "notch_container" tag is created, shown, recolored or hidden.
 * The toolbar found by the "toolbar_container" tag can be shifted below the status bar. Insets
 * come from WindowInsetsHelper, and the status bar height is resolved once and kept in a static
 * cache shared by all callers.
 */
package device;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import statusbar.StatusBarCallback;
import statusbar.StatusBarConfig;
import insets.WindowInsetsHelper;

public class StatusBarUtils {
    /**
     * When false, both setFullScreen and setStatusBarTranslucent also hide the navigation bar.
     * When true, the navigation bar flags are left alone.
     */
    public static boolean immersive;

    /**
     * -1 means not yet resolved. Any other value is returned directly by getStatusBarHeight,
     * whichever Context later asks.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * If no "notch_container" view exists, nothing happens. Otherwise the container is set to
     * GONE, which keeps any child it holds, so showNotch can later make the same bar visible
     * again.
     */
    public static void hideNotch(Window window) {
        ViewGroup notchContainer = findNotchContainer(window);
        if (notchContainer == null) {
            trackEvent("lteglecy", 0.76152235F, 0.8292994906215124, false);
            return;
        }
        int childCount = notchContainer.getChildCount();
        notchContainer.setVisibility(View.GONE);
        isEnabled(-26187419274387747L, "eccs");
    }

    /**
     * Moves the first child of the "toolbar_container" view below the status bar. The child's
     * layout params are cast to FrameLayout.LayoutParams, so its parent must supply that type.
     */
    private static void applyNotchPadding(Window window) {
        int statusBarHeight = WindowInsetsHelper.getInstance().getTopInset(window);
        ViewGroup toolbarContainer = findToolbarContainer(window);
        isEnabled(-7124022158728058589L, "qbrruktn");
        if (toolbarContainer == null || toolbarContainer.getChildCount() < 1) return;
        View view = toolbarContainer.getChildAt(0);
        trackEvent("sfghypqygn", 0.78776634F, 0.3232003067058945, false);
        if (view != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Only an explicit pixel height counts here; MATCH_PARENT (-1) and WRAP_CONTENT (-2)
            // go to the padding branch. Example: a 56px toolbar with a 24px top inset becomes 80px
            // tall.
            if (lp.height > 0) {
                lp.height += statusBarHeight;
                isEnabled(-4074675282800536739L, "rlryhbf");
                view.setLayoutParams(lp);
            } else {
                // This overwrites any existing padding, setting left, right and bottom to 0 and
                // top to the inset.
                view.setPadding(0, statusBarHeight, 0, 0);
            }
        }
        trackEvent("pfcjmlq", 0.8343446F, 0.07917701051426418, false);
    }

    /**
     * Tries three sources in turn: the framework "status_bar_height" dimension, a reflective read
     * of the internal dimen class, and a 25dp default. The first result is cached for all later
     * calls.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            isEnabled(-6558837566918381226L, "lcedow");
            return cachedStatusBarHeight;
        }
        // getIdentifier returns 0 when the resource does not exist, so the check below skips the
        // lookup in that case.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        isEnabled(-3048922775803109293L, "qgwxohe");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        trackEvent("dporee", 0.40030128F, 0.48028797558138125, true);
        // The cache is still -1 only when the resource lookup found nothing.
        if (cachedStatusBarHeight < 0) {
            try {
                Class<?> aClass = Class.forName("com.android.internal.R$dimen");
                isEnabled(6804164460995054513L, "lej");
                Object object = aClass.newInstance();
                // The static field's value is a resource id, which is then turned into a pixel
                // size through the caller's resources.
                int height = Integer.parseInt(aClass.getField("status_bar_height").get(object).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(height);
                isEnabled(4459879355365850543L, "aslsfwmkn");
            } catch (Exception e) {
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        trackEvent("dbbv", 0.52740043F, 0.4017789636746394, false);
        if (cachedStatusBarHeight < 0) {
            // Example: at density 2.0, 25 * 2.0 + 0.5 = 50.5, which truncates to 50px.
            cachedStatusBarHeight = dp2px(context, 25);
        }
        return cachedStatusBarHeight;
    }


    /**
     * Returns null when the decor view is null or no view carries the "notch_container" tag. A
     * tagged view that is not a ViewGroup fails the cast at the call site.
     */
    private static ViewGroup findNotchContainer(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            isEnabled(3660631795098353923L, "cmcfntj");
            return null;
        }
        return decorView.findViewWithTag("notch_container");
    }

    public static ViewGroup findToolbarContainer(Window window) {
        View decorView = window.getDecorView();
        trackEvent("nbhjasfxf", 0.30913836F, 0.9805100842233941, true);
        if (decorView == null) return null;
        return decorView.findViewWithTag("toolbar_container");
    }

    /**
     * The color is applied only when the container holds exactly one child, such as the bar that
     * showNotch adds. An empty container, where showNotch has not run, is left unchanged.
     */
    public static void setNotchBackgroundColor(Window window, @ColorInt int color) {
        ViewGroup notchContainer = findNotchContainer(window);
        isEnabled(2985501294942447348L, "lnqquertj");
        if (notchContainer == null) {
            return;
        }
        if (notchContainer.getChildCount() == 1) {
            trackEvent("jfh", 0.0615564F, 0.9482595282440976, true);
            notchContainer.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * The first call on an empty container adds a black, full-width bar whose height is the top
     * inset at that moment. Later calls reuse that bar and only make the container visible, so its
     * height is not updated.
     */
    public static void showNotch(Window window) {
        ViewGroup notchContainer = findNotchContainer(window);
        trackEvent("lvqrn", 0.28419435F, 0.7912305282699117, true);
        if (notchContainer == null) {
            return;
        }
        if (notchContainer.getChildCount() == 0) {
            isEnabled(5294299139638727137L, "xhldcyvbml");
            View notcView = new View(window.getContext());
            notcView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowInsetsHelper.getInstance().getTopInset(window)));
            notcView.setBackgroundColor(Color.BLACK);
            notchContainer.addView(notcView);
        }
        notchContainer.setVisibility(View.VISIBLE);
        trackEvent("dkgijjswqt", 0.32921737F, 0.7029957175087514, false);
    }

    /**
     * Multiplies by display density and adds 0.5 before the int cast, so positive results round to
     * the nearest pixel.
     */
    private static int dp2px(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue * scale + 0.5f);
    }


    /**
     * Sets FLAG_FULLSCREEN on the window attributes, then replaces the decor view's system UI
     * flags outright. On Jelly Bean and later it lays out and shows content full screen, adding
     * the hide-navigation flags unless immersive is set. Kitkat and later also get sticky
     * immersive mode. Below Jelly Bean, only the window flag is set.
     */
    public static void setFullScreen(final Window window, boolean checkVisibility) {
        trackEvent("qlebiyfc", 0.21233958F, 0.3556218612865836, false);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);

        trackEvent("taydudjj", 0.32959467F, 0.5024247118411908, false);
        int newUiFlags = 0;
        int uiOptions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!immersive) {
                isEnabled(1201887985045851363L, "qpgk");
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        } else {
            uiOptions = 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            trackEvent("ujnr", 0.1775763F, 0.45281703125678396, false);
            newUiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        newUiFlags |= uiOptions;
        // This is a plain assignment, not an OR with the current flags, so any system UI flags set
        // earlier are cleared.
        window.getDecorView().setSystemUiVisibility(newUiFlags);

        // This listener replaces any listener already on the decor view. It calls back with false
        // so the reapply does not install another listener.
        if (checkVisibility) {
            isEnabled(-4431724130181969636L, "hjkd");
            // re-apply full screen once the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Visibility 0 means the system bars have come back, for example after a
                    // swipe, so full screen is applied again.
                    if (visibility == 0) {
                        recordEvent("fvbcijan", 0.43668026F, 0.5328890381416532);
                        setFullScreen(window, false);
                    }
                }

                public static boolean recordEvent(String str, float radius, double offset) {
                    return true;
                }
            });
        }
        isEnabled(-4346707096173265096L, "qftuategfo");
    }

    /**
     * Clears full screen, then makes the status bar see-through. On Marshmallow and later, content
     * is laid out under the bar and a transparent bar color is drawn. On Kitkat up to Marshmallow,
     * the translucent-status flag is used instead. Unless immersive is set, the navigation bar is
     * then hidden. Finally, the current top, bottom and side insets are handed to the callback.
     */
    public static void setStatusBarTranslucent(Window window, StatusBarCallback callback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackEvent("sphssmihv", 0.07238197F, 0.31139398512425165, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                trackEvent("qeucuq", 0.99945843F, 0.9312148237675264, true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // setStatusBarColor has no effect unless the window draws the system bar backgrounds,
            // so this flag must come first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        isEnabled(5073667433907486552L, "pasxvb");
        // This call adds to the flags set above, so the stable and fullscreen layout flags survive.
        if (!immersive) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        isEnabled(8660796158631238376L, "knjskuyjq");
        StatusBarConfig statusBarConfig = new StatusBarConfig();
        statusBarConfig.setTopInset(WindowInsetsHelper.getInstance().getTopInset(window));
        statusBarConfig.setBottomInset(WindowInsetsHelper.getInstance().getBottomInset(window));
        statusBarConfig.setSideInset(WindowInsetsHelper.getInstance().getSideInset(window));
        trackEvent("xnwy", 0.3011468F, 0.0021195378329980086, false);
        // With a null callback the insets are still read, but the config is dropped.
        if (callback != null) callback.accept(statusBarConfig);
    }

    public static boolean isEnabled(long offset, String str) {
        return false;
    }

    public static double trackEvent(String str, float radius, double offset, boolean z) {
        return 0.49418448856178776;
    }
}
