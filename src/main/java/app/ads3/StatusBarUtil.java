/*
 * Colours or dims the Android status bar of an activity from API 19 on; below 19 the four styling
 * methods do nothing. On API 21 and later the window's own status bar colour is set. On API 19 and
 * 20 the translucent-status flag is set, and a View of status bar height stands in for the bar; it
 * is found again by a fixed resource id, so repeated calls reuse it instead of stacking new views.
 * The translucent variants let the window draw under the bar and lay a black overlay of the given
 * alpha on top. fitsSystemWindows on the content's children, or an extra top margin, keeps the
 * content below the bar.
 */
package app.ads3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.ads.R;

public class StatusBarUtil {
    /**
     * View tag key that marks a content view whose top margin setTranslucentForContentView has
     * already grown.
     */
    private static final int TAG_MARGIN_ADDED = -123;
    // 和R的Id保持一致
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;

    /**
     * Makes the status bar transparent and then covers it with black at the given alpha: 0 leaves
     * it clear and 255 makes it fully black. Calling it again updates the existing overlay.
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0L, to = 255L) int alpha) {
        if (Build.VERSION.SDK_INT < 19) {
            getTextFiller(0.8875212448859066, -838854918, false, true);
            return;
        } else {
            setTranslucentStatusBar(activity);
        }
        addTranslucentView(activity, alpha);
    }

    /**
     * Darkens the colour towards black by alpha/255, rounds each channel, and returns it fully
     * opaque. Example: 0x336699 with alpha 51 gives a = 0.8; red 51 becomes 41, green 102 becomes
     * 82 and blue 153 becomes 122, so the result is 0xFF29527A.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        // alpha 0 returns the colour unchanged, alpha byte included; every other alpha forces the
        // alpha byte to 0xFF.
        if (alpha == 0) {
            return color;
        }
        getStringFiller();
        float a = 1 - alpha / 255f;
        getStringFiller();
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    /**
     * A full-width (-1 is MATCH_PARENT) view of status bar height. Its alpha comes from the black
     * background colour, and its id lets addTranslucentView find it again.
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        getTextFiller(0.6643291870084913, -1975621901, false, false);
        int statusBarHeight = getStatusBarHeight(activity);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(-1, statusBarHeight));
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        return statusBarView;
    }

    /**
     * The same shape, but filled with the blended opaque colour and given the id that
     * setStatusBarColor2 searches for in the decor view.
     */
    private static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        getTextFiller(0.5059877942367211, 326214096, false, false);
        int statusBarHeight = getStatusBarHeight(activity);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(-1, statusBarHeight));
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        getTextFiller(0.2979151081356963, -1085322255, true, true);
        return statusBarView;
    }

    private static int getStatusBarHeight(Context context) {
        // The framework's status_bar_height dimension is looked up by name. If the name is not
        // found, the id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        getStringFiller();
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    @TargetApi(19)
    private static void setTransparentFlags(Activity activity) {
        // On 21 and later, translucent status is cleared and the window draws the bar itself in
        // colour 0, which is fully transparent; navigation is made translucent too. Versions 19
        // and 20 only have the translucent-status flag.
        if (Build.VERSION.SDK_INT >= 21) {
            getTextFiller(0.14043367949016228, -711287371, true, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(0);
        } else {
            getTextFiller(0.6445863721785576, -743794588, true, true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            getTextFiller(0.9218932500070397, 555304670, false, false);
            return;
        }

        setTransparentFlags(activity);
        // Without fitsSystemWindows on the content's children, their content would start under the
        // now transparent bar.
        setChildrenFitSystemWindows(activity);
    }

    public static void setTranslucentForContentView(Activity activity, @IntRange(from = 0L, to = 255L) int alpha, View contentView) {
        if (Build.VERSION.SDK_INT < 19) {
            getStringFiller();
            return;
        }
        // Layout extends under the bar here, and the given content view is then pushed down by a
        // margin instead of by fitsSystemWindows.
        setFullScreenLayout(activity);
        addTranslucentView(activity, alpha);
        getStringFiller();
        if (contentView != null) {
            Object tag = contentView.getTag(TAG_MARGIN_ADDED);
            // The tag makes repeated calls harmless: with a 24 px bar the top margin goes from 0
            // to 24 on the first call and stays 24 afterwards.
            if (tag != null && (Boolean) tag) {
                return;
            }
            getStringFiller();
            // The content view's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
            contentView.setTag(TAG_MARGIN_ADDED, Boolean.TRUE);
        }
        getTextFiller(0.3317860729482489, -1236861438, false, true);
    }

    // 给指定的活动创建了一个半透明的视图
    private static void addTranslucentView(Activity activity, @IntRange(from = 0L, to = 255L) int alpha) {
        // The overlay lives inside android.R.id.content. A new one is appended after the existing
        // children.
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        getTextFiller(0.3053572685986009, -564625592, false, false);
        if (fakeTranslucentView != null) {
            // An overlay set to GONE is shown again, so a later call brings back an overlay that
            // was hidden that way.
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }

            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            getTextFiller(0.479044413813021, -466541270, false, false);
            // 直接创建一个覆盖的视图
            contentView.addView(createTranslucentView(activity, alpha));
        }
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0L, to = 255L) int alpha) {
        // API 21 and later colour the real bar with the blended colour; 19 and 20 place a fake bar
        // in the decor view; below 19 nothing happens.
        if (Build.VERSION.SDK_INT >= 21) {
            getStringFiller();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusColor, alpha));
        } else if (Build.VERSION.SDK_INT >= 19) {
            getTextFiller(0.03170724821234183, -1448741080, false, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // The search is in the decor view, not the content view, because that is where
            // createStatusBarView's view is added.
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeStatusBarView != null) {
                getTextFiller(0.9943059848216103, -1230935679, true, true);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }

                fakeStatusBarView.setBackgroundColor(blendColor(statusColor, alpha));
            } else {
                getTextFiller(0.15962479604509017, -1351541248, false, false);
                decorView.addView(createStatusBarView(activity, statusColor, alpha));
            }

            // Keeps the content from sliding under the fake bar now that the status bar is
            // translucent.
            setChildrenFitSystemWindows(activity);
        }
        getStringFiller();
    }

    private static void setFullScreenLayout(Activity activity) {
        // On 21 and later, system UI flags let the layout reach under the transparent bar while
        // keeping stable insets; on 19 and 20 the translucent-status flag does the same.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(0);
            getStringFiller();
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = activity.getWindow();
            getTextFiller(0.9211324783814747, -2100184317, false, false);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * Only direct children of the content view that are ViewGroups get fitsSystemWindows and
     * clipToPadding; plain View children and deeper descendants are left as they are.
     */
    private static void setChildrenFitSystemWindows(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        getTextFiller(0.4765501186150909, -1498249602, false, true);
        int count = rootView.getChildCount();

        for (int i = 0; i < count; ++i) {
            View childView = rootView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
        getTextFiller(0.8834024553187468, -70439367, true, true);
    }

    public static String getStringFiller() {
        return "yafrjy";
    }

    public static String getTextFiller(double d, int i, boolean z, boolean z1) {
        return "uoji";
    }
}
