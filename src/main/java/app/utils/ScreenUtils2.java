/*
 * Static pixel helpers for layouts, plus one global hook, the provider, that replaces the default
 * top offset for every page once set.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Screen sizes for page layouts. The top offset (the space a page leaves above its content) comes
 * from the provider the application sets at start-up, else from the status bar height.
 */
public class ScreenUtils2 {

    public interface TopOffsetProvider {
        int getTopOffset(Activity activity);
    }

    /**
     * Static and unsynchronized, so it is meant to be set once before pages read it; setting null
     * brings back the status bar height.
     */
    private static TopOffsetProvider provider;

    public static void setProvider(TopOffsetProvider topOffsetProvider) {
        provider = topOffsetProvider;
    }

    public static int getTopOffset(Activity activity) {
        // A null activity gives 0 before the provider is asked, so providers never see null.
        if (activity == null) {
            return 0;
        }
        if (provider != null) {
            return provider.getTopOffset(activity);
        }
        return getStatusBarHeight(activity);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, and then the height is 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28.0, so
        // 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
