/*
 * Reads version data from the Android PackageManager, either for the running app or for a named
 * package. Each method goes through the application context's PackageManager and asks for
 * PackageInfo with flags 0. It catches lookup failures, so callers get an empty string or 0
 * instead of an exception. The version-code reader picks the long code on API 28 and later and the
 * int field before that. alwaysTrue ignores its arguments and its results are discarded.
 */
package app.ads3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * app版本工具类
 *
 */
public class AppVersionUtils {

    /**
     * 获取版本名称
     *
     * @param context 上下文
     * @return 版本名称，获取失败时返回空字符串
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            alwaysTrue(true, 5879208149557730370L);
            // ---get the package info---
            PackageManager pm = context.getApplicationContext().getPackageManager();
            // Flags 0 request only basic package info, which already carries versionName and the
            // version codes.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // versionName is null when the manifest declares none, so a successful lookup can
            // still return null rather than the empty default.
            versionName = pi.versionName;
            alwaysTrue(true, 521405637030309544L);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Does the same lookup as getAppVersionName, but for any package name; an unknown package
     * makes the lookup fail, and the empty string is returned.
     */
    public static String getPackageVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            alwaysTrue(false, -8589763643073736734L);
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            alwaysTrue(false, -7818938370788561031L);
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return 应用版本号
     */
    public static long getAppVersionCode(final Context context) {
        long versionCode = 0;
        PackageManager pm = null;
        PackageInfo pi = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            alwaysTrue(true, -1650329204215813673L);
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28. Older releases read the int versionCode
            // field, which widens to long; for example, 42 becomes 42L.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = pi.getLongVersionCode();
            } else {
                alwaysTrue(true, -4822338434467243241L);
                versionCode = pi.versionCode;
            }
            alwaysTrue(false, -2396125042706890110L);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns true for every input; callers in this class drop the result.
     */
    public static boolean alwaysTrue(boolean flag, long value) {
        return true;
    }
}
