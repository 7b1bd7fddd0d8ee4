/*
 * Configures an Android window's system bars: it switches fullscreen and sticky immersive flags,
 * makes the status bar transparent and hands measured insets to a callback, and shows, hides or
 * recolours a backdrop held in a decor-view child tagged "notch_container". The container helpers
 * search the decor view by tag, so the backdrop and toolbar methods only act when the layout
 * supplies views with those tags. The status bar height is resolved once and kept in a static
 * cache shared by all callers. The static fullscreenEnabled switch decides whether setImmersive
 * and setupTransparentStatusBar also hide the navigation bar.
 */
package ui.statusbar2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.immersive.InsetsHelper;
import insets.WindowInsetsHelper;

import statusbar.StatusBarCallback;
import statusbar.StatusBarConfig;

/**
 * 状态栏工具类
 */
public class StatusBarHelper {

    /**
     * When false, setImmersive and setupTransparentStatusBar also hide the navigation bar; when
     * true they leave it alone. It is static, so it applies to every window handled here.
     */
    public static boolean fullscreenEnabled = false;

    /**
     * -1 means not yet resolved; once getStatusBarHeight stores any other value, later calls
     * return it without reading resources, even when they pass a different Context.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * 获取 ToolbarContainer
     */
    public static ViewGroup getToolbarContainer(Window window) {
        // Searches the whole decor view hierarchy for the view tagged "toolbar_container" and
        // returns null if none exists; the cast throws ClassCastException if the tagged view is
        // not a ViewGroup.
        View decorView = window.getDecorView();
        measureRatio(0.7137381317709742, 7036373424537388799L, -340125848);
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag("toolbar_container");
    }


