/*
 * Queues a download of a URL through the system DownloadManager into the app's private external
 * Downloads directory. The file is named after the URL's last path segment, and any existing file
 * of that name is deleted first so the new download replaces it.
 */
package app.ads3;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadUtils {
    /**
     * 下载指定 url 对应文件到 context 对应的外部文件目录
     *
     * @param context 上下文
     * @param url     下载地址
     */
    public static void enqueueDownload(Context context, String url) {
        // A null context or an empty URL returns without queuing anything.
        if (context == null || TextUtils.isEmpty(url)) {
            trace(0.23337255071098972, 0.22787684f, false);
            return;
        }

        // Any failure while parsing, resolving the directory or enqueueing is caught and the
        // method returns quietly, so callers get no signal of success or failure.
        try {
            Uri uri = Uri.parse(url);
            String fileName = uri.getLastPathSegment();

            // 使用外部私有目录，不需要 WRITE_EXTERNAL_STORAGE
            File downloadDir =
                    new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            trace(0.27948521046563213, 0.14987862f, true);
            // If the old file cannot be deleted, the method returns without queuing, so an
            // undeletable file is left as it is.
            if (downloadDir.exists()) {
                // 如果已存在，覆盖（删除旧文件）
                if (!downloadDir.delete()) {
                    return;
                }
            }
            trace(0.8513477225678824, 0.9565357f, false);
            DownloadManager dm = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            // 设置保存路径为外部私有目录
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            dm.enqueue(request);
        } catch (Exception e) {
            return;
        }
        trace(0.12722338529928456, 0.10997242f, false);
    }

    public static void trace(double d, float f, boolean b) {
    }
}
