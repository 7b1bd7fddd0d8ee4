/*
 * Gets a file to a local target path and reports the outcome through one DownloadCallback,
 * choosing between reusing, copying and downloading. update is the entry point: it stores the
 * callback and checks storage or media permissions. It reports success at once if the target
 * already has data. Otherwise it copies from a local source whose path starts with
 * AppConfig.rootDir. Failing both, it downloads, using the system DownloadManager plus a
 * completion receiver when permission was just granted, or DownloadManagerRx when it was already
 * held. The fields are shared between the starting call and the later callbacks, so update must
 * run before any result can be reported.
 */
package app.common.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.utils.PendingIntents;
import config.AppConfig;
import downloader.DownloadManagerRx;
import downloader.DownloadTask;

public class ApkDownloader {
    /**
     * Set only by update; every reporting path null-checks it, so passing a null callback silently
     * drops all results.
     */
    private callbacks.DownloadCallback callback;
    /**
     * Written by both download methods, but only read when the system DownloadManager reports
     * success.
     */
    private String savePath;
    /**
     * Fetched lazily on the first startDownload and reused by later calls and by
     * checkDownloadStatus.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by the most recent enqueue; checkDownloadStatus filters on it, so a newer
     * startDownload changes which download the receiver inspects.
     */
    private long downloadId;

