/*
 * Tracks and requests the runtime permissions and special access the app relies on, through one
 * shared instance created when SingletonHolder loads. The constructor fixes the permission arrays
 * once for the running API level, so the check methods and the request methods work from the same
 * lists. Request methods use the firstStorageRequest and firstPhoneRequest flags plus the
 * platform's rationale answer to choose between showing the system dialog and opening a settings
 * page built by buildPermissionSettingsIntent. Overlay access is judged through Settings,
 * manufacturer content providers or a trial window. Denials under REQUEST_PERMISSIONS are handled
 * again in onRequestPermissionsResult.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 权限管理助手类
 * 负责管理应用所需的各种权限，包括存储、通话、通知等权限
 */
public class PermissionHelper {
    /**
     * Always seven slots; the last slot stays an empty string below API 26, so every reader must
     * skip empty entries before checking or requesting.
     */
    private String[] basePermissions;
    
    /**
     * Request codes passed to requestPermissions and startActivityForResult;
     * onRequestPermissionsResult reacts only to REQUEST_PERMISSIONS, so the other codes must be
     * handled by the caller.
     */
    public static final int REQUEST_PERMISSIONS = 0;
    public static final int REQUEST_NOTIFICATION_LISTENER = 1;
    public static final int REQUEST_OVERLAY = 2;
    public static final int REQUEST_WRITE_SETTINGS = 4;
    /**
     * Used only by requestContactPermissions; because it differs from REQUEST_PERMISSIONS, its
     * results fall into the default branch of onRequestPermissionsResult and are ignored there.
     */
    private static final int REQUEST_CONTACTS = 3;
    /**
     * Shared by requestStoragePermissions and requestFragmentStoragePermissions, so the first call
     * of either clears it for both; nothing sets it back to true, so every later request goes
     * through the rationale check.
     */
    private boolean firstStorageRequest;
    /**
     * Cleared by the first requestPhonePermissions call; after that the dialog is shown again only
     * while the platform still offers a rationale.
     */
    private boolean firstPhoneRequest;
    /**
     * Holds the two media permissions on API 33 and up, the two external storage permissions
     * below; isStorageGranted, hasAllPermissions and the fragment request all read this same
     * array.
     */
    private String[] storagePermissions;
    private String[] contactPermissions;

    /**
     * 单例持有类，确保只有一个权限管理实例
     */
    public static class SingletonHolder {
        /**
         * Created eagerly when the holder class is first initialised, which the JVM performs once
         * even if several threads call getInstance at the same moment.
         */
        private static PermissionHelper instance = new PermissionHelper();  // 静态单例实例

        private SingletonHolder() {}

        public static PermissionHelper getInstance() {
            return instance;
        }

        // 以下方法均返回固定值
        public static String label(int index, String text) {
            return "lfpiipg";
        }

        public static long scale(long value) {
            return 8075587798948263106L;
        }

        public static void reset() {}

        public static double ratio(long value, float factor) {
            return 0.5103218108156934;
        }

        public static int seed() {
            return -618996999;
        }
    }

    /**
     * 获取权限助手单例实例
     * @return 权限助手单例
     */
    public static PermissionHelper getInstance() {
        // The first call triggers the holder's class initialisation, which runs the private
        // constructor and fixes all arrays for the current API level.
        return SingletonHolder.getInstance();
    }

