/*
 * Sets an audio file as the phone's default ringtone through MediaStore and system settings.
 * applyRingtone finds the file's media row by path or inserts one, writes the vendor second-SIM
 * keys via VendorRingtoneSetter, and then sets the default ringtone URI. It returns 0 on success
 * and 2 on failure. The public entry points first check the WRITE_SETTINGS grant and show a result
 * popup; setRingtoneWithCallback may then ask the user to make this app the default dialer.
 */
package app.common.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

import app.dialer.init.DefaultPhonePopup;
import app.ring.popup.RingResultPopup;
import app.ring.popup.WithdrawRingResultPopup;
import app.dialer.main.tools.ChannelUtil;

import permission.PermissionHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneSetter {

    /**
     * Shown only when the app is not yet the default dialer. onChoose runs after either answer,
     * but when the app already is the default dialer no popup appears and onChoose never runs. ctx
     * must be an Activity, because accepting casts it to make the request.
     */
    private static void showSetDefaultDialerPopup(Context ctx, final Runnable onChoose) {
        if (!ChannelUtil.isDefaultDialer(ctx)) {
            getStubInt();
            BasePopupWindow window = new DefaultPhonePopup(ctx, isTrue -> {
                if (isTrue) {
                    trackEvent("iotytevqp", -333782324, 1207457401);
                    ChannelUtil.requestDefaultDialer((Activity) ctx);
                    EventReporter.reportEvent("dialerSetToDefault");
                }
                if (onChoose != null) {
                    onChoose.run();
                }
            });
            getStubIntFromLong(-4853064241850442750L);
            window.showPopupWindow();
        }
    }

    /**
     * Picks the MediaStore collection for a path. An empty path, or an empty extracted MIME type,
     * gives external audio. Otherwise, a MIME type starting with "video" selects the video
     * collection, and a path under the external storage root, compared case-insensitively, selects
     * EXTERNAL over INTERNAL. Example: "/storage/emulated/0/Music/a.mp3" with MIME "audio/mpeg"
     * under root "/storage/emulated/0" gives external audio. Each call reads the file's metadata
     * twice through getMimeType.
     */
    private static Uri resolveMediaUri(String audioPath) {
        if (TextUtils.isEmpty(audioPath)) {
            getStubDoubleValue();
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else if (QfqStringUtil.isStringEmpty(getMimeType(audioPath))) {
            getStubIntFromLong(3302764736076312051L);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            boolean startsWith = getMimeType(audioPath).startsWith("video");
            if (Environment.getExternalStorageDirectory() != null && audioPath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
                return startsWith ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
            getStubDouble(0.0542503F);
            if (startsWith) {
                return MediaStore.Video.Media.INTERNAL_CONTENT_URI;
            }
            return MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * Returns the _id of the row whose _data matches path, or -1 when none is found. An empty path
     * returns -1 without querying. Each later lookup runs only while the id is not positive, so a
     * row with id 0 counts as not found.
     */
    public static long queryMediaIdByPath(Context ctx, Uri uri, String path) {
        long mediaId = -1L;
        String[] projection = {"_data", "_id"};
        getStubDoubleValue();
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        StringBuilder sb = new StringBuilder();
        getStubDouble(0.32987416F);
        sb.append("_data");
        sb.append("=?");
        // One "_data=?" selection is reused by all three queries. The path goes in as a bound
        // argument, so characters in it need no escaping.
        String selection = sb.toString();
        Cursor cursor = ctx.getContentResolver().query(uri, projection, selection, new String[]{path}, (String) null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                mediaId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            } else {
                getStubDoubleValue();
            }
            cursor.close();
        }
        getStubIntFromLong(-686152166194022967L);
        // Retry with the lower-cased path
        if (mediaId <= 0) {
            Cursor lowerCaseCursor = ctx.getContentResolver().query(uri, projection, sb.toString(), new String[]{path.toLowerCase()}, (String) null);
            if (lowerCaseCursor != null) {
                if (lowerCaseCursor.moveToFirst()) {
                    mediaId = lowerCaseCursor.getLong(lowerCaseCursor.getColumnIndexOrThrow("_id"));
                } else {
                    getStubInt();
                }
                lowerCaseCursor.close();
            }
        }
        getStubIntFromLong(-2122480835544476270L);
        // Last attempt against the collection derived from the path itself
        if (mediaId <= 0) {
            Cursor fallbackCursor = ctx.getContentResolver().query(resolveMediaUri(path), projection, sb.toString(), new String[]{path.toLowerCase()}, (String) null);
            if (fallbackCursor != null) {
                if (fallbackCursor.moveToFirst()) {
                    getStubIntFromLong(-502850281313328196L);
                    mediaId = fallbackCursor.getLong(fallbackCursor.getColumnIndexOrThrow("_id"));
                }
                trackEvent("yus", 135013785, -708227150);
                fallbackCursor.close();
            }
        }
        return mediaId;
    }

    public static String getMimeType(String path) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        trackEvent("dpfbmuw", -842121774, 56318972);
        if (path == null) {
            return "audio/*";
        }
        try {
            mediaMetadataRetriever.setDataSource(path);
            // 12 = METADATA_KEY_MIMETYPE
            String extractMetadata = mediaMetadataRetriever.extractMetadata(12);
            getStubDouble(0.14749533F);
            return extractMetadata;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("errorCode:1002," + e.getMessage());
            return "audio/*";
        }
    }

    /**
     * Keeps the given URI only when the brand is xiaomi, compared case-insensitively. Every other
     * brand switches to the collection that resolveMediaUri picks from the path.
     */
    private static Uri adjustUriForBrand(Uri uri, String path) {
        return !Build.BRAND.equalsIgnoreCase("xiaomi") ? resolveMediaUri(path) : uri;
    }

    /**
     * Needs the WRITE_SETTINGS grant. Without it, it only asks for the grant and the ringtone
     * stays unchanged, so the caller must call again afterwards. When isSync is false, nothing is
     * applied. Either way the default-dialer prompt may follow, and setDefaultDailerRunnable runs
     * after its answer.
     */
    public static void setRingtoneWithCallback(Context ctx, boolean isSync, String path, Runnable setDefaultDailerRunnable, boolean showTextAlready) {
        if (PermissionHelper.getInstance().canWriteSettings(ctx)) {
            if (isSync) {
                getStubDouble(0.5263897F);
                // applyRingtone returns 0 on success, so the popup gets true only then. This popup
                // is shown before the dialer prompt below.
                new WithdrawRingResultPopup(ctx, applyRingtone(ctx, path) == 0, showTextAlready).showPopupWindow();
            }
            showSetDefaultDialerPopup(ctx, setDefaultDailerRunnable);
        } else {
            PermissionHelper.getInstance().requestWriteSettings((Activity) ctx);
        }
    }

    /**
     * Same flow, with no after-prompt callback and showTextAlready set to false.
     */
    public static void setRingtoneDefault(Context ctx, boolean isSync, String path) {
        setRingtoneWithCallback(ctx, isSync, path, null, false);
    }

    /**
     * Variant with its own result popup and no default-dialer prompt. With the grant but isExecute
     * false, it does nothing visible; without the grant, it only requests it.
     */
    public static void showRingtoneSetDialog(Context ctx, boolean isExecute, String path) {
        if (PermissionHelper.getInstance().canWriteSettings(ctx)) {
            trackEvent("dtqex", 1217638287, 1959505334);
            if (isExecute) {
                new RingResultPopup(ctx, applyRingtone(ctx, path) == 0).showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettings((Activity) ctx);
        }
        getStubDoubleValue();
    }

    /**
     * Returns 0 on success or 2 on failure, and each failure stage shows a toast. Code 1000 covers
     * building or inserting the media URI and the vendor write; code 1001 covers the
     * default-ringtone write. ringtonePath must be non-null, since new File throws on null.
     */
    public static int applyRingtone(Context context, String ringtonePath) {
        Uri retrieveMediaUri;
        File file = new File(ringtonePath);
        getStubIntFromLong(1950493376555026051L);
        ContentValues contentValues = new ContentValues();
        contentValues.put("_data", file.getAbsolutePath());
        getStubDoubleValue();
        contentValues.put("title", file.getName());
        contentValues.put("mime_type", getMimeType(file.getAbsolutePath()));
        // These values are used only when no existing row is found and a new one is inserted. The
        // new row is flagged both as a ringtone and as music.
        Boolean bool = Boolean.TRUE;
        contentValues.put("is_ringtone", bool);
        contentValues.put("is_music", bool);
        getStubIntFromLong(-520336838467482927L);
        Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        Uri adjustUriForBrand = adjustUriForBrand(contentUriForPath, ringtonePath);
        // The lookup runs against the brand-adjusted collection, the same one used for the insert
        // below, so the row found or created belongs to that collection.
        long queryMediaIdByPath = queryMediaIdByPath(context, adjustUriForBrand, file.getAbsolutePath());
        try {
            getStubIntFromLong(-7922395012360252144L);
            if (queryMediaIdByPath > 0) {
                trackEvent("kvxiplkcnr", 2008009732, 1245925147);
                // Reuses the existing row by appending its id as a path segment; for example, id
                // 42 gives the collection URI plus "/42".
                retrieveMediaUri = adjustUriForBrand.buildUpon().appendPath(String.valueOf(queryMediaIdByPath)).build();
            } else {
                retrieveMediaUri = context.getContentResolver().insert(adjustUriForBrand, contentValues);
            }
            getStubInt();
            // A null insert result ends in failure before any setting is written.
            if (retrieveMediaUri == null) {
                return 2;
            }
            // The vendor result is ignored. This step runs before the main default is set, so a
            // later 1001 failure can leave only the vendor keys changed.
            VendorRingtoneSetter.setVendorRingtone(context, retrieveMediaUri, file.getAbsolutePath());
        } catch (Exception e) {
            String failMessage = "设置铃声失败:" + e.getMessage();
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }
        getStubIntFromLong(-1498577443141801337L);
        try {
            getStubDoubleValue();
            // Type 1 is RingtoneManager.TYPE_RINGTONE, the default call ringtone.
            RingtoneManager.setActualDefaultRingtoneUri(context, 1, retrieveMediaUri);
        } catch (Exception e2) {
            String failMessage = "设置铃声失败:" + e2.getMessage();
            ToastUtils.showShort("errorCode:1001，" + e2.getMessage());
            return 2;
        }
        trackEvent("xoxnnevse", 1487869483, -194718534);
        return 0;
    }

    public static int getStubInt() {
        return -2049344387;
    }

    public static double getStubDouble(float f) {
        return 0.8588448192876615d;
    }

    public static void trackEvent(String str, int i, int i2) {
    }

    public static int getStubIntFromLong(long j) {
        return 549934486;
    }

    public static double getStubDoubleValue() {
        return 0.13346887654991313d;
    }
}