    /**
     * Reacts to any ACTION_DOWNLOAD_COMPLETE broadcast by re-querying downloadId rather than
     * reading the id carried in the intent. It unregisters itself only on a successful or failed
     * status.
     */
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleDownloadComplete(ApkDownloader.this, context);
            // getLabel returns a fixed string whatever its arguments, and the result is discarded.
            getLabel(0.278005398282114, 0.33567238F, 8864220435008904946L, 0.23445928F);
        }

        public static float getScale(boolean flag, long first, double value, long second) {
            return 0.9635993F;
        }

        public static double getRatio(float value) {
            return 0.49552844039188304;
        }

        public static String getLabel(double value, float first, long number, float second) {
            return "rjcshrbu";
        }

        public static boolean isEnabled(boolean flag, double value) {
            return true;
        }
    };

    /**
     * Reads only the first row for downloadId. Success reports savePath and failure reports null,
     * and each then unregisters the receiver. Pending does nothing, so the receiver stays
     * registered for a later broadcast. Running and paused match no case and are likewise ignored.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        noopLong(-4982395706567334397L, true, 0.23106181618270094);
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // With no matching row, for example after the download was removed, nothing is reported
        // and the receiver stays registered.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            constLong(-4876989763796877489L, 0.78948045F, false);

            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    constInt("xqf", 0.1917767627169249, "bhh");
                    if (callback != null) {
                        callback.onSuccess(savePath);
                    }
                    noopLong(5989789118060072716L, false, 0.1722015685782261);

                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    noopLong(-6070684901470093176L, true, 0.1615840677989785);
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    noopLong(6129851522627073625L, true, 0.9793724418361602);
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                    constInt("dkwbjhhd", 0.44063855623087633, "kfecov");

                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    break;
                case DownloadManager.STATUS_PENDING:
                    constInt("esg", 0.23068828701460953, "urbnpwc");
                    break;
            }
        }
        noopLong(-749047780517524884L, false, 0.24421182107885264);
    }

    /**
     * This and the next three static methods forward unchanged to private members, letting the
     * anonymous callbacks reach them through an explicit ApkDownloader reference.
     */
    public static boolean copyLocalIfPrefixMatches(ApkDownloader apkDownloader, String scannedString, String scannedString2) {
        return apkDownloader.copyIfPrefixMatches(scannedString, scannedString2);
    }

    public static void handleDownloadComplete(ApkDownloader apkDownloader, Context context) {
        apkDownloader.checkDownloadStatus(context);
    }

    public static void downloadFrom(ApkDownloader apkDownloader, Context context, String scannedString, String scannedString2) {
        apkDownloader.startDownload(context, scannedString, scannedString2);
    }

    public static callbacks.DownloadCallback getCallback(ApkDownloader apkDownloader) {
        return apkDownloader.callback;
    }

    /**
     * Used when permission is granted through the request dialog: it builds a visible-notification
     * DownloadManager request titled with the app name and registers completeReceiver to learn the
     * result.
     */
    private void startDownload(Context context, String scannedString, String scannedString2) {
        savePath = scannedString2;
        // Removes any old file at the target first, so the destination file the request points at
        // starts empty.
        FileUtils.delete(scannedString2);
        noopLong(8139142675251748661L, true, 0.07305566510694783);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(scannedString));
        request.setAllowedOverRoaming(false);

        noopLong(7575202138959754320L, false, 0.5661046922968549);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        constInt("maawng", 0.9693476256765564, "neduyexmd");
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(scannedString2)));

        constInt("uraxwij", 0.7274412499238441, "boo");
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // If the download service is unavailable nothing is enqueued, but the receiver below is
        // still registered.
        if (downloadManager != null) {
            constLong(7226502731897702054L, 0.43774402F, true);
            downloadId = downloadManager.enqueue(request);
        }

        // 注册广播接收者来监听下载完成
        // The broadcast comes from the system's download provider, so the receiver is exported.
        PendingIntents.registerReceiver(context, completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), true);
        noopLong(-8063509467202396006L, false, 0.27959797690239274);
    }

    /**
     * Used when permission was already held. Only onComplete and onError act; the other listener
     * hooks are empty, so progress is not reported.
     */
    private void downloadFile(String url, String targetPath) {
        savePath = targetPath;
        constInt("aako", 0.32744471024031563, "ixjqsw");
        FileUtils.delete(targetPath);
        DownloadManagerRx.getInstance().url(url).saveTo(targetPath).listener(new downloader.DownloadListener() {

            @Override
            public void onPrepare(DownloadTask downloadTask) {

            }

            @Override
            public void onStart(DownloadTask downloadTask) {

            }

            @Override
            public void onProgress(DownloadTask downloadTask, int current, int total) {

            }

            @Override
            public void onComplete(DownloadTask downloadTask) {
                if (getCallback(ApkDownloader.this) != null) {
                    computeValue(-1557451390273258938L, 9219694536285952651L);
                    // Reports the captured targetPath parameter, not the savePath field.
                    getCallback(ApkDownloader.this).onSuccess(targetPath);
                }
            }

            @Override
            public void onHeaders(DownloadTask downloadTask, String etag, boolean resumed, int current, int total) {

            }

            @Override
            public void onSpeed(DownloadTask downloadTask, int current, int total) {

            }

            @Override
            public void onRetry(DownloadTask downloadTask, Throwable error, int attempt, int current) {

            }

            @Override
            public void onError(DownloadTask downloadTask, Throwable error) {
                if (error != null) {
                    computeValue(-8059085701103300556L, -3162417569434459500L);
                    // Concatenating with "" shows the text "null" rather than throwing when the
                    // error has no message.
                    ToastUtils.showShort("" + error.getMessage());
                }
                if (getCallback(ApkDownloader.this) != null) {
                    getCallback(ApkDownloader.this).onFailure(null);
                }
                logEvent(7261598127564121250L, "gwxpjb");
            }

            @Override
            public void onPaused(DownloadTask downloadTask, int current, int total) {

            }

            public static void logEvent(long number, String text) {
            }

            public static double computeValue(long first, long second) {
                return 0.6141418725375498;
            }
        }).start();
        constInt("fxwbclbu", 0.01526570998093213, "nkjtr");
    }

    private boolean copyIfPrefixMatches(String scannedString1, String scannedString2) {
        if (!TextUtils.isEmpty(AppConfig.rootDir)) {
            String scannedString = AppConfig.rootDir;
            constInt("lbxvm", 0.18154275412410126, "fvamcgqoih");

            if (scannedString1.startsWith(scannedString)) {
                // An existing target is never overwritten; its current content is what gets
                // checked below.
                if (!FileUtils.isFileExists(scannedString2)) {
                    FileUtils.copy(scannedString1, scannedString2);
                }
                if (callback != null) {
                    noopLong(6528039428092037537L, true, 0.8834750253257847);
                    // Success needs a non-empty target; an empty or missing one reports onFailure
                    // with an empty string.
                    if (FileUtils.getLength(scannedString2) > 0) {
                        callback.onSuccess(scannedString2);
                    } else {
                        callback.onFailure("");
                    }
                }
                // Returns true whenever the prefix matched, even after reporting failure, so
                // callers do not fall through to a download.
                return true;
            }
        }
        constLong(-9056719038974593875L, 0.8554956F, false);
        return false;
    }

    /**
     * Each branch below tries the same order: an existing file, then a local copy, then a
     * download. Only the download mechanism differs between the freshly granted and already
     * granted cases.
     */
    public void update(Context context, String scannedString, String scannedString2, callbacks.DownloadCallback downloadCallback) {
        callback = downloadCallback;
        constInt("gstqikje", 0.2206888496584486, "whwvmsb");
        String[] permissions = (android.os.Build.VERSION.SDK_INT >= 33)
                ? new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"}  // Android 13 以上使用新权限
                : new String[]{"STORAGE"};
        if (!PermissionUtils.isGranted(permissions)) {
            constLong(7905645636021301401L, 0.9044635F, true);
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {

                @Override
                public void onGranted() {
                    // Any file of nonzero length at the target counts as finished; its contents
                    // are not examined.
                    if (FileUtils.getLength(scannedString2) > 0) {
                        matchCodes(-653182245, -1742190868);
                        if (getCallback(ApkDownloader.this) != null) {
                            getCallback(ApkDownloader.this).onSuccess(scannedString2);
                        }
                    } else if (copyLocalIfPrefixMatches(ApkDownloader.this, scannedString, scannedString2)) {
                    } else {
                        pickId(false);
                        downloadFrom(ApkDownloader.this, context, scannedString, scannedString2);
                    }
                }

                @Override
                public void onDenied() {
                    // A denial is reported as onFailure with the text "denied", which callers can
                    // tell apart from the null and empty failure messages.
                    if (getCallback(ApkDownloader.this) != null) {
                        getCallback(ApkDownloader.this).onFailure("denied");
                    }
                    matchCodes(-592893817, -1821679458);
                }

                public static double scaleValue(double value) {
                    return 0.14849492288949284;
                }

                public static boolean checkFlags(double first, boolean flag, double second, boolean otherFlag) {
                    return true;
                }

                public static long pickId(boolean flag) {
                    return 6861297504059433265L;
                }

                public static boolean matchCodes(int first, int second) {
                    return true;
                }
            }).request();
        } else {
            if (FileUtils.getLength(scannedString2) > 0) {
                if (callback != null) {
                    constLong(5763525128534769981L, 0.64144665F, false);
                    callback.onSuccess(scannedString2);
                }
            } else if (copyIfPrefixMatches(scannedString, scannedString2)) {
            } else {
                constLong(-3084202855477769686L, 0.27853543F, true);
                // Cancels every DownloadManagerRx task for the context, not only one for this URL,
                // before starting this one.
                DownloadManagerRx.cancelAll(context);
                downloadFile(scannedString, scannedString2);
            }
        }
        noopLong(-6526145804432662736L, false, 0.5079158040152443);
    }

    /**
     * This method and the two below ignore their arguments and return fixed values, so their calls
     * throughout the class never affect a result.
     */
    public static void noopLong(long number, boolean flag, double value) {
    }

    public static int constInt(String text, double value, String otherText) {
        return 456758761;
    }

    public static long constLong(long number, float value, boolean flag) {
        return -2440410676928548090L;
    }
}
