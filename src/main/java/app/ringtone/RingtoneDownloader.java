/*
 * Gets a ringtone file to a local path and reports the result through a RingtoneCallback.
 * fetchRingtone first checks media or storage permission. It then reuses a non-empty file already
 * at the target, or copies from the app cache when the source URL is a path under the cache's
 * local_dialer folder, or else downloads it. With permission already held, the download goes
 * through DownloadManagerRx. When permission must be requested first, the system DownloadManager
 * is used and a completion broadcast receiver queries its status. The callback, target path, cache
 * root and download id are instance fields, so each instance tracks one request at a time and a
 * new call replaces the previous callback.
 */
package app.ringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import plib.core.ringtone.R;

import app.callback.RingtoneCallback;
import app.ads3.ReceiverCompat;

import downloader.DownloadListener;
import downloader.DownloadManagerRx;
import downloader.DownloadTask;

/**
 * 来电秀下载器
 */
public class RingtoneDownloader {
    /**
     * Created lazily in enqueueDownload and reused for later enqueues and for status queries in
     * checkStatus.
     */
    private DownloadManager downloadManager;
    /**
     * Id of the latest system download; checkStatus filters by it, so a newer enqueue on the same
     * instance stops status reports for an older one.
     */
    private long downloadId;
    /**
     * Replaced by each fetchRingtone call; while null, results are dropped without notice.
     */
    private RingtoneCallback listener;
    private String localPath;
    /**
     * Root of the app's local_dialer cache folder; it must be set by initCachePath before
     * copyIfCached runs, since startsWith(null) throws NullPointerException.
     */
    private String cachePath;

    /**
     * 检查并复制本地缓存
     */
    private boolean copyIfCached(String url, String localPath) {
        // A URL that begins with the cache root is really a local file path, e.g.
        // <cacheDir>/local_dialer/a.mp3, so the file is copied instead of downloaded.
        if (url.startsWith(cachePath)) {
            // An existing target is not overwritten; the length check below decides between
            // success and failure.
            if (!FileUtils.isFileExists(localPath)) {
                FileUtils.copy(url, localPath);
            }
            if (listener != null) {
                // A missing or empty copy reports failure with an empty reason, while download
                // failures pass null and a permission denial passes "denied".
                if (FileUtils.getLength(localPath) > 0) {
                    listener.onSuccess(localPath);
                } else {
                    listener.onFailure("");
                }
            }
            // Returns true even when the copy failed, so callers never fall back to a download for
            // a cache path.
            return true;
        }
        return false;
    }

    private void checkStatus(Context context) {
        DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(q);

        // An empty cursor (unknown id) reports nothing and leaves the receiver registered.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Unfinished states are ignored, and the receiver stays registered to wait for a
                // later broadcast.
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // 下载完成
                    if (listener != null) {
                        listener.onSuccess(localPath);
                    }
                    // 完成后注销广播
                    if (completeReceiver != null) {
                        // Unregistering after a final status keeps later completion broadcasts
                        // from reaching checkStatus again.
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (listener != null) {
                        listener.onFailure(null);
                    }
                    // 完成后注销广播
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    break;
            }
        }
    }

    private void initCachePath(Context context) {
        cachePath = context.getCacheDir().getAbsolutePath() + "/local_dialer";
    }

    /**
     * 使用DownloadManager下载
     */
    private void enqueueDownload(final Context context, final String url, String localPath) {
        initCachePath(context);
        this.localPath = localPath;
        // fetchRingtone only reaches a download when the target has zero length, so this clears an
        // empty leftover file before the download writes there.
        FileUtils.delete(localPath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        // The download is written straight to localPath, which is the path checkStatus reports on
        // success.
        request.setDestinationUri(Uri.fromFile(new File(localPath)));

        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }
        // 注册下载完成的广播接收器
        ReceiverCompat.registerReceiver(context, completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), true);
    }

    /**
     * 下载完成的广播
     **/
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's own id is not read; status is looked up for the stored downloadId, so a
            // broadcast that arrives while that download is still running is ignored.
            checkStatus(context);
        }
    };

    private void downloadViaRx(String url, String localPath) {
        this.localPath = localPath;
        FileUtils.delete(localPath);
        // The task is built with URL, destination and listener; only onError and onComplete report
        // back, and all other events are no-ops.
        DownloadTask task = DownloadManagerRx.getInstance().url(url).saveTo(localPath).listener(new DownloadListener() {
            @Override
            public void onPrepare(DownloadTask task) {

            }

            @Override
            public void onStart(DownloadTask task) {

            }

            @Override
            public void onPaused(DownloadTask task, int completedSize, int totalSize) {

            }

            @Override
            public void onSpeed(DownloadTask task, int completedSize, int totalSize) {

            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                if (e != null) {
                    // Prefixing "" turns a null message into the text "null" instead of passing
                    // null to the toast.
                    ToastUtils.showShort("" + e.getMessage());
                }
                if (listener != null) {
                    listener.onFailure(null);
                }
            }

            @Override
            public void onProgress(DownloadTask task, int completedSize, int totalSize) {

            }

            @Override
            public void onHeaders(DownloadTask task, String etag, boolean isSupportRanges, int completedSize, int totalSize) {

            }

            @Override
            public void onRetry(DownloadTask task, Throwable e, int completedSize, int totalSize) {

            }

            @Override
            public void onComplete(DownloadTask task) {
                if (listener != null) {
                    // localPath here is the method parameter, which shadows the field of the same
                    // name.
                    listener.onSuccess(localPath);
                }
            }
        });
        task.start();
    }

    /**
     * 根据url下载来电秀到本地
     */
    public void fetchRingtone(Context context, String originUrl, String localPath, RingtoneCallback listener) {
        // Must run before any copyIfCached call, which compares the URL against cachePath.
        initCachePath(context);
        this.listener = listener;
        // 检查读写权限
        boolean bPermissionOK;
        // On Android 13 (TIRAMISU) and later, both READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be
        // granted; older versions check the storage group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bPermissionOK = (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED);
        } else {
            bPermissionOK = PermissionUtils.isGranted("STORAGE");
        }
        
        if (!bPermissionOK) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[] {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                permissions = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // After the user grants, the same reuse, cache-copy and download order runs,
                    // but the download goes through the system DownloadManager.
                    if (FileUtils.getLength(localPath) > 0) {
                        if (RingtoneDownloader.this.listener != null) {
                            RingtoneDownloader.this.listener.onSuccess(localPath);
                        }
                    } else {
                        if (!copyIfCached(originUrl, localPath)) {
                            enqueueDownload(context, originUrl, localPath);
                        }
                    }
                }

                @Override
                public void onDenied() {
                    if (RingtoneDownloader.this.listener != null) {
                        RingtoneDownloader.this.listener.onFailure("denied");
                    }
                }
            }).request();
        } else {
            // A non-empty file already at localPath is reported at once, with no copy or network
            // access.
            if (FileUtils.getLength(localPath) > 0) {
                if (RingtoneDownloader.this.listener != null) {
                    RingtoneDownloader.this.listener.onSuccess(localPath);
                }
            } else {
                if (!copyIfCached(originUrl, localPath)) {
                    downloadViaRx(originUrl, localPath);
                }
            }
        }
    }
}
