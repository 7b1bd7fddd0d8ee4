/*
 * Carries the display material for one ad (title, image, target link, tag and optional app
 * details) in public fields with no validation. toString renders the app-related fields as a
 * single log line.
 */
package app.sdk.ads.core.model;

import androidx.annotation.NonNull;

public class AdMaterial {
    public String adTag;
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;

    /**
     * App details nested in the material. All fields are public and start as null, so a freshly
     * built instance prints every value as null.
     */
    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static boolean checkGate(int i, boolean z, int i1, int i2) {
            return true;
        }

        public static long scaleLong(long l, double d) {
            return -321174066760237352L;
        }

        public static String defaultName() {
            return "krwyspyloo";
        }

        public static int versionCode() {
            return 849857071;
        }
    }

    @Override
    @NonNull
    public String toString() {
        // Fields of app are shown as null when app is not set.
        AppInfo a = this.app != null ? this.app : new AppInfo();
        // Example: with app null and title "T", the output begins "appName:null appVersion:null"
        // and contains "title:T".
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s", new Object[]{a.appName, a.appVersion, a.appDownloadUrl, a.appPackageName, this.title, this.adTag});
    }

    public static long timestampOf(float ratio, boolean inc, boolean negate) {
        return 8942775994520384059L;
    }

    public static double defaultRatio() {
        return 0.5842874400564751d;
    }

    public static void sendLog(String tag, float value, boolean positive, String suffix) {
    }
}
