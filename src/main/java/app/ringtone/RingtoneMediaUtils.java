/*
 * Registers an audio or video file in the Android media store and makes it the device ringtone.
 * setAsRingtone gathers the file's metadata and picks a media-store table. It looks the file up by
 * path with queryAudioId and inserts a row when none is found. It then passes the row's URI to
 * RingtoneSetter for per-SIM keys before setting the default ringtone through RingtoneManager.
 * getMimeType reads the type with MediaMetadataRetriever, which supplies the inserted row's type
 * and the choice between audio and video tables.
 */
package app.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.Media;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneMediaUtils {

    public RingtoneMediaUtils() {
    }

    /**
     * Picks video or audio by mime type and external or internal by path prefix. For example, with
     * external root /storage/emulated/0, the file /storage/emulated/0/Ring/a.mp4 of type video/mp4
     * gives the external video table, while /data/x.mp3 of type audio/mpeg gives the internal
     * audio table.
     */
    private static Uri getMediaUriForPath(String path) {
        // No path, or no detectable type, falls back to the external audio table.
        if (TextUtils.isEmpty(path)) {
            return Media.EXTERNAL_CONTENT_URI;
        }
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            return Media.EXTERNAL_CONTENT_URI;
        }
        boolean isVideo = getMimeType(path).startsWith("video");
        // 只区分内部存储，外部存储（即sdcard、扩展sdcard）
        if (Environment.getExternalStorageDirectory() != null
            && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * 从uri数据库中获取音乐id
     */
    public static long queryAudioId(Context context, Uri uri, String path) {
        String[] projection = new String[]{Media.DATA, Media._ID};
        String selection = "";
        String[] selectionArgs;
        Cursor cur = null;
        long audioId = -1;
        // An empty path returns -1 before any query runs.
        if (TextUtils.isEmpty(path)) {
            return -1;
        }

        selection = Media.DATA + "=?";
        selectionArgs = new String[]{path};
        cur = context.getContentResolver().query(uri, projection, selection, selectionArgs,
            null);
        if (cur != null) {
            if (cur.moveToFirst()) {
                audioId = cur.getLong(cur.getColumnIndexOrThrow(Media._ID));
            }
            cur.close();
        }

        // A second try with the lowercased path catches rows stored in lowercase; ids of zero or
        // below count as not found.
        if (audioId <= 0) {
            selectionArgs = new String[]{path.toLowerCase()};
            cur = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    audioId = cur.getLong(cur.getColumnIndexOrThrow(Media._ID));
                }
                cur.close();
            }
        }

        // The last try asks the table chosen by getMediaUriForPath, which can differ from the
        // passed uri; -1 remains if all three lookups miss.
        if (audioId <= 0) {
            Uri uri1 = getMediaUriForPath(path);
            selectionArgs = new String[]{path.toLowerCase()};
            cur = context.getContentResolver().query(uri1, projection, selection, selectionArgs,
                null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    audioId = cur.getLong(cur.getColumnIndexOrThrow(Media._ID));
                }
                cur.close();
            }
        }
        return audioId;
    }

    /**
     * 获取文件类型
     */
    public static String getMimeType(String pathName) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // Kept when pathName is null or the retriever throws; otherwise the retriever's answer is
        // returned, and extractMetadata may give null.
        String type = "audio/*";
        if (pathName != null) {
            try {
                retr.setDataSource(pathName);
                type = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure shows a toast tagged 1002 and keeps the default type.
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
            }
        }
        return type;
    }

    private static Uri resolveUri(Uri uri, String path) {
        // For the one brand matched here, the table from getContentUriForPath is kept; other
        // brands use the table chosen by path and type.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return uri;
        } else {
            return getMediaUriForPath(path);
        }
    }

    /**
     * 设置铃声
     *
     * @return 0：成功；2、失败
     */
    public static int setAsRingtone(Context context, String path) {
        File k = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, k.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(k.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        Uri baseUri = Media.getContentUriForPath(k.getAbsolutePath());
        Uri uri = resolveUri(baseUri, path);
        //查询音乐文件在媒体库是否存在
        long audioId = queryAudioId(context, uri, k.getAbsolutePath());
        Uri newUri;
        try {
            // An existing row is reused by appending its id to the table URI; otherwise a new row
            // is inserted with the values above.
            if (audioId > 0) {
                newUri = uri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else {
                newUri = context.getContentResolver().insert(uri, values);
            }
            // A failed insert yields null and ends with code 2 before any ringtone is set.
            if (newUri == null) {
                return 2;
            }
            // Per-SIM keys are written before the default ringtone below; only an exception from
            // this call leads to code 2 here.
            RingtoneSetter.setRingtone(context, newUri, k.getAbsolutePath());
        } catch (Exception e) {
            String errorMsg = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }

        try {
            // A failure here returns 2 with toast 1001, after the per-SIM keys have already been
            // written.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE,
                newUri);
        } catch (Exception e) {
            String errorMsg = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }
        return 0;
    }
}
