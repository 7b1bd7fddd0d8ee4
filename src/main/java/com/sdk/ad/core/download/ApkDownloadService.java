/*
 * Downloads an ad package through the system DownloadManager and installs it when done, unless
 * automatic install is turned off. onStartCommand reads a PkgDownloadInfo from the intent and
 * passes it to checkAndDownload, which installs an existing file or downloads, or, when
 * disAutoInstall is positive, to downloadIfMissing, which only fetches a missing or invalid file.
 * doDownload writes to a .apk.tmp file, and a DownloadCompleteReceiver renames it to .apk on
 * completion. With the visible notification, a ContentObserver starts polling that posts byte
 * counts to the handler, which broadcasts a percentage locally.
 */
package com.sdk.ad.core.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adsdk.lib.core.model.bean.PkgDownloadInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ads3.ReceiverCompat;
import app.ads3.AppUtils2;
import app.ads3.JsonUtils;

/**
 * 下载广告 APK 并在下载完成后安装的服务
 */
public class ApkDownloadService extends Service {

    public static final String ACTION_DOWNLOAD = "qufenqian.sdk.ad:action_download";
    public final static String EXTRA_APK_INFO = "download_apk_info";
    public static final int MSG_PROGRESS = 0x1;
    private static final String TAG = ApkDownloadService.class.getSimpleName();
    /**
     * Shared by the handler and the receivers, and replaced on every start command, so it holds
     * the most recent request.
     */
    private PkgDownloadInfo apkInfo;
    // arg1: 已下载字节数, arg2: 总字节数
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A query that found no row leaves arg1 at -1, and an unknown total leaves arg2 at or
            // below 0, so neither is broadcast; 512 of 2048 bytes gives 25.
            if (msg.arg1 >= 0 && msg.arg2 > 0) {
                apkInfo.progress = (int) ((float) msg.arg1 / msg.arg2 * 100);
                sendDownloadBroadcast(apkInfo);
            }
        }

    };
    /**
     * Set by enqueue in doDownload; apkFile and tmpFile are set before it, and all three are
     * copied by each new DownloadCompleteReceiver.
     */
    private long downloadId;
    private File apkFile;
    private File tmpFile;
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver downloadReceiver;
    private DownloadManager downloadManager;
    private ScheduledExecutorService scheduler;
    private ScheduledFuture progressFuture;
    private ProgressObserver progressObserver;
    /**
     * Sends the whole info object, with its current progress, through the in-process
     * LocalBroadcastManager that onCreate sets up.
     */
    private void sendDownloadBroadcast(PkgDownloadInfo apkInfo) {
        Intent broadCastIntent = new Intent();
        broadCastIntent.setAction("qufenqian.sdk.ad:action_download_broad_cast");
        broadCastIntent.putExtra(EXTRA_APK_INFO, apkInfo);
        localBroadcastManager.sendBroadcast(broadCastIntent);
    }
    private void checkAndDownload() {
        String downloadUrl = apkInfo.pkUrl;
        if (JsonUtils.isEmpty(apkInfo.pkName)) {
            int i = downloadUrl.lastIndexOf("/");
            int dot = downloadUrl.lastIndexOf(".");
            String apkName = downloadUrl.substring(i + 1, dot > i ? dot : downloadUrl.length());
            apkInfo.pkName = apkName;
        }
        File downloadDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        apkFile = new File(downloadDir, apkInfo.pkName + ".apk");
        tmpFile = new File(downloadDir, apkInfo.pkName + ".apk.tmp");
        // Stops without downloading when the name would place either file outside the downloads
        // directory, for example a name holding "../".
        if (!isInsideDir(downloadDir, apkFile) || !isInsideDir(downloadDir, tmpFile)) {
            return;
        }
        // The finished file is offered to the installer first; only when that call reports false
        // is a fresh download started.
        boolean installed = AppUtils2.installApk(this.getApplicationContext(), apkFile.getAbsolutePath(), null);
        if (installed) {
            registerDownloadReceiver();
            this.apkInfo.progress = 100;
            sendDownloadBroadcast(apkInfo);
        } else {
            doDownload(downloadUrl);
        }
    }
    private void doDownload(String downloadUrl) {
        downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // With disAutoInstall positive the download runs hidden and no progress observer or
        // polling is created.
        if (apkInfo.disAutoInstall > 0) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        } else {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            progressObserver = new ProgressObserver();
            registerProgressObserver();
        }
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        // Downloading to the temporary name means the .apk name exists only after the complete
        // handler renames it.
        request.setDestinationUri(Uri.fromFile(tmpFile));
        request.setMimeType("application/vnd.android.package-archive");
        // The receiver must be registered after enqueue, since it copies downloadId when
        // constructed and would otherwise keep the previous id.
        downloadId = downloadManager.enqueue(request);
        registerDownloadReceiver();
    }
    private void downloadIfMissing() {
        String downloadUrl = apkInfo.pkUrl;
        File downloadDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        apkFile = new File(downloadDir, apkInfo.pkName + ".apk");
        if (!isInsideDir(downloadDir, apkFile)) {
            return;
        }
        // Nothing happens when isValidFile accepts the existing .apk; only otherwise is the
        // temporary path checked and a download started.
        boolean valid = AppUtils2.isValidFile(apkFile.getAbsolutePath());
        if (!valid) {
            tmpFile = new File(downloadDir, apkInfo.pkName + ".apk.tmp");
            if (!isInsideDir(downloadDir, tmpFile)) {
                return;
            }
            doDownload(downloadUrl);
        }
    }
    /**
     * Compares canonical paths, so "dir/../x.apk" resolves before the check; a null dir falls back
     * to the canonical form of the empty path, and any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            // The trailing separator keeps "/a/dl2/x.apk" from matching the directory "/a/dl".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
    private void registerDownloadReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        downloadReceiver = new DownloadCompleteReceiver();
        // Each call builds a new receiver and overwrites the field, so unregisterDownloadReceiver
        // removes only the latest one.
        ReceiverCompat.registerReceiver(this, downloadReceiver, filter, false);
    }
    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }
    private void cancelProgressPolling() {
        // The scheduler exists only after a ProgressObserver was created, which happens on the
        // visible-notification path alone.
        if (scheduler != null && !scheduler.isShutdown()) {
            if (progressFuture != null && !progressFuture.isCancelled()) {
                progressFuture.cancel(true);
            }
            scheduler.shutdown();
        }
        if (handler != null) {
            // Drops progress messages still queued so no stale percentage is broadcast after
            // completion.
            handler.removeCallbacksAndMessages(null);
        }
    }
    private void reportDownloadProgress() {
        int[] completeSoFarAndTotalBytes = queryDownloadStatus(downloadId);
        // The status is passed as the message object; handleMessage reads only arg1 and arg2.
        handler.sendMessage(handler.obtainMessage(MSG_PROGRESS,
                completeSoFarAndTotalBytes[0], completeSoFarAndTotalBytes[1], completeSoFarAndTotalBytes[2]));
    }
    // 返回 {已下载字节数, 总字节数, 下载状态}
    private int[] queryDownloadStatus(long downloadId) {
        // Defaults of -1 bytes and status 0 remain when the cursor is null or empty.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }
    private void registerProgressObserver() {
        if (progressObserver != null) {
            // Observes only the downloads URI itself, not its descendants, so onChange fires when
            // the DownloadManager reports changes there.
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, progressObserver);
        }
    }
    private void unregisterProgressObserver() {
        if (progressObserver != null) {
            getContentResolver().unregisterContentObserver(progressObserver);
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     * Entry point for callers: packs the info under EXTRA_APK_INFO with ACTION_DOWNLOAD so
     * onStartCommand picks it up.
     */
    public static void startDownloadService(Context context, PkgDownloadInfo apkInfo) {
        Intent intent = new Intent(context, ApkDownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_APK_INFO, apkInfo);
        context.startService(intent);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both helpers check for null first, as the observer and receiver exist only if a download
        // or install path ran.
        unregisterProgressObserver();
        unregisterDownloadReceiver();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final String action = intent.getAction();
            apkInfo = intent.getParcelableExtra(EXTRA_APK_INFO);
            switch (action) {
                case ACTION_DOWNLOAD: {
                    // A positive disAutoInstall means download-only, while zero or a null info
                    // takes the install-or-download path.
                    if (apkInfo != null && apkInfo.disAutoInstall > 0) {
                        downloadIfMissing();
                    } else {
                        checkAndDownload();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
    public class ProgressObserver extends ContentObserver {
        public ProgressObserver() {
            // Passing the handler makes onChange run on the handler's thread; each observer
            // creates its own single-thread scheduler for polling.
            super(handler);
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        @Override
        public void onChange(boolean selfChange) {
            if (!scheduler.isShutdown()) {
                // Each change notification schedules progressRunnable immediately and then every 2
                // seconds until cancelProgressPolling shuts the scheduler down.
                progressFuture = scheduler.scheduleAtFixedRate(progressRunnable, 0, 2, TimeUnit.SECONDS);
            }
        }
    }
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the scheduler thread and only posts a message, so the broadcast happens on
            // the handler's thread.
            reportDownloadProgress();
        }
    };
    public class DownloadCompleteReceiver extends BroadcastReceiver {
        // Each receiver keeps the download it was registered for, so a later download does not
        // take over this one's completion.
        private final long downloadId = ApkDownloadService.this.downloadId;
        private final PkgDownloadInfo apkInfo = ApkDownloadService.this.apkInfo;
        private final File apkFile = ApkDownloadService.this.apkFile;
        private final File tmpFile = ApkDownloadService.this.tmpFile;

        private DownloadCompleteReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 marks a broadcast without an id and is rejected below.
            final long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    // Completions of other downloads in the system are ignored by comparing with
                    // the id copied at construction.
                    if (downloadId == completeDownloadId && completeDownloadId != -1 && downloadManager != null) {
                        cancelProgressPolling();
                        // In download-only mode the file is just renamed; otherwise 100 percent is
                        // broadcast, the file renamed, then handed to the installer.
                        if (apkInfo != null && apkInfo.disAutoInstall > 0) {
                            tmpFile.renameTo(apkFile);
                        } else {
                            apkInfo.progress = 100;
                            sendDownloadBroadcast(apkInfo);
                            tmpFile.renameTo(apkFile);
                            AppUtils2.installApk(getApplicationContext(), apkFile.getAbsolutePath(), null);
                        }
                    }
                    break;
                case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                    break;
                default:
                    break;
            }
        }
    }
}
