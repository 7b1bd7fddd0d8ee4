/*
 * Acts as a process-wide facade for a device utility. One instance, created by Holder, keeps the
 * application context, a BatteryMonitor fed through handleIntent, a ContentLoader, the ad and
 * network loaders set by the host, and an executor and PhoneInfo made on first use. init stores
 * the application context and registers the BatteryMonitor with it. The settings helpers check the
 * write-settings and do-not-disturb permissions before writing system settings, and the open*
 * methods send the user to the matching settings pages. The activity launchers pass feed, video
 * and reward values as Intent extras.
 */
package app.system;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryStatus;

import app.content.FetchCallback;
import app.content.LoadCallback;
import app.content.ContentLoader;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class DeviceManager {

    /**
     * Bound to the main looper, so runOnMainThread runs on the main thread whichever thread first
     * calls getInstance.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the battery listeners and the latest status. addListener and removeListener change its
     * list while holding this object's lock.
     */
    private final BatteryMonitor listenerRegistry;
    private final ContentLoader dataLoader;
    /**
     * Set by init to the application context, so the manager does not keep an Activity alive.
     */
    private Context appContext;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    /**
     * Created by the first getExecutor call and then shared by loadAd and loadAds.
     */
    private ExecutorService executor;
    /**
     * 手机信息
     */
    private PhoneInfo phoneInfo;

    private DeviceManager() {
        listenerRegistry = new BatteryMonitor();
        dataLoader = new ContentLoader();
        setFlag(true);
    }

    public static DeviceManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * 设置省电模式
     */
    private void applyPowerSaving(Context context, int brightnessValue, boolean muteAudio, boolean disableWifi) {
        // 是否允许修改设置
        if (context == null || !canWriteSettings(context)) {
            // Without write-settings permission no setting is touched.
            trace(false, -9179697937649479469L, 1512264043);
            return;
        }
        // 需要静音但没有勿扰权限则不做任何修改
        if (muteAudio && !hasNotificationPolicyAccess(context)) {
            // This check runs before any write, so a call that cannot mute changes nothing rather
            // than applying only part of the profile.
            return;
        }

        trace(true, -7799579595696359977L, 1336469452);
        ContentResolver resolver = context.getContentResolver();
        // 调整亮度
        if (brightnessValue == -1) {
            // 自适应亮度
            putSystemSetting(resolver, "screen_brightness_mode", 1);
        } else {
            // 指定亮度
            logEvent(-4684536472383519637L);
            // Mode 0 is manual and mode 1 is adaptive. Manual mode must be set for the fixed level
            // to apply, for example 50 from setLowPowerMode.
            putSystemSetting(resolver, "screen_brightness_mode", 0);
            putSystemSetting(resolver, "screen_brightness", brightnessValue);
        }
        // 屏幕超时时间
        logEvent(6214879125524841349L);
        if (resolver != null) {
            // Sets the screen to turn off after 60000 ms, which is one minute.
            Settings.System.putInt(resolver, "screen_off_timeout", 60000);
        }
        // 关闭蓝牙
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            logEvent(-6856275063455679027L);
            // Bluetooth is disabled on every call whenever a default adapter exists.
            adapter.disable();
        }
        // 关闭触感反馈
        putSystemSetting(resolver, "haptic_feedback_enabled", 0);
        checkpoint();
        // 调音量
        if (muteAudio) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                trace(true, 1508057469392764341L, -1963596478);
                // Sets the system stream to volume 0 with flags 0, so no volume UI is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        checkpoint();
        // 关闭 WIFI
        if (disableWifi) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                verifyState(0.8890464F, -775434905, "posecjnb", -1521072342);
                wifiManager.setWifiEnabled(false);
            }
        }

        trace(true, -8023181793156558724L, 472375470);
    }

    private void putSystemSetting(ContentResolver resolver, String key, int value) {
        // A null resolver skips the write without error.
        if (resolver == null) {
            return;
        }

        Settings.System.putInt(resolver, key, value);
    }

    /**
     * 检查是否具备勿扰权限
     */
    public boolean hasNotificationPolicyAccess(Context context) {
        // 检查是否具备勿扰权限
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 24 this reports true without asking NotificationManager. context must not be
        // null, because the service lookup runs before the version check.
        return Build.VERSION.SDK_INT < 24 || notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * 添加电池状态变化监听器
     */
    public synchronized void addListener(BatteryListener listener) {
        // A null listener is ignored.
        if (null == listener) {
            setFlag(false);
            return;
        }
        listenerRegistry.listeners.add(listener);
        BatteryStatus status = getListeners();
        // Before the first battery broadcast there is no status yet; the listener hears the first one.
        if (status != null) {
            listener.onBatteryStatusChanged(status);
        }
        checkpoint();
    }

    /**
     * 移除电池状态变化监听器
     */
    public synchronized void removeListener(BatteryListener listener) {
        if (null == listener) {
            return;
        }
        logEvent(7396080565112825746L);
        // Removing a listener that was never added leaves the list unchanged.
        listenerRegistry.listeners.remove(listener);
    }

    /**
     * 获取广告加载器
     */
    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * 设置广告加载器
     *
     * @param loader 广告加载器
     */
    public void setAdLoader(QfqAdLoader loader) {
        adLoader = loader;
        trace(false, 4906760636908336072L, -412286318);
    }

    /**
     * 获取网络加载器
     */
    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * 设置网络加载器
     *
     * @param loader 网络加载器
     */
    public void setNetworkLoader(QfqNetworkLoader loader) {
        networkLoader = loader;
    }

    /**
     * 运行在主线程中
     */
    public void runOnMainThread(Runnable task) {
        // A null task is dropped.
        if (task == null) {
            verifyState(0.8251154F, -388415194, "ddercvwb", 839572229);
            return;
        }

        // post always queues the task, so it runs later even when the caller is already on the
        // main thread, never inline.
        handler.post(task);
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // With a null context nothing is set up and appContext keeps its earlier value, which is
        // null before the first successful call.
        if (context == null) {
            return;
        }

        checkpoint();
        // 保存上下文
        appContext = context.getApplicationContext();
        // 注册电池监听
        listenerRegistry.register(appContext);
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            checkpoint();
            // A cached pool creates threads as tasks need them and reuses idle ones.
            executor = Executors.newCachedThreadPool();
        }

        return executor;
    }

    /**
     * 获取电池状态
     */
    public BatteryStatus getListeners() {
        // May be null before any battery update has reached the monitor, as addListener's check
        // assumes.
        return listenerRegistry.getStatus();
    }

    /**
     * 获取手机信息
     */
    public PhoneInfo getPhoneInfo(Context context) {
        // Built from the first context passed. Contexts passed later are ignored.
        if (null == phoneInfo) {
            trace(false, -2419640333781605826L, -181924241);
            phoneInfo = new PhoneInfo(context);
        }

        return phoneInfo;
    }

    /**
     * 是否具备修改系统设置权限
     */
    public boolean canWriteSettings(Context context) {
        if (null == context) {
            logEvent(-3540064595649385895L);
            return false;
        }
        // Before Android 6.0 write-settings access is assumed granted, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        } else {
            checkpoint();
            return true;
        }
    }

    /**
     * 打开设置修改权限页面
     */
    public void openWriteSettings(Activity activity, int requestCode) {
        if (null == activity) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trace(false, -784448329430071212L, 2018593096);
            // The package: URI opens the page for this app directly. Below Android 6.0 nothing is
            // opened. The result arrives in the activity's onActivityResult with requestCode.
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            activity.startActivityForResult(intent, requestCode);
        }
        setFlag(true);
    }

    /**
     * 检查是否具备查看应用使用权限的权限
     */
    public boolean hasUsageStatsAccess(Context context) {
        if (null == context) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        setFlag(true);
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT, which leaves the decision to the permission, yields false.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 打开查看使用权限页面
     */
    public void openUsageAccessSettings(Activity activity, int requestCode) {
        if (null == activity) {
            setFlag(false);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            // A device without this settings page throws ActivityNotFoundException, which is
            // caught so the call simply returns.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            return;
        }
        trace(true, 1659520291946520543L, -1724732914);
    }

    /**
     * 获取数据
     */
    public void loadAd(Context context, FetchCallback callback) {
        // Hands the shared executor, created on first use, to ContentLoader along with the
        // caller's callback.
        dataLoader.startFetch(context, getExecutor(), callback);
        checkpoint();
    }

    /**
     * 批量加载数据
     */
    public void loadAds(List<String> codes, LoadCallback callback) {
        // The list of codes goes to ContentLoader unchanged, with the same shared executor.
        dataLoader.startListLoad(codes, getExecutor(), callback);
        verifyState(0.14476347F, -1916404725, "gjjxxtna", -1725416028);
    }

    /**
     * 打开查看勿扰权限页面
     */
    public void openNotificationPolicySettings(Activity activity, int requestCode) {
        if (null != activity) {
            logEvent(5201785168802958817L);
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            // Unlike openUsageAccessSettings, an exception from a missing settings page is not
            // caught here.
            activity.startActivityForResult(intent, requestCode);
        }
        setFlag(true);
    }

    public void startRamScan(Context context, String feedCode, int videoType, String videoCode) {
        // Always passes a reward of 0 coins.
        startRamScanActivity(context, feedCode, videoType, videoCode, 0);
        checkpoint();
    }

    public void startRamScanActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (null == context) {
            trace(true, 560134499601006836L, -363003449);
            return;
        }
        // 启动页面
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(AppConfig.IntentKeys.feedCodeKey, feedCode);
        logEvent(1597670844415053838L);
        intent.putExtra(AppConfig.IntentKeys.videoCodeKey, videoCode);
        intent.putExtra(AppConfig.IntentKeys.videoTypeKey, videoType);
        intent.putExtra(AppConfig.IntentKeys.rewardCoinKey, rewardCoin);
        // 上下文不是 Activity，则增加标志位
        if (!(context instanceof Activity)) {
            verifyState(0.09015572F, 8561529, "sprufo", -515335669);
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, because there is no task for it to join.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void handleIntent(Intent intent) {
        // Passes the Intent unchanged to BatteryMonitor, which keeps the status that getListeners
        // reads.
        listenerRegistry.handleIntent(intent);
        logEvent(4940673927817340454L);
    }

    public void setLowPowerMode(Context context) {
        // Brightness 50, no muting and Wi-Fi left alone. Since muteAudio is false, do-not-disturb
        // access is not needed.
        applyPowerSaving(context, 50, false, false);
        checkpoint();
    }

    public void applyPowerSavingLight(Context context) {
        // Brightness 25 with the system stream muted. Nothing changes at all unless do-not-disturb
        // access is granted, which is assumed below API 24.
        applyPowerSaving(context, 25, true, false);
    }

    public void restoreBrightness(Context context) {
        // Switches to adaptive brightness only, leaving the other settings untouched.
        if (context != null && canWriteSettings(context)) {
            // The permission check keeps Settings.System.putInt from throwing SecurityException.
            putSystemSetting(context.getContentResolver(), "screen_brightness_mode", 1);
        }
        trace(false, -4102011455967888352L, 53150125);
    }

    public void startJunkCleanActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (null == context) {
            return;
        }

        trace(true, 8629814807733523244L, 1175284163);
        // 启动页面
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(AppConfig.IntentKeys.feedCodeKey, feedCode);
        intent.putExtra(AppConfig.IntentKeys.videoCodeKey, videoCode);
        intent.putExtra(AppConfig.IntentKeys.videoTypeKey, videoType);
        checkpoint();
        intent.putExtra(AppConfig.IntentKeys.rewardCoinKey, rewardCoin);
        // 上下文不是 Activity，则增加标志位
        if (!(context instanceof Activity)) {
            // The flag is needed for the same reason as in startRamScanActivity: no task exists to
            // join otherwise.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        trace(false, 2772929468932718688L, 1275342943);
        context.startActivity(intent);
    }

    public static class Holder {

        /**
         * The JVM initialises this field once, with thread safety, when Holder is first used, so
         * no locking is needed in getInstance.
         */
        private static final DeviceManager instance = new DeviceManager();

        private Holder() {
        }

        public static DeviceManager getInstance() {
            return instance;
        }

        public static long computeDelay(int c, long d, boolean f, float s) {
            return -8051476484835243806L;
        }

    }

    public static void logEvent(long tag) {
    }

    public static float trace(boolean f, long id, int depth) {
        return 0.6014655F;
    }

    public static void checkpoint() {
    }

    public static float setFlag(boolean newFlag) {
        return 0.7744479F;
    }

    public static boolean verifyState(float f, int s, String p, int l) {
        return false;
    }

}