    /**
     * 私有构造函数，初始化各种权限请求标志和权限列表
     */
    private PermissionHelper() {
        // Both flags start true so the first request in each flow shows the system dialog without
        // consulting the rationale.
        this.firstStorageRequest = true;                        // 存储权限首次请求标志
        this.firstPhoneRequest = true;                         // 电话权限首次请求标志

        // On API 33 and up the storage slots hold the media permissions, below it the external
        // storage permissions; either way the array keeps seven entries with the empty slot last.
        if (Build.VERSION.SDK_INT >= 33) {
            this.basePermissions = new String[]{
                    "android.permission.READ_PHONE_STATE",      // 读取手机状态权限
                    "android.permission.CALL_PHONE",            // 拨打电话权限
                    "android.permission.READ_MEDIA_VIDEO",      // 读取视频权限
                    "android.permission.READ_MEDIA_AUDIO",      // 读取音频权限
                    "android.permission.READ_CONTACTS",         // 读取联系人权限
                    "android.permission.READ_CALL_LOG",         // 读取通话记录权限
                    ""                                          // 占位符，Android 8.0+ 时替换为接听电话权限
            };
        } else {
            this.basePermissions = new String[]{
                    "android.permission.READ_PHONE_STATE",      // 读取手机状态权限
                    "android.permission.CALL_PHONE",            // 拨打电话权限
                    "android.permission.WRITE_EXTERNAL_STORAGE", // 写外部存储权限
                    "android.permission.READ_EXTERNAL_STORAGE", // 读外部存储权限
                    "android.permission.READ_CONTACTS",         // 读取联系人权限
                    "android.permission.READ_CALL_LOG",         // 读取通话记录权限
                    ""                                          // 占位符，Android 8.0+ 时替换为接听电话权限
            };
        }

        // Includes WRITE_CONTACTS, which the storage-and-contact checks elsewhere do not ask for.
        this.contactPermissions = new String[]{
                "android.permission.READ_CALL_LOG",             // 读取通话记录权限
                "android.permission.READ_CONTACTS",             // 读取联系人权限
                "android.permission.WRITE_CONTACTS"             // 写入联系人权限
        };

        // 初始化存储权限列表，根据系统版本使用不同权限
        this.storagePermissions = Build.VERSION.SDK_INT >= 33 ? new String[]{
                "android.permission.READ_MEDIA_VIDEO",          // Android 13+ 使用媒体权限
                "android.permission.READ_MEDIA_AUDIO"
        } : new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",    // 传统存储权限
                "android.permission.READ_EXTERNAL_STORAGE"
        };

