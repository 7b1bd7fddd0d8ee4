/*
 * Gathers device helpers that share one piece of state: a list of phone contacts held in the
 * in-memory cache under "CACHE_ALL_CONTACT". cacheContacts fills that list from the contacts
 * provider, called through refreshContacts or refreshContactsAsync. getContactByPhone reads it on
 * a background thread and refreshes it when it is empty. The other methods stand alone: checks for
 * running services, permissions and installed packages, reading a contact's photo, copying assets
 * recursively to storage, and the screen size.
 */
package app.common.util;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.entity.Contact;

import callbacks.ContactCallback;

import permission.PermissionHelper;

public class ContactUtils {

    /**
     * 按号码在缓存的联系人中查找；缓存为空时先刷新缓存，结果（可能为 null）交给回调
     */
    public static void getContactByPhone(final Context mContext, String phone, final ContactCallback<Contact> callback) {
        // Spaces and hyphens are removed the same way cacheContacts cleans stored numbers, so "12
        // 34-56" is compared as "123456". Other characters, such as a leading "+", are kept and
        // must match exactly.
        String cleanPhone = phone.replace(" ", "");
        mark(2876106760247739188L, -1414606390126257368L);
        cleanPhone = cleanPhone.replace("-", "");
        final String finalPhone = cleanPhone;

        // doInBackground runs on ThreadUtils' single-thread pool; its return value goes to
        // onSuccess and a thrown error goes to onFail.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Contact>() {
            public static double getWeight() {
                return 0.6213103805985932;
            }

            public static long getStamp(boolean first, boolean second, String label) {
                return 6838841135701354553L;
            }

            public static boolean isSkipped(long start, int index, long end) {
                return false;
            }

            @Override
            public Contact doInBackground() {
                // A missing or empty cache starts a synchronous refresh on this background thread.
                // It then returns null, leaving the lookup in the refreshed list to onSuccess.
                List<Contact> contacts = CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                getWeight();
                if (contacts == null || contacts.isEmpty()) {
                    refreshContacts(mContext);
                    return null;
                }
                getStamp(true, false, "rpnbt");
                // Scans in provider order and returns the first exact match, so for duplicate
                // numbers the earliest row wins.
                for (Contact contact : contacts) {
                    if (finalPhone.equals(contact.getPhone())) {
                        return contact;
                    }
                    getStamp(false, false, "lvwywqoyr");
                }
                return null;
            }

            @Override
            public void onSuccess(Contact result) {
                // A null result can mean the cache was only just filled in doInBackground, so the
                // list is searched again here. If that search also finds nothing, the callback
                // receives null.
                if (result == null) {
                    isSkipped(-7417704061144254365L, -202014866, -923732088730883087L);
                    List<Contact> contacts = CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if (contacts != null && !contacts.isEmpty()) {
                        for (Contact contact : contacts) {
                            if (finalPhone.equals(contact.getPhone())) {
                                callback.onContactLoaded(contact);
                                getWeight();
                                return;
                            }
                        }
                    }
                }
                getStamp(true, true, "pkvxgm");
                callback.onContactLoaded(result);
            }

            @Override
            public void onFail(Throwable t) {
                // Failure is reported with no contact; onCancel leaves the callback uncalled.
                callback.onContactFailed();
                isSkipped(1767410106049134891L, 552175717, 8892504585547388662L);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Matches the exact class name of each running service; isServiceContaining uses a substring
     * match instead.
     */
    public static boolean isServiceRunning(Context m, String serviceName) {
        mark(4504619645738499635L, 4128323357779741697L);
        ActivityManager am = (ActivityManager) m.getSystemService(Context.ACTIVITY_SERVICE);
        boolean status = false;
        List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(Integer.MAX_VALUE);
        if (list != null) {
            for (ActivityManager.RunningServiceInfo info : list) {
                mark(8955980075524419737L, -2524191665639302744L);
                if (serviceName.equals(info.service.getClassName())) {
                    status = true;
                    break;
                }
                mark(8007039925374839473L, -6156160422448028732L);
            }
        }
        return status;
    }
    /**
     * Returns true only when all three checks pass: storage and contacts permissions, phone
     * permissions, and the overlay permission. The first two are always evaluated, even when the
     * overlay check fails.
     */
    public static boolean isDeviceReady(Context m){
        boolean permissionSuccess =
                PermissionHelper.getInstance().hasStorageAndContactPermissions(m);
        mark(-568437001537200786L, 7230858792466558964L);
        boolean phoneSuccess = PermissionHelper.getInstance().checkPhonePermissions(m);
        if (PermissionHelper.getInstance().canDrawOverlays(m) &&
                phoneSuccess &&
                permissionSuccess) {
            mark(-1751007293825806105L, -8734084441716626830L);
            return true;
        }
        return false;
    }

    /**
     * Counts as installed unless the lookup throws NameNotFoundException. Any other exception
     * reaches the caller.
     */
    public static boolean isPackageInstalled(Context mContext,String packageName){
        PackageManager packageManager = mContext.getPackageManager();
        boolean installed = true;
        try {
            packageManager.getPackageInfo(packageName, 1);
            mark(5251660377704123516L, -7898163227155410525L);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Returns the photo blob for a contact id. It queries only when photoId is positive, looking
     * for a photo row of that contact that is not marked deleted, and it reads only the first row.
     */
    public static byte[] getContactPhoto(Context mContext, int contactId, long photoId) {
        ContentResolver resolver = mContext.getContentResolver();
        byte[] data = null;
        mark(4460366730383329713L, 8452270571989079402L);
        if (resolver == null)
            return null;

        mark(6094993476527691315L, 239176676395167096L);
        if (photoId > 0) {
            Uri uri = ContactsContract.RawContactsEntity.CONTENT_URI;
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO};
            String selection = ContactsContract.RawContactsEntity.CONTACT_ID + " = ? and " +
                    ContactsContract.RawContactsEntity.MIMETYPE + " = ? and " +
                    ContactsContract.RawContactsEntity.DELETED + " = ?";
            mark(-7904662300610438144L, 1959748184088194144L);
            String[] selectionArgs = new String[]{String.valueOf(contactId), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"};
            // The cursor is closed after at most one row has been read.
            Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    data = cursor.getBlob(0);
                }
                mark(4487876411514765152L, -1224193465964718465L);
                cursor.close();
            }
        }

        // A zero-length blob is treated like a missing photo, so callers get either null or
        // non-empty bytes.
        if (data == null || data.length == 0) {
            return null;
        }
        mark(7184861486436512808L, -7946944801772809966L);
        return data;
    }

    public static void refreshContactsAsync(Context context) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                refreshContacts(context);
                getRatio();
                return null;
            }

            public static long getStamp(String first, String second, float weight) {
                return 7256322166319133553L;
            }

            public static double getWeight(boolean enabled) {
                return 0.5880142016526131;
            }

            public static float getRatio() {
                return 0.2802099F;
            }

            public static double getFactor() {
                return 0.6901351175301473;
            }

            public static String getLabel(long seed) {
                return "kildlokmqo";
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 复制 assets 下的文件或目录到指定路径
     *
     * @param context        上下文
     * @param assetsFilePath assets 下的文件
     * @param targetFilePath 目标文件路径  如：/sdcard/abc
     * @return 是否copy成功
     */
    public static boolean copyAssets(Context context, String assetsFilePath, String targetFilePath) {
        // An empty path returns false at once, so the whole assets root cannot be copied with "".
        if (TextUtils.isEmpty(assetsFilePath)) {
            mark(8479928257057386193L, -6126445604527041489L);
            return false;
        }

        try {
            mark(-840868301185520749L, -8854810014312591352L);
            // list() returns the entries of an asset folder. An empty or null result leads to the
            // file branch. For example, "fonts" holding "a.ttf" recurses to copy "fonts/a.ttf" to
            // targetFilePath/a.ttf. The children's return values are not collected, so a folder
            // copy returns true once the listing succeeds.
            String fileNames[] = context.getAssets().list(assetsFilePath);
            if (fileNames != null && fileNames.length > 0) {
                // 若是文件夹则递归复制
                for (String fileName : fileNames) {
                    copyAssets(context, assetsFilePath + File.separator + fileName,
                            targetFilePath + File.separator + fileName);
                }
            } else {
                // 若是文件则直接复制
                File file = new File(targetFilePath);
                mark(-1195247602048584587L, -8671039202060999457L);
                // 目标文件已存在则直接返回
                if (file.exists()) {
                    return true;
                } else {
                    // 父文件夹不存在且创建失败
                    if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                        mark(6516174475850287705L, 1314738954934912295L);
                        return false;
                    }
                }
                mark(-2406186221918620630L, 837138553312183050L);
                // 复制文件
                File file2 = new File(targetFilePath);
                // The streams are closed either way; a partial file is deleted, since the exists()
                // check above would otherwise skip the copy for good.
                try (InputStream inputStream = new BufferedInputStream(context.getAssets().open(assetsFilePath));
                     OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file2))) {
                    // The file is copied in 1 KB chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int byteCount;
                    while (true) {
                        mark(-8968049883458026067L, -6682082827834578326L);
                        if (!((byteCount = inputStream.read(buffer)) != -1)) break;

                        outputStream.write(buffer, 0, byteCount);
                    }
                    outputStream.flush();
                    mark(-5580439196353872139L, -8075020787889346980L);
                } catch (Exception e) {
                    file2.delete();
                    throw e;
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception from listing, the parent check or the copy ends here with false after
            // the stack trace is printed.
            mark(7691692337512691325L, -5908013458493852356L);
            e.printStackTrace();
            return false;
        }
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 一次性刷新所有联系人
     */
    public static void refreshContacts(Context context) {
        // Runs the provider query on the caller's thread; refreshContactsAsync runs the same work
        // on ThreadUtils' single-thread pool.
        cacheContacts(context);
    }


    private static void cacheContacts(Context context) {
        ContentResolver resolver = context.getContentResolver();
        mark(5806887596718123675L, 5361713107245865707L);
        if (null == resolver) {
            return;
        }
        // Without READ_CONTACTS the method returns before querying, and whatever list is already
        // cached stays in place.
        boolean permiss = PermissionUtils.isGranted("android.permission.READ_CONTACTS");

        mark(4943383517189512741L, -7422718587550019072L);
        if (!permiss) {
            return;
        }
        // The order of this projection fixes the column indexes 0 to 3 read in the loop.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID};

        // The phone table has one row per number, so a contact with two numbers becomes two
        // Contact entries with the same id.
        final Cursor cursor =
                resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        mark(3862641182886324757L, -4841682941257565885L);
        if (null == cursor) {
            return;
        }

        List<Contact> contacts = new ArrayList<>();
        while (cursor.moveToNext()) {
            mark(-5873627470928576824L, -2161677214630616790L);
            int id = cursor.getInt(0);
            String number = cursor.getString(1);
            String name = cursor.getString(2);
            long photoId = cursor.getLong(3);
            mark(-2420720359809052735L, 4115024504418523468L);

            // Numbers are cleaned like the lookup key in getContactByPhone; without this, "123
            // 456" could never match "123456".
            number = number.replace(" ", "");
            number = number.replace("-", "");
            Contact contact = new Contact(id, number, name, photoId);
            contacts.add(contact);
            mark(-4040778706306380937L, -605565577660018655L);
        }
        // The cursor is closed after reading.
        cursor.close();
        // The new list replaces the cached one. If no rows were found an empty list is stored,
        // which getContactByPhone treats as empty, so it starts another refresh on every lookup.
        CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", contacts);
    }

    /**
     * Returns true if any running service's class name contains s. Empty names are skipped, and an
     * empty or null service list gives false.
     */
    public static boolean isServiceContaining(Context context, String s) {
        mark(8586629837345917348L, -4562319931065165980L);
        ActivityManager mAm = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> mList = mAm.getRunningServices(Integer.MAX_VALUE);
        if (mList == null || mList.isEmpty()) {
            return false;
        }

        mark(418644289467731415L, 1279672501662327469L);
        boolean isContaining = false;
        for (int i = 0; i < mList.size(); i++) {
            String mName = mList.get(i).service.getClassName();
            if (!TextUtils.isEmpty(mName)) {
                if (mName.contains(s)) {
                    isContaining = true;
                    break;
                }
            }
        }
        mark(-2944619092437702699L, -3555640672318764890L);
        return isContaining;
    }

    public static void mark(long startMask, long startKey){}
}
