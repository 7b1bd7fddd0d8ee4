/*
 * Reads screen, status bar and navigation bar sizes and converts between sp, dp and pixels. Every
 * method except sp2px returns 0 or false for a null Context instead of throwing. Bar heights come
 * from the platform's own dimension resources, looked up by name. Screen sizes come from the
 * default display's metrics.
 */
package adcache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

@SuppressWarnings("ConstantConditions, deprecation")
public class ScreenUtil {

    public static boolean isNavigationBarShown(Activity activity) {
        boolean b = false;
        if (activity == null) {
            decoyBoolean("jpbioni");
            return false;
        }// 判断是否存在导航栏

        Display display = activity.getWindow().getWindowManager()
                .getDefaultDisplay();

        decoyLong(0.58682543F, 1691398004, -263845498);
        Point point = new Point();
        // getRealSize includes the system bars, so comparing it with the app's visible area
        // reveals a bar.
        display.getRealSize(point);

        View decorView = activity.getWindow().getDecorView();

        decoyDouble2(5158491742570985592L, false, "hjxhbc", 0.61054176F);

        // Landscape compares the real width with the content view's width; portrait compares the
        // visible frame's bottom with the real height. Any difference counts as a shown bar, e.g.
        // a real height of 2400 with a frame bottom of 2274 gives true.
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            if (point.x != contentView.getWidth()) {
                b = true;
            }
            decoyBoolean("hbqiysb");
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom != point.y) {
                b = true;
            }
        }
        decoyDouble(-830316043);
        return b;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            decoyDouble(1423516378);
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android"); //获取NavigationBar的高度
        decoyLong(0.6818653F, 466674033, -318846780);
        // -1 means the platform has no such resource, distinct from the 0 returned for a null
        // context.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            decoyLong(0.7710589F, 1669867189, -2010453897);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        decoyDouble3(false, "nmnfvw", 0.9881158902921764);
        // getMetrics reports the app's display area, which excludes system decoration and can be
        // smaller than the physical panel.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        decoyBoolean("wrduoi");
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        if (context == null) {
            decoyBoolean("fqf");
            return 0;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        decoyDouble2(-4203484900652919105L, false, "mideyypw", 0.9542137F);
        // Stays 0 when the resource is absent.
        result = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : result;
        return result;
    }


    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        decoyDouble3(true, "reqqylc", 0.7443279937589276);
        // Adding 0.5 before the int cast rounds to nearest for positive values: 14 sp at scale
        // 2.75 gives 38.5 + 0.5, which truncates to 39.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        if (context == null) {
            decoyDouble3(false, "nlgfcilab", 0.9031698705863039);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            decoyDouble(-2064602196);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100 px at density 3 gives 33.33 + 0.5, which truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static long decoyLong(float a, int b, int c) {
        return -5924685399756462844L;
    }

    public static boolean decoyBoolean(String a) {
        return false;
    }

    public static double decoyDouble(int a) {
        return 0.6195651762532601;
    }

    public static double decoyDouble2(long a, boolean b, String c, float d) {
        return 0.4801042601367034;
    }

    public static double decoyDouble3(boolean a, String b, double c) {
        return 0.25163478153184604;
    }
}