        // 针对 Android 8.0+ 添加接听电话权限
        if (Build.VERSION.SDK_INT >= 26) {
            // Index 6 is the trailing empty slot in both literals above, so adding or reordering
            // entries there must keep that slot last; this runs after the array is built, filling
            // it only on API 26 and up.
            this.basePermissions[6] = "android.permission.ANSWER_PHONE_CALLS";
        }
    }

    /**
     * 验证权限数组的有效性和权限状态
     * @param context 上下文对象
     * @param permissions 权限数组
     * @return 所有权限是否都已授予
     */
    private boolean checkPermissions(Context context, String[] permissions) {
        // A null context or array counts as not granted instead of throwing.
        if (context == null || permissions == null) {
            return false;
        }

        // Returns false at the first missing permission; an empty array, or one holding only empty
        // strings, yields true.
        for (String permission : permissions) {
            // Skips the empty third slot that checkPhonePermissions leaves below API 26.
            if (permission.equals("")) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查是否为华为设备
     * @return 是否为华为设备（Android 9+）
     */
    public boolean isHuawei() {
        // Needs both the manufacturer match, with case ignored, and API 28 or higher; the result
        // narrows the permission sets in hasAllPermissions, requestStoragePermissions and
        // hasStorageAndContactPermissions.
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 28;
    }

    /**
     * 是否把视频文件本身设为铃声（华为 Android 9+ 支持视频铃声）
     */
    public boolean isVideoRingtone() {
        // Delegates wholly to isHuawei, so both answers always change together.
        return isHuawei();
    }

    /**
     * 空实现
     * @param activity Activity实例
     * @param requestCode 请求码
     */
    public void handleNullActivity(Activity activity, int requestCode) {
    }

    /**
     * 启动Fragment的权限设置页面
     * @param fragment Fragment实例
     * @param requestCode 请求码
     */
    public void startFragmentPermissionSettings(Fragment fragment, int requestCode) {
        // The fragment's context is handed on and dereferenced in buildPermissionSettingsIntent,
        // so the fragment must be attached when this is called.
        Intent intent = buildPermissionSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 构建权限设置页面Intent，针对不同厂商优化
     * @param context 上下文对象
     * @return 权限设置Intent
     */
    private Intent buildPermissionSettingsIntent(Context context) {
        Intent intent = null;
        
        // 针对小米设备的特殊处理
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", 
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // 默认使用应用详情页
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                // This last fallback is returned without a resolve check.
                intent = new Intent(Settings.ACTION_SETTINGS);  // 使用系统设置页
            }
        }
        
        return intent;
    }

    /**
     * 检查当前应用是否拥有悬浮窗权限
     * @param context 上下文对象
     * @return 是否有悬浮窗权限
     */
    public boolean canDrawOverlays(Context context) {
        // A null context counts as no overlay access.
        if (context == null) {
            return false;
        }
        
        String manufacturer = Build.MANUFACTURER;
        // A null manufacturer becomes a non-matching placeholder so the comparison cannot throw;
        // trim lets values with padding still match.
        if ("vivo".equalsIgnoreCase(manufacturer != null ? manufacturer.trim() : "UNKNOWN")) {
            // Above API 27 all three tests must pass, in order: the provider check, the platform
            // flag and a trial window; on 27 and below the provider check alone decides.
            if (Build.VERSION.SDK_INT > 27) {
                return isIqooFloatWindowAllowed(context) && 
                       Settings.canDrawOverlays(context) && 
                       canAddOverlayWindow(context);
            } else {
                return isIqooFloatWindowAllowed(context);
            }
        } else {
            // Other makes accept the platform flag alone, and on API 26 exactly also accept a
            // successful trial window when the flag says no.
            return Settings.canDrawOverlays(context) || 
                   Build.VERSION.SDK_INT == 26 && canAddOverlayWindow(context);
        }
    }

    /**
     * 检查是否已授予全部所需权限
     * @return 权限状态
     */
    public boolean hasAllPermissions(Context context) {
        if (context == null) {
            return false;
        }
        
        // 华为设备只检查存储权限
        if (isHuawei()) {
            for (String permission : storagePermissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        
        // 检查所有必要权限
        for (String permission : basePermissions) {
            if (permission.equals("")) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        
        // Reached only after every non-empty base permission is granted; && short-circuits, so
        // overlay access is checked only when the listener is already enabled.
        return isNotificationListenerEnabled(context) && canDrawOverlays(context);
    }

    /**
     * 启动通知监听设置页面
     * @param activity Activity实例
     */
    public void requestNotificationListener(Activity activity) {
        // Any exception from the check or the launch is printed and swallowed, so the caller gets
        // no signal that the page failed to open.
        try {
            // Opens the listener settings only while this package is not yet enabled; the outcome
            // comes back through the activity's onActivityResult under
            // REQUEST_NOTIFICATION_LISTENER.
            if (!isNotificationListenerEnabled(activity)) {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);  // 通知监听设置页
                activity.startActivityForResult(intent, REQUEST_NOTIFICATION_LISTENER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求通话相关权限
     *
     * @param activity Activity实例
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }

        // 检查权限
        List<String> permissionsToRequest = new ArrayList<>();
        
        // Builds the list only from permissions still missing; ANSWER_PHONE_CALLS is considered
        // only on API 26 and up.
        if (!isPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE);
        }
        
        if (!isPermissionGranted(activity, Manifest.permission.CALL_PHONE)) {
            permissionsToRequest.add(Manifest.permission.CALL_PHONE);
        }
        
        if (Build.VERSION.SDK_INT >= 26 &&
                !isPermissionGranted(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
            permissionsToRequest.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        
        String[] permissions = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);

        // The first call always asks through the dialog and clears the flag; later calls ask again
        // only while at least one listed permission still has a rationale, otherwise the app
        // settings page opens under REQUEST_PERMISSIONS.
        if (firstPhoneRequest) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS);
            firstPhoneRequest = false;
        } else if (shouldShowRationale(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS);
        } else {
            // 权限永久拒绝，引导到设置页面
            startPermissionSettings(activity, REQUEST_PERMISSIONS);
        }
    }

    /**
     * 请求联系人权限
     * @param activity Activity实例
     */
    public void requestContactPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Asks for all three contact permissions each time, granted or not, under
        // REQUEST_CONTACTS.
        ActivityCompat.requestPermissions(activity, contactPermissions, REQUEST_CONTACTS);
    }

    /**
     * 请求存储和通话记录权限，适配不同Android版本
     * @param activity Activity实例
     */
    public void requestStoragePermissions(Activity activity) {
        if (activity == null) {
            return;
        }

        List<String> permissionsToRequest = new ArrayList<>();
        
        // 添加存储权限
        if (!isStorageGranted()) {
            if (Build.VERSION.SDK_INT >= 33) {
                permissionsToRequest.add("android.permission.READ_MEDIA_AUDIO");
                permissionsToRequest.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                permissionsToRequest.add("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionsToRequest.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }

        // 添加联系人和通话记录权限（非华为设备需要）
        if (!isHuawei()) {
            if (!isPermissionGranted(activity, Manifest.permission.READ_CONTACTS)) {
                permissionsToRequest.add(Manifest.permission.READ_CONTACTS);
            }
            if (!isPermissionGranted(activity, Manifest.permission.READ_CALL_LOG)) {
                permissionsToRequest.add(Manifest.permission.READ_CALL_LOG);
            }
        }

        String[] permissions = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);

        // Shares firstStorageRequest with the fragment flow, so whichever runs first gets the
        // unconditional dialog.
        if (firstStorageRequest) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS);
            firstStorageRequest = false;
        } else if (shouldShowRationale(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS);
        } else {
            // 权限永久拒绝，引导到设置页面
            startPermissionSettings(activity, REQUEST_PERMISSIONS);
        }
    }

    /**
     * 在Fragment中请求存储权限
     * @param fragment Fragment实例
     * @param requestCode 请求码
     */
    public void requestFragmentStoragePermissions(Fragment fragment, int requestCode) {
        // Requests both storage entries each time, whatever is already granted.
        String[] permissions = storagePermissions;
        if (firstStorageRequest) {
            fragment.requestPermissions(permissions, requestCode);
            firstStorageRequest = false;
        } else if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            // 权限永久拒绝，引导到设置页面
            startFragmentPermissionSettings(fragment, requestCode);
        }
    }

    /**
     * 请求基础权限分组
     * @param activity Activity实例
     */
    public void requestBasePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        
        // The array may hold an empty entry below API 26; it is left out of the request.
        ActivityCompat.requestPermissions(activity, nonEmptyBasePermissions(), REQUEST_PERMISSIONS);
    }

    /**
     * 返回去除空占位项后的基础权限数组
     * @return 非空权限数组
     */
    private String[] nonEmptyBasePermissions() {
        // Copies basePermissions without the empty slot: seven entries come back on API 26 and up,
        // six below it.
        List<String> list = new ArrayList<>();
        for (String permission : basePermissions) {
            if (!permission.equals("")) {
                list.add(permission);
            }
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * 打开权限设置页面
     * @param activity Activity实例
     * @param requestCode 请求码
     */
    public void startPermissionSettings(Activity activity, int requestCode) {
        // The result returns to the activity's onActivityResult with the given code.
        Intent intent = buildPermissionSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 权限请求结果回调处理
     * @param activity Activity实例
     * @param requestCode 请求码
     * @param permissions 权限名称数组
     * @param grantResults 权限授予结果数组
     */
    public void onRequestPermissionsResult(
            Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // A null activity or result array ends handling without any request.
        if (activity == null || grantResults == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_PERMISSIONS:
                // Stops at the first denied result: a still-askable permission re-requests the
                // whole non-empty base set rather than only the denied names, while a permanent
                // denial opens the settings page. requestPhonePermissions and
                // requestStoragePermissions also use REQUEST_PERMISSIONS, so a denial in those
                // flows leads here too.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // permissions[i] is read in step with grantResults, so both arrays must be
                        // the same length.
                        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                        if (shouldShowRationale) {
                            // 权限被拒绝但未勾选"不再询问"，可以再次尝试请求
                            ActivityCompat.requestPermissions(activity, nonEmptyBasePermissions(), REQUEST_PERMISSIONS);
                        } else {
                            // 权限被永久拒绝
                            startPermissionSettings(activity, REQUEST_PERMISSIONS);
                        }
                        // Leaves only the for loop, so at most one new request or settings launch
                        // happens per callback; the later break then ends the switch.
                        break;
                    }
                }
                break;
            default:
                // 其他请求码不处理
                break;
        }
    }

    /**
     * 检查存储权限是否已授权
     * @return 存储权限状态
     */
    public boolean isStorageGranted() {
        // Delegates to the utility library's grant check over the current storagePermissions
        // array, so no context is needed.
        return PermissionUtils.isGranted(storagePermissions);
    }

    /**
     * 检查通知监听是否启用
     * @param context 上下文对象
     * @return 通知监听是否已启用
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Matches this app's package name against the enabled listener packages, not a specific
        // listener component.
        Set<String> set = NotificationManagerCompat.getEnabledListenerPackages(context);
        return set.contains(context.getPackageName());
    }

    /**
     * 检查是否具有通话相关权限
     * @param context 上下文对象
     * @return 通话权限状态
     */
    public boolean checkPhonePermissions(Context context) {
        // The third slot starts empty and becomes ANSWER_PHONE_CALLS only on API 26 and up; below
        // that checkPermissions skips it, so just two permissions are checked.
        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,    // 读取手机状态权限
                Manifest.permission.CALL_PHONE, "",       // 拨打电话权限
        };
        if (Build.VERSION.SDK_INT >= 26) {
            permissions[2] = Manifest.permission.ANSWER_PHONE_CALLS;  // Android 8.0+ 接听电话
        }
        return checkPermissions(context, permissions);
    }

    /**
     * 检查是否具有存储和通话权限
     * @param context 上下文对象
     * @return 存储和通话权限状态
     */
    public boolean hasStorageAndContactPermissions(Context context) {
        // 华为设备只检查存储权限
        if (isHuawei()) {
            // checkPermissions turns a null context into false.
            return checkPermissions(context, storagePermissions);
        } else {
            String[] permissions;
            // Lists the storage names for this API level plus READ_CONTACTS and READ_CALL_LOG, the
            // same set requestStoragePermissions asks for on other makes.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[] {
                        "android.permission.READ_MEDIA_AUDIO",      // 读取音频权限
                        "android.permission.READ_MEDIA_VIDEO",      // 读取视频权限
                        Manifest.permission.READ_CONTACTS,          // 读取联系人权限
                        Manifest.permission.READ_CALL_LOG,          // 读取通话记录权限
                };
            } else {
                permissions = new String[] {
                        "android.permission.WRITE_EXTERNAL_STORAGE", // 写外部存储权限
                        "android.permission.READ_EXTERNAL_STORAGE",  // 读外部存储权限
                        Manifest.permission.READ_CONTACTS,           // 读取联系人权限
                        Manifest.permission.READ_CALL_LOG,           // 读取通话记录权限
                };
            }
            return checkPermissions(context, permissions);
        }
    }

    /**
     * 检查是否具有联系人权限
     *
     * @return 联系人权限状态
     */
    public boolean hasContactPermissions(Context context) {
        // Because WRITE_CONTACTS is included, this can be false while
        // hasStorageAndContactPermissions is true.
        return checkPermissions(context, contactPermissions);
    }

    /**
     * 检查单个权限是否已授予
     *
     * @param activity 当前Activity
     * @param permission 权限字符串
     * @return 权限是否已授予
     */
    private boolean isPermissionGranted(Activity activity, String permission) {
        // Needs a non-null activity; every public caller checks that first.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查是否应该显示权限请求说明
     *
     * @param activity 当前Activity
     * @param permissions 权限数组
     * @return 是否应该显示权限请求说明
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        // True as soon as any one permission would show a rationale; an empty array gives false.
        boolean shouldShow = false;
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                shouldShow = true;
                break;
            }
        }
        return shouldShow;
    }

    /**
     * 请求悬浮窗权限
     * @param activity Activity实例
     */
    public void requestOverlayPermission(Activity activity) {
        // Exceptions from the check or either launch are printed and swallowed.
        try {
            if (!canDrawOverlays(activity)) {
                String manufacturer = Build.MANUFACTURER;
                // A null manufacturer becomes a non-matching placeholder; trim lets padded values
                // match.
                String brand = manufacturer == null ? "UNKNOWN" : manufacturer.trim();
                // 部分vivo机型跳转应用权限设置页
                if ("vivo".equalsIgnoreCase(brand) && (Build.VERSION.SDK_INT < 28 || isExemptVivoModel())) {
                    startPermissionSettings(activity, REQUEST_OVERLAY);
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, REQUEST_OVERLAY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求修改系统设置权限
     * @param activity Activity实例
     */
    public void requestWriteSettings(Activity activity) {
        try {
            // Launches nothing when writing is already allowed; otherwise the outcome returns
            // under REQUEST_WRITE_SETTINGS.
            if (!canWriteSettings(activity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否具有修改系统设置权限
     * @param context 上下文对象
     * @return 修改系统设置权限状态
     */
    public boolean canWriteSettings(Context context) {
        // A null context counts as not allowed.
        if (context == null) {
            return false;
        }
        return Settings.System.canWrite(context);
    }

    /**
     * 检查是否为需跳转应用权限设置页开启悬浮窗的vivo机型
     * @return 是否为该类机型
     */
    public boolean isExemptVivoModel() {
        // A model that QfqStringUtil.isStringEmpty rejects is never treated as listed.
        String model = Build.MODEL;
        if (QfqStringUtil.isStringEmpty(model)) {
            return false;
        }

        // 移除空格后忽略大小写进行比较
        String lowerCaseModel = model.replaceAll(" ", "");

        return "V1901A".equalsIgnoreCase(lowerCaseModel) ||
               "vivoX21".equalsIgnoreCase(lowerCaseModel) ||
               "vivoX21A".equalsIgnoreCase(lowerCaseModel) ||
               "vivoX21i".equalsIgnoreCase(lowerCaseModel) ||
               "vivoX20".equalsIgnoreCase(lowerCaseModel) ||
               "vivoX20A".equalsIgnoreCase(lowerCaseModel);
    }

    /**
     * 检查vivo设备悬浮窗权限
     * @param context 上下文
     * @return 是否有悬浮窗权限
     */
    private static boolean isVivoFloatWindowAllowed(Context context) {
        // Queries a manufacturer permission provider for the row keyed by this package; a mode of
        // 0 counts as allowed. A failed query, a null cursor or no matching row falls back to the
        // platform overlay flag.
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", 
                    new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            return Settings.canDrawOverlays(context);
        }
        
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read, and the cursor is closed before each return that
                // follows a successful query.
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                cursor.close();
                return currentMode == 0;
            } else {
                cursor.close();
                return Settings.canDrawOverlays(context);
            }
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * 检查iQOO/vivo设备悬浮窗权限
     * @param context 上下文
     * @return 是否有悬浮窗权限
     */
    public static boolean isIqooFloatWindowAllowed(Context context) {
        // Tries a second manufacturer provider first; a thrown query, null cursor or empty result
        // passes the decision to isVivoFloatWindowAllowed, which may itself fall back to
        // Settings.canDrawOverlays.
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", 
                    new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            // 忽略异常，回退到vivo检查
        }
        
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                // As in the other provider check, a mode of 0 in the first row counts as allowed.
                int currentMode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                return currentMode == 0;
            } else {
                cursor.close();
                return isVivoFloatWindowAllowed(context);
            }
        } else {
            return isVivoFloatWindowAllowed(context);
        }
    }

    /**
     * 通过尝试添加窗口检查是否可以添加悬浮窗
     * @param context 上下文
     * @return 是否可以添加悬浮窗
     */
    private static boolean canAddOverlayWindow(Context context) {
        try {
            // Tests overlay access by adding a zero-size view with the overlay window type for the
            // API level and removing it at once; any exception counts as no access.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                View view = new View(context);
                // The type switches at API 26 because TYPE_APPLICATION_OVERLAY is the overlay type
                // from that level on, TYPE_SYSTEM_ALERT before it.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        0, 0,
                        Build.VERSION.SDK_INT >= 26 ? 
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : 
                                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        24, -2);
                view.setLayoutParams(params);
                wm.addView(view, params);
                wm.removeView(view);
                return true;
            } else {
                // Without a window service there is nothing to try, so access is reported as
                // absent.
                return false;
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("has SYSTEM_ALERT_WINDOW PermissionForO e:");
            sb.append(e.toString());
            String msg = sb.toString();
            return false;
        }
    }

    // 固定返回 true
    public static boolean trace(String tag, long value) {
        return true;
    }

    // 固定返回常量
    public static long mix(double first, double second) {
        return 3673694852153124383L;
    }
}
