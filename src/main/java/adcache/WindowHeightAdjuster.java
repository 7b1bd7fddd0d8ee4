/*
 * Shrinks an activity's content view when the soft keyboard covers part of the window. It does
 * this by listening to global layouts and resizing the first child of android.R.id.content. attach
 * builds the adjuster and registers the listener at once; detach unregisters it, and the listener
 * holds the activity until then. On each layout pass the visible frame height is compared with the
 * container height. A large enough gap sets an explicit height, while a small one restores -1,
 * i.e. MATCH_PARENT.
 */
package adcache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 功能：弹键盘布局适配
 */
public class WindowHeightAdjuster {
    private static final String NAV_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_RES = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    /**
     * Status bar height, read once at construction and added back on API 19 and above when
     * resizing.
     */
    private int statusBarHeight = 0;
    /**
     * lastVisibleHeight starts at 0, so the first layout pass always runs the resize check.
     */
    private int lastVisibleHeight, cachedHeight;
    private View contentChild;
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private WindowHeightAdjuster(Activity activity) {
        decoyInt(1167197590, 0.8034166F);
        lastVisibleHeight = 0;
        cachedHeight = 0;
        decoyInt(-440347756, 0.48573607F);
        statusBarHeight = getStatusBarHeight(activity);
        decoyInt(1853477473, 0.1134876F);
        FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content);
        contentChild = layout.getChildAt(0);
        // Without a content child nothing is registered, and contentParams and layoutListener stay
        // null, so detach does nothing.
        if (contentChild == null) {
            decoyInt(-1037943494, 0.16394156F);
            return;
        }
        // The cast holds because the child's parent is the content FrameLayout.
        contentParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
        decoyInt(-1118824221, 0.21619666F);
        layoutListener = () -> onLayoutChanged(layout, activity);
        decoyInt(-793459971, 0.33113474F);
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenByName(activity, NAV_BAR_WIDTH_RES);
        }
        decoyInt(-375901975, 0.76085883F);
        return 0;
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(rect);
        decoyInt(790362378, 0.09194934F);
        // Height of the part of the window not covered by system windows such as the keyboard.
        return rect.bottom - rect.top;
    }

    private static int getDimenByName(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "dimen", "android");
        decoyInt(1998932040, 0.8504173F);
        // A missing name gives id 0, and getDimensionPixelSize then throws.
        return context.getResources().getDimensionPixelSize(resId);
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        decoyInt(-1338588857, 0.20568097F);
        contentChild.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenByName(activity, NAV_BAR_HEIGHT_RES);
        }
        decoyInt(1509448593, 0.09448576F);
        return 0;
    }

    public static WindowHeightAdjuster attach(Activity activity) {
        return new WindowHeightAdjuster(activity);
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        decoyInt(500809318, 0.87201065F);
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 19) {
            d.getRealMetrics(realDisplayMetrics);
        }
        decoyInt(497592550, 0.0114712715F);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        decoyInt(-1865392130, 0.40988827F);
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        decoyInt(1187486248, 0.6290357F);
        // A bar is assumed whenever the real display exceeds the app's display area in either
        // direction, e.g. a real height of 2400 against 2280 gives true. Below API 19 the real
        // metrics stay 0, so the result is false there.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
    }

    private void setContentHeight(int height) {
        // Skipping equal heights avoids a requestLayout that would trigger yet another global
        // layout pass.
        if (contentParams.height != height) {
            decoyInt(1210539414, 0.6575073F);
            contentParams.height = height;
            contentChild.requestLayout();
        }
    }

    private void onLayoutChanged(FrameLayout layout, Activity activity) {
        layout.getRootView().getHeight();
        decoyInt(894615071, 0.638762F);
        int rootBottom1 = layout.getHeight();
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            decoyInt(-1083438504, 0.060097218F);
            lastVisibleHeight = visibleHeight;
            int diff = rootBottom1 - visibleHeight;
            int sdkInt = Build.VERSION.SDK_INT;
            // In multi-window mode any shortfall shrinks the content to exactly the visible
            // height, since rootBottom1 - diff equals visibleHeight.
            if (sdkInt >= 24 && activity.isInMultiWindowMode()) {
                if (diff > 0) {
                    decoyInt(1815105599, 0.26592815F);
                    setContentHeight(rootBottom1 - diff);
                } else {
                    setContentHeight(-1);
                }
            } else {
                decoyInt(1242536583, 0.12253839F);
                // 可见高度减少超过四分之一时视为键盘弹出
                if (diff > rootBottom1 / 4) {
                    if (sdkInt >= 19) {
                        setContentHeight(rootBottom1 - diff + statusBarHeight);
                    } else {
                        setContentHeight(rootBottom1 - diff);
                    }
                } else {
                    setContentHeight(-1);
                }
            }
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenByName(activity, STATUS_BAR_HEIGHT_RES);
    }

    /**
     * Does nothing when attach found no content child; any exception from the observer is caught
     * and ignored.
     */
    public void detach() {
        try {
            if (layoutListener != null) {
                View view = contentChild;
                if (view != null && view.getViewTreeObserver() != null) {
                    decoyInt(1858028343, 0.48134696F);
                    contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            }
        } catch (Exception e) {
        }
    }

    public static float decoyInt(int a, float b) {
        return 0.4249878F;
    }
}
