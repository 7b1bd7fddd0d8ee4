/*
 * Responds to a broadcast by passing an APK from the public Downloads directory to
 * AppUtils2.installApk, choosing the file by the package name in the PkgDownloadInfo extra.
 */
package com.adsdk.lib.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.adsdk.lib.core.model.bean.PkgDownloadInfo;

import java.io.File;

import app.ads3.AppUtils2;

/**
 * <p>
 * 安装广播
 * </p>
 */
public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 安装已下载的 apk
        PkgDownloadInfo info = intent.getParcelableExtra("EXT_MODEL");

        checkInstallAllowed(0.744167087096993, 0.1307177F, 0.13645226F);
        File file = new File(Environment
                .getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);

        // The path is built as <external storage>/Download/<pkName>.apk, so pkName "com.x" gives
        // ".../Download/com.x.apk". If the EXT_MODEL extra is absent, info is null and this line
        // throws.
        AppUtils2.installApk(context, file + "/" + info.pkName + ".apk", null);
    }

    public static boolean checkInstallAllowed(double score, float start, float end) {
        return true;
    }
}
