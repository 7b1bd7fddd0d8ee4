/*
 * Collects the static helpers the ad SDK uses for device facts, ad config checks, name mapping,
 * apk installs, status bar styling and an in-memory key/value cache for web pages. CACHED_VALUES
 * is the only shared state; it lives in memory only, so its values are gone when the process ends.
 * The ad turn check reads AdInitManager's loaded config first and falls back to ConfigStore only
 * while no config is loaded.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.AdInitManager;
import app.sdk.ads.core.model.AdInfo;

/**
 * Device, package and small helpers of the ad SDK.
 */
public class AppUtils2 {

    /** Values that web pages store for the session (QFQ2019 write/read/removeData). */
    private static final Map<String, String> CACHED_VALUES = new ConcurrentHashMap<>();

    public static boolean isBlank(String value) {
        // Whitespace-only text counts as blank: "  " gives true, and because trim also drops tabs
        // and newlines, those count too.
        return value == null || value.trim().length() == 0;
    }

    /**
     * Ads are on when the loaded ad config gives an ad turn, or, before the config is loaded, when
     * the stored "qfq_ad_turn" does.
     */
    public static boolean isAdTurnOn() {
        int turn = 0;
        // A loaded config always wins, even when it gives 0; the stored value is read only while
        // no config exists, and with neither a config nor a context the turn stays 0, so ads read
        // as off.
        if (AdInitManager.getInstance().getAdConfig() != null) {
            turn = AdInitManager.getInstance().getAdConfig().getAdTurn();
        } else if (AdInitManager.getInstance().getContext() != null) {
            turn = ConfigStore.getInt(AdInitManager.getInstance().getContext(), "qfq_ad_turn", 0);
        }
        return turn != 0;
    }

    /** True when the ad info names both an ad id and a channel. */
    public static boolean hasValidAdId(AdInfo info) {
        // Both fields go through isBlank, so an id made only of spaces also fails.
        return info != null && !isBlank(info.getAdId()) && !isBlank(info.getChannel());
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null system value becomes an empty string, which getUniqueId then treats as blank.
        return id == null ? "" : id;
    }

    /** The MAC address, which apps can no longer read: always blank. */
    public static String getBlankValue(Context context) {
        return "";
    }

    /** A device id: the Android id, or a generated id when the system gives none. */
    public static String getUniqueId(Context context) {
        String id = getAndroidId(context);
        // The generated id is not stored here, so on a device without an Android id every call
        // returns a different id.
        return isBlank(id) ? generateUseId() : id;
    }

    public static String generateUseId() {
        // Removing the dashes leaves 32 hexadecimal characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getAdTypeLabel(int type) {
        // Unknown type codes come back as their number in text, the same fallback the other name
        // mappers use.
        switch (type) {
            case AdConstants2.CODE_SPLASH:
                return "splash";
            case AdConstants2.CODE_FEED:
                return "feed";
            case AdConstants2.CODE_INTERSTITIAL:
                return "interaction";
            case AdConstants2.CODE_FULLSCREEN:
                return "fullscreen";
            case AdConstants2.CODE_REWARD:
                return "reward";
            case AdConstants2.CODE_DRAW:
                return "draw";
            case AdConstants2.CODE_NATIVE:
                return "native";
            default:
                return String.valueOf(type);
        }
    }

    /**
     * Maps a mediation network name to the app's channel name; a custom network keeps its own
     * name.
     */
    public static String mapAdPlatform(String networkName, String customNetworkName) {
        // Null and blank names return an empty string before the switch is reached, which matters
        // because a switch on a null String throws.
        if (isBlank(networkName)) {
            return "";
        }
        switch (networkName) {
            case "pangle":
                return AdConstants2.CHANNEL_CSJ;
            case "gdt":
                return AdConstants2.CHANNEL_GDT;
            case "ks":
                return AdConstants2.CHANNEL_KS;
            case "baidu":
                return AdConstants2.CHANNEL_BD;
            case "mintegral":
                return AdConstants2.CHANNEL_MT;
            case "custom":
                // For "custom", a blank custom name falls back to "custom" itself.
                return isBlank(customNetworkName) ? networkName : customNetworkName;
            default:
                // Any other name passes through unchanged, so "xyz" stays "xyz".
                return networkName;
        }
    }

