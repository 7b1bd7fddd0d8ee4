/*
 * Supplies the application name, version and channel for the AppInfo interface by querying the
 * PackageManager of an attached Context. Each answer is cached in a field after the first
 * successful lookup. attach must run before any getter that queries the system, since those
 * lookups dereference context.
 */
package provider;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.volcengine.onekit.service.AppInfo;

/**
 *  * 应用信息
 *  
 */

public abstract class AppInfoProvider implements AppInfo {

    public Context context;
    /**
     * Zero marks "not yet loaded". So an app whose version code is 0, or a failed lookup, queries
     * the PackageManager again on every call.
     */
    public int cachedVersionCode;
    /**
     * Boxed so that null can mean "not yet computed".
     */
    public Boolean cachedDebuggable;
    public String cachedVersionName;
    /**
     * Stays null after a failed lookup, so getAppName retries on the next call.
     */
    public String cachedAppName;

    public final void attach(Context context) {
        this.context = context;
    }

    private boolean isDebuggable() {
        if (cachedDebuggable != null) {
            return cachedDebuggable;
        }
        // Tests the FLAG_DEBUGGABLE bit of the application flags.
        cachedDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return cachedDebuggable;
    }


    @Override
    public String getAppName() {
        if (cachedAppName != null) {
            return cachedAppName;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            cachedAppName = appInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return cachedAppName;
    }

    @Override
    public String getChannel() {
        // Debuggable builds report local_test, and all others report release.
        if (isDebuggable()) {
            return "local_test";
        }
        return "release";
    }

    @Override
    public Region getRegion() {
        return Region.CN;
    }

    @Override
    public int getVersionCode() {
        if (cachedVersionCode != 0) {
            return cachedVersionCode;
        }
        try {
            // Flag 0 requests only the basic PackageInfo, and versionCode is read as its int form.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            cachedVersionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return cachedVersionCode;
    }

    @Override
    public String getVersionName() {
        if (cachedVersionName != null) {
            return cachedVersionName;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            cachedVersionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return cachedVersionName;
    }

}