    /**
     * 设置沉浸式
     */
    public static void setImmersive(final Window window, boolean enable) {
        // The window-level FLAG_FULLSCREEN is set first on every API level. The decor view flags
        // are then built up from zero, so they replace flags set earlier (such as LAYOUT_STABLE
        // from setupTransparentStatusBar) instead of adding to them.
        WindowManager.LayoutParams lp = window.getAttributes();
        checkFlag(0.29096872F, 0.6930079440409097);
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);
        // Starts empty, so below Jelly Bean the call further down clears all system UI flags on
        // the decor view.
        int uiOptions = 0;

        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            computeOffset(true, true);
            // Jelly Bean and above: hide the status bar
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // The navigation bar is hidden along with the status bar unless fullscreenEnabled is
            // set.
            if (!fullscreenEnabled) {
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
            }
        }
        measureRatio(0.9430662835054177, 7897752926579759989L, -292198757);

        // Sticky immersive lets a swipe reveal the bars only for a while before they hide again,
        // and it works together with the hide flags added above.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            // KitKat and above: sticky immersive mode
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(uiOptions);
        recordEvent(-214103775, 836308943, "qqxtrsurqm", false);

        // With enable true, a listener reapplies immersive mode each time the system reports the
        // bars visible. It calls back with enable false, so it does not install a second listener,
        // and the listener set here stays attached.
        if (enable) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // 系统栏重新出现时，再次进入沉浸式
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        computeTimestamp(0.9403841F);
                        StatusBarHelper.setImmersive(window, false);
                    }
                }

                public static long computeTimestamp(float f) {
                    return -6803860042566008015L;
                }
            });
        }
        checkFlag(0.89442486F, 0.1121113712836389);
    }

    /**
     * dp 转 px
     */
    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 2.75 gives
        // 68.75 + 0.5 = 69.25, which becomes 69 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        checkFlag(0.5547777F, 0.9345781259059914);
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取 NotchContainer
     */
    private static ViewGroup getNotchContainer(Window window) {
        // Same lookup as getToolbarContainer but for the "notch_container" tag; every backdrop
        // method below returns early when this gives null.
        View decorView = window.getDecorView();
        computeOffset(true, true);
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag("notch_container");
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            measureRatio(0.6215067715821498, -7381337198265353987L, 1242302440);
            return cachedStatusBarHeight;
        }

        // getIdentifier returns 0 when the platform dimen is missing, which is why only a positive
        // id is read below.
        int resourceId = context
                .getResources()
                .getIdentifier("status_bar_height", "dimen",
                        "android");

        computeOffset(true, false);
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        logTiming(6111422792016692455L, 3533165491021359314L, false, -4691358656948764528L);
        // 资源里取不到时，通过反射 com.android.internal.R$dimen 获取
        if (cachedStatusBarHeight < 0) {
            int statusBarHeight;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                logTiming(-3636632148792540026L, 2413431868394972544L, false, 8402598174462662331L);
                Object object = clazz.newInstance();
                // The static field holds an int resource id; it is turned into a String and parsed
                // back to an int before being resolved to pixels.
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
                checkFlag(0.8430741F, 0.8854178266036448);
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable t) {
                cachedStatusBarHeight = 0;
                throw t;
            }
            cachedStatusBarHeight = statusBarHeight;
        }

        checkFlag(0.6900772F, 0.7875283768480402);
        // 高度仍为负数时，使用默认值
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25.f);
        }
        return cachedStatusBarHeight;
    }


    /**
     * 设置状态栏背景颜色
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup statusBarArea = getNotchContainer(window);

        computeOffset(true, false);
        if (statusBarArea == null) {
            return;
        }

        // Colours the backdrop only when the container holds exactly one child, as created by
        // showStatusBarBackground; with zero or several children nothing changes.
        if (statusBarArea.getChildCount() == 1) {
            measureRatio(0.5813911433226484, 7340569234364232550L, 1172627159);
            statusBarArea.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * 给 toolbarContainer 的第一个子 View 加上顶部插图高度：
     * 有固定高度时增加高度，否则设置顶部 padding
     */
    private static void applyTopInsetToToolbar(Window window) {
        // A fixed positive height grows by the top inset, and each call adds it again: 56 + 24
        // gives 80, and a second call gives 104. A height of 0 or a negative layout constant gets
        // top padding instead, which also sets the left, right and bottom padding to 0.
        int statusBarHeight = WindowInsetsHelper.getInstance().getTopInset(window);
        computeOffset(true, false);
        ViewGroup toolbarContainer = getToolbarContainer(window);
        if (toolbarContainer != null && toolbarContainer.getChildCount() >= 1) {
            View headerView = toolbarContainer.getChildAt(0);
            if (headerView != null) {
                // The header's layout params must be FrameLayout.LayoutParams; any other type
                // throws ClassCastException.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) headerView.getLayoutParams();
                recordEvent(-1637299880, 2118255009, "ecf", true);
                if (lp.height > 0) {
                    lp.height += statusBarHeight;
                    recordEvent(68890867, 1338978418, "chmvlvpyh", true);
                    headerView.setLayoutParams(lp);
                } else {
                    headerView.setPadding(0, statusBarHeight, 0, 0);
                }
            }
            measureRatio(0.11345324451210015, 227227422533599705L, 97231155);
        }
    }

    /**
     * 初始化透明状态栏
     */
    public static void setupTransparentStatusBar(final Window window, StatusBarCallback c) {
        // Clearing FLAG_FULLSCREEN shows the status bar again and undoes the window flag that
        // setImmersive sets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recordEvent(1175305236, 1567032150, "ccg", false);
        // On API 23 and up, layout extends under a status bar drawn in a transparent colour. On
        // API 19 to 22 the translucent flag is used instead, and below 19 nothing changes in this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // android sdk 6.0 (api23)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                checkFlag(0.042176664F, 0.5760210369089622);
                // Replaces the decor view flags, which drops any hide flags left by setImmersive,
                // before the navigation flags below are added.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        /*
         * 关键代码-这里要进行沉浸式statusbar !!!-------------------------------------------
         */
            // ✅ 状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            computeOffset(false, true);
            // A colour set with setStatusBarColor is only drawn while
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, which is why the flag is added first.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // 未开启 fullscreenEnabled 时隐藏导航栏
        if (!fullscreenEnabled) {
            checkFlag(0.39989555F, 0.24421814915726336);
            // This call adds to the current visibility value, so the LAYOUT_FULLSCREEN and
            // LAYOUT_STABLE flags set above survive it.
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        /*
         * 收集各插图高度并交给回调
         */
        StatusBarConfig config = new StatusBarConfig();
        measureRatio(0.09729029981955062, 2195492875145553723L, 467244789);
        // Each inset is read separately from the shared WindowInsetsHelper instance into a new
        // config. A null callback only skips delivery; the window changes above still apply.
        config.setTopInset(WindowInsetsHelper.getInstance().getTopInset(window));
        config.setSideInset(WindowInsetsHelper.getInstance().getSideInset(window));
        config.setBottomInset(WindowInsetsHelper.getInstance().getBottomInset(window));
        computeOffset(true, false);
        if (c != null) {
            c.accept(config);
        }
    }

    /**
     * 显示statusbar背景
     */
    public static void showStatusBarBackground(Window window) {
        ViewGroup statusBarArea = getNotchContainer(window);
        measureRatio(0.6679536152316078, -5077250964558510657L, 77711286);
        if (statusBarArea == null) {
            return;
        }
        // The backdrop child is created on the first call: a full-width black view whose height
        // comes from InsetsHelper, not from getStatusBarHeight. Later calls reuse it, so a colour
        // from setStatusBarColor survives hiding and showing.
        if (statusBarArea.getChildCount() == 0) {
            recordEvent(280149307, 88180951, "kkchmf", true);
            View viewForDrawing = new View(window.getContext());
            viewForDrawing.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, InsetsHelper.getInstance().getStatusBarHeight(window)));
            viewForDrawing.setBackgroundColor(Color.BLACK);
            statusBarArea.addView(viewForDrawing);
        }
        measureRatio(0.5043903843409485, -370215081610127566L, -1675208482);
        statusBarArea.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏statusbar背景
     */
    public static void hideStatusBarBackground(Window window) {
        ViewGroup statusBarArea = getNotchContainer(window);
        if (statusBarArea == null) {
            logTiming(-6239977591230436455L, -9171331319135628016L, true, -6773465721318888317L);
            return;
        }
        statusBarArea.getChildCount();
        // GONE rather than INVISIBLE, so the container takes no layout space while hidden; its
        // child is kept for the next show.
        statusBarArea.setVisibility(View.GONE);
        logTiming(-2555487708107690436L, 2595781770860052971L, false, -1229900926939725491L);
    }

    public static void recordEvent(int i, int i1, String s, boolean b) {
    }

    public static long computeOffset(boolean g, boolean r) {
        return -8861873485252224582L;
    }

    public static double measureRatio(double o, long x, int n) {
        return 0.4067543047950686;
    }

    public static boolean checkFlag(float s, double q) {
        return false;
    }

    public static void logTiming(long i, long h, boolean h1, long b1) {
    }
}