    public static PackageInfo getApkPackageInfo(Context context, String apkPath) {
        // Reads the package header of an apk file that need not be installed; the result can be
        // null when the file cannot be parsed.
        return context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
    }

    public static String getVersionName(Context context) {
        return AppVersionUtils.getAppVersionName(context);
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * getSdkInt and getSdkVersion return the same value.
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        // The name is compared in lower case, so any capitalization of the manufacturer name
        // matches.
        return manufacturer != null && manufacturer.toLowerCase().equals("vivo");
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives an empty name instead of null.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /** "wifi" on a Wi-Fi connection, else the mobile generation ("2G" .. "5G"). */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only Wi-Fi is decided here; every other case, including no active network, is left to
        // NetworkUtils.
        if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        return NetworkUtils.getNetworkTypeName(context);
    }

    public static boolean isValidFile(String path) {
        if (isBlank(path)) {
            return false;
        }
        File file = new File(path);
        // An existing but empty file is not valid, so a zero-byte download is refused before any
        // install is tried.
        return file.exists() && file.isFile() && file.length() > 0;
    }

    /**
     * Starts the system installer for the apk; authority is the FileProvider authority (null: the
     * app's "component.fileprovider"). Returns false when the file is not a valid file.
     */
    public static boolean installApk(Context context, String apkPath, String authority) {
        if (!isValidFile(apkPath)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data;
            if (Build.VERSION.SDK_INT >= 24) {
                // The default authority must match a provider declared in the manifest; otherwise
                // getUriForFile throws, the catch runs and the method returns false.
                String auth = authority != null ? authority : context.getPackageName() + ".component.fileprovider";
                data = FileProvider.getUriForFile(context, auth, new File(apkPath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                data = Uri.fromFile(new File(apkPath));
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            // NEW_TASK lets a context that is not an activity start the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Installs the downloaded apk at apkPath again; the listener gets 1 when the installer was
     * started, else 0.
     */
    public static void reinstallApk(Activity activity, String apkPath, app.listener.AdListener listener) {
        // A null activity short-circuits the check, so no install is tried and the listener gets
        // 0.
        boolean started = activity != null && installApk(activity, apkPath, null);
        if (listener != null) {
            listener.onResult(started ? 1 : 0);
        }
    }

    /**
     * translucent: content under a transparent status bar; otherwise the bar takes color (when
     * given). dark: dark status bar icons.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Drawing the system bar background and clearing the translucent flag are what let
        // setStatusBarColor take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int flags = window.getDecorView().getSystemUiVisibility();
        if (translucent) {
            // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lays the content under the status bar
            // and keeps the insets steady.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // An empty color keeps the current bar color; parseColor accepts forms such as
            // "#RRGGBB" and throws on a string it cannot parse.
            if (!TextUtils.isEmpty(color)) {
                window.setStatusBarColor(Color.parseColor(color));
            }
        }
        // LIGHT_STATUS_BAR exists only from API 23, so older versions keep their icon color
        // unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        // Flags not touched above keep their earlier values, because the flags were first read
        // from the decor view and all changes are written back in this one call.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void putCachedValue(String key, String value) {
        // A null key or value is ignored, since ConcurrentHashMap rejects nulls.
        if (key != null && value != null) {
            CACHED_VALUES.put(key, value);
        }
    }

    public static String getCachedValue(String key) {
        // A null key gives null, the same as a key that was never stored.
        return key == null ? null : CACHED_VALUES.get(key);
    }

    public static void removeCachedValue(String key) {
        if (key != null) {
            CACHED_VALUES.remove(key);
        }
    }
}
