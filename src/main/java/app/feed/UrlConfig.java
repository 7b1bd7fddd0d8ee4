/*
 * Every public getter sends one ServerConfig value through resolve, so a single override setting
 * redirects all base URLs at once. Several getters share a source: getApiBase and getHomeBaseUrl
 * return getBaseUrl, getH5Base returns getPageBaseUrl, and getHostUrl and getApiBaseUrl both use
 * getDeviceModel. The override is looked up lazily on first need and then cached in a static
 * field. The system property takes priority over the manifest meta-data. With no override found,
 * callers get ServerConfig's value untouched.
 */
package app.feed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import app.impl.ServerConfig;

/**
 * Static access to the base URLs that {@link ServerConfig} holds (beta or production by the SDK
 * config). When the setting {@link #SERVER_BASE_URL} is given (a system property of that name, or
 * the manifest meta-data of that name), the scheme and host of every base URL are replaced by it,
 * so that all requests go to that server; the paths stay.
 */
public class UrlConfig {

    public static final String SERVER_BASE_URL = "SERVER_BASE_URL";

    private static final ServerConfig SERVER_CONFIG = new ServerConfig();

    /**
     * Null means not looked up yet. An empty string means looked up and absent, which stops later
     * calls from repeating the package manager query.
     */
    private static String serverBaseUrl;

    /** Home/Checkin, v1/getuser, share/bindwechat, Charge/MultipleDo and the other api calls. */
    public static String getBaseUrl() {
        return resolve(SERVER_CONFIG.getLanguage());
    }

    public static String getApiBase() {
        return getBaseUrl();
    }

    public static String getHomeBaseUrl() {
        return getBaseUrl();
    }

    /** The caller-show content api (show/index, show/detail, ...). */
    public static String getHttpBaseUrl() {
        return resolve(SERVER_CONFIG.getPackageName());
    }

    /** v2/Withdraw/... */
    public static String getApiBaseUrl() {
        return resolve(SERVER_CONFIG.getDeviceModel());
    }

    /** In-app web pages ("page/..."). */
    public static String getPageBaseUrl() {
        return resolve(SERVER_CONFIG.getRegion());
    }

    /** H5 games ("game/..."). */
    public static String getH5Base() {
        return getPageBaseUrl();
    }

    public static String getHostUrl() {
        return resolve(SERVER_CONFIG.getDeviceModel());
    }

    /**
     * Returns url with its scheme and host replaced by the configured server, or url unchanged
     * when no server is configured.
     */
    public static String resolve(String url) {
        String base = getServerBaseUrl();
        if (TextUtils.isEmpty(base) || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        int pathStart = start < 0 ? -1 : url.indexOf('/', start + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart + 1);
        // The slash is added only when the server lacks one, so a server written with or without a
        // trailing slash gives the same result.
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    private static String getServerBaseUrl() {
        if (serverBaseUrl == null) {
            String value = System.getProperty(SERVER_BASE_URL);
            if (TextUtils.isEmpty(value)) {
                Application app;
                // Nothing is cached on this path, and resolve treats the empty result as no
                // override, so calls this early get the unmodified urls.
                try {
                    app = Utils.getApp();
                } catch (RuntimeException e) {
                    // No application yet: read the setting on a later call.
                    return "";
                }
                try {
                    // GET_META_DATA is needed for metaData to be filled. A missing key yields
                    // null, which is stored as empty below.
                    ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                    if (info.metaData != null) {
                        value = info.metaData.getString(SERVER_BASE_URL);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Once set, the value is never re-read, so changing the property later in the process
            // has no effect.
            serverBaseUrl = value == null ? "" : value;
        }
        return serverBaseUrl;
    }
}
