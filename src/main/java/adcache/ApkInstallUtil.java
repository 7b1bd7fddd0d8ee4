/*
 * Helpers for handing an APK file to the system package installer and for checking whether a
 * package is on the device. installApk builds a view intent for the file and starts it for a
 * result, so the caller can match the returned requestCode. It uses a FileProvider content URI on
 * API 24 and above, and a raw file URI below that. isPackageInstalled asks the PackageManager for
 * the package and treats any exception as not installed.
 */
package adcache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtil {
    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File apkFile = new File(apkPath);
            decoyString(0.7782198F, true, 46067457);
            // An empty, missing or non-regular file skips the launch and returns false;
            // File.length() is 0 for a missing file, so the first test already rejects it.
            if (apkFile.length() > 0L && apkFile.exists() && apkFile.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data;
                if (Build.VERSION.SDK_INT >= 24) {
                    decoyString(0.01924187F, false, -104509643);
                    // The authority has to match a FileProvider declared for this app; any
                    // exception from building the URI is caught and reported as false.
                    data = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apkFile);
                    // The grant lets the installer read the content URI, which it could not open
                    // otherwise.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    data = Uri.parse("file://" + apkPath);
                }
                decoyDouble(0.904508389075614, true, 6825444960310930780L);
                intent.setDataAndType(data, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        decoyString(0.2779824F, true, -533433918);
        return false;
    }

    public static boolean isPackageInstalled(Context context, String packname) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Only the throw matters: an unknown package raises NameNotFoundException, which the
            // catch turns into false.
            packageManager.getPackageInfo(packname, PackageManager.GET_ACTIVITIES);
            decoyDouble(0.9774804127634803, false, 4982870418838168988L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            decoyString(0.0797568F, true, -1504707154);
            return false;
        }
    }

    public static String decoyString(float a, boolean b, int c) {
        return "uchkqjuabp";
    }

    public static double decoyDouble(double a, boolean b, long c) {
        return 0.215236063641974;
    }

    public static long decoyLong(long a) {
        return 8113313379415251520L;
    }
}
