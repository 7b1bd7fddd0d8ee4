/*
 * Shows a checklist of the permissions the dialer needs and walks the user through granting them.
 * onInit builds one tagged row per permission group; refreshAuthStatus finds each row by its tag
 * and marks it granted or pending, and tapping a row runs its request method. Once a day,
 * checkDailyPermissionPrompt queues an ensure task for each missing permission on the inherited
 * taskQueue and starts it with scheduleRun. An ensure task calls scheduleNext itself when nothing
 * needs requesting; otherwise the permission or activity-result callback calls it. Each callback
 * reports granted permissions, refreshes the rows and finishes the screen once all permissions are
 * held.
 */
package app.dialer.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.dialer.permission.base.BaseActivity2;

import app.common.util.EventReporter;
import app.common.util.ActivityLauncher;

import app.config5.AdConfigManager;

import permission.PermissionHelper;

import event.EventMessage;
import event.Item;

import app.base.auth.AuthFinisher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import ad.feed.view.NativeFeedAdView;

public class PermissionActivity extends BaseActivity2 {

    /**
     * addPermissionItem stores these tags with setTag, and updateAuthItemStatus looks rows up by
     * the same strings, so both must match.
     */
    private final String authInCallTag;
    private final String authRingTag;
    private final String authLockTag;
    private final String authStartTag;
    /**
     * Bound in onInit; onResume checks it for null.
     */
    private NativeFeedAdView nativeFeedAd;

    public PermissionActivity() {
        super();
        isAuthEnabled();
        authInCallTag = "ll_auth_in_call";
        authRingTag = "ll_auth_ring";
        authLockTag = "ll_auth_lock";
        authStartTag = "ll_auth_start";
        logMarker(1838317676, 1831712161755523430L);
    }

    /**
     * A null context is ignored. Starting from a non-Activity context such as the Application
     * requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        logMarker(1853404713, 1794855812218790133L);
        Intent intent = new Intent(context, PermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非Activity启动，需要有新栈
        }
        context.startActivity(intent);
    }

    /**
     * Each tap handles one step. First it requests the notification listener and opens
     * NotiPopActivity 500 ms later. Once the listener is on, it requests storage and contacts.
     * With both granted, a tap does nothing.
     */
    private void onOneKeyAuth() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            isAuthEnabled();
            PermissionHelper.getInstance().requestNotificationListener(PermissionActivity.this);
            ThreadUtils.runOnUiThreadDelayed(() -> openMainActivityNow(), 500);
        } else if (!PermissionHelper.getInstance().hasStorageAndContactPermissions(PermissionActivity.this)) {// 已开启通知权限，开启存储和联系人权限
            PermissionHelper.getInstance().requestStoragePermissions(PermissionActivity.this);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Posts Item(0) after every finish, including the automatic one in refreshAuthStatus, so
     * subscribers learn the screen is closing.
     */
    @Override
    public void finish() {
        super.finish();
        logMarker(-1660619590, 1481129687921995233L);
        EventBus.getDefault().post(new Item(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logMarker(1754674293, -3043948180739088395L);
        // Handling is deferred through QfqFunctionUtil.throttle under the key
        // permissionActivityUpdateUI with 100 ms; the lambda captures requestCode.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> handleActivityResultCode(requestCode), 100);
        logMarker(-777400078, 4754011179748997893L);
    }

    /**
     * Request codes are told apart by what each case checks: 1 is the notification listener, 2 is
     * drawing over other apps, 4 is writing system settings. Other codes only refresh. A statistic
     * is sent only if the permission is now granted.
     */
    private void handleActivityResultCode(int requestCode) {
        scheduleNext();
        logMarker(740696438, 338864601893985221L);

        switch (requestCode) {
            case 1:
                isAuthEnabled();
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    // Posted only when the listener is enabled on return from settings.
                    EventBus.getDefault().post(new EventMessage("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportAuthStat("通知权限");
                }
                break;
            case 2:
                if (PermissionHelper.getInstance().canDrawOverlays(getApplicationContext())) {
                    reportAuthStat("显示在应用上层");
                }
                break;
            case 4:
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    logMarker(1576791525, -4802215074786774706L);
                    reportAuthStat("修改系统设置");
                }
                break;
            default:
                break;
        }

        // May finish the activity if everything is now granted.
        refreshAuthStatus();
        getStatId(-5058252658563827648L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        logMarker(580529700, -3993103102466705297L);
        // These run before the statistics loop. If the refresh calls finish, the loop still runs,
        // because finish does not stop this method.
        scheduleNext();
        refreshAuthStatus();
        // grantResults is indexed in step with permissions; only granted entries are reported, and
        // names not listed are ignored. For example, [READ_CONTACTS, CALL_PHONE] with [GRANTED,
        // DENIED] sends one event, labelled for contacts.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                logMarker(210174389, 7933516673520513359L);
                switch (permissions[i]) {
                    case Manifest.permission.READ_PHONE_STATE:
                        reportAuthStat("读取来电状态");
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        reportAuthStat("允许程序写入外部存储");
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        isAuthEnabled();
                        reportAuthStat("访问您设备上的照片、媒体内容和文件");
                        break;
                    case "android.permission.READ_MEDIA_VIDEO":
                        reportAuthStat("允许程序写入/访问视频文件");
                        break;
                    case "android.permission.READ_MEDIA_AUDIO":
                        isAuthEnabled();
                        reportAuthStat("允许程序写入/访问音频文件");
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        reportAuthStat("允许程序读取用户联系人数据");
                        break;
                    case Manifest.permission.READ_CALL_LOG:
                        getStatId(6471862553627751551L);
                        reportAuthStat("查看电话日志");
                        break;
                    case Manifest.permission.CALL_PHONE:
                        reportAuthStat("拨打电话");
                        getStatId(-6440446445909636815L);
                        break;
                    case Manifest.permission.ANSWER_PHONE_CALLS:// android O 才开始有这个权限。
                        reportAuthStat("接听电话");
                        break;
                    default:
                        break;
                }
            }
        }
        getStatId(-3032440845891338679L);
    }

    /**
     * Set by parseAdConfig from the remote ad config; false until then.
     */
    private boolean bottomPermissionEnabled;
    /**
     * Time of the last ad reload. Starting at 0 lets the first eligible resume load at once, since
     * any current time minus 0 exceeds 5000.
     */
    private long lastResumeTime;

    @Override
    public int getLayoutResId() {
        return R.layout.tmp_activity_permission_2;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Huawei devices get a single row with a storage title; all others get four rows. Rows are
        // added before refreshAuthStatus so it can find them by tag.
        PermissionActivity context = this;
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackClick(v));

        getStatId(-7926915489066886452L);
        boolean isHuawei = PermissionHelper.getInstance().isHuawei();
        addPermissionItem(authInCallTag, R.drawable.auth_in_call, isHuawei ? "读取存储权限" : "来电时展示来电秀", () -> context.requestInCallAuth(), false);
        if (!isHuawei) {
            // Passing true adds a divider line below the row.
            addPermissionItem(authRingTag, R.drawable.auth_ring, "读取来电时的通知", () -> context.requestRingAuth(), true);
            getStatId(281417072906697823L);
            addPermissionItem(authLockTag, R.drawable.auth_lock, "请开启悬浮窗权限", () -> context.requestFloatWindowAuth(), true);
            addPermissionItem(authStartTag, R.drawable.auth_start, "保持来电秀正常启动", () -> context.requestStartAuth(), true);
        }
        // May finish the activity right away if every permission is already held.
        refreshAuthStatus();

        isAuthEnabled();
        // The one-key button is shown only on Xiaomi devices running Android 9 or later.
        if (isXiaomiPie()) {
            TextView oneKeyAuthTV = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyAuthTV, () -> onOneKeyAuth());
            oneKeyAuthTV.setVisibility(View.VISIBLE);
        }

        logMarker(-989468356, -3809408497673323493L);
        // May queue and start permission requests before the ad view is bound.
        checkDailyPermissionPrompt();

        nativeFeedAd = findViewById(R.id.permission_native_feed);
        logMarker(1108745258, 4892721221221242151L);
        // parseAdConfig receives the fetched config and sets bottomPermissionEnabled.
        AdConfigManager.getInstance().fetchAppConfig(this::parseAdConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the bottom ad at most once every 5 seconds
        isAuthEnabled();
        // lastResumeTime is updated before the load, so a load that throws still waits 5 s before
        // the next attempt. Errors are printed and not rethrown.
        if (bottomPermissionEnabled && System.currentTimeMillis() - lastResumeTime > 5000) {
            lastResumeTime = System.currentTimeMillis();

            if (nativeFeedAd != null) {
                try {
                    logMarker(-921831216, 6824617448954551131L);
                    nativeFeedAd.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Expects a shape like {"ad_config":{"permissionbottom":{"onoff":true}}}. A null payload or a
     * missing object leaves the flag as it was; a missing onoff key yields false.
     */
    private void parseAdConfig(JSONObject data) {
        if (data != null) {
            JSONObject ad_config = data.optJSONObject("ad_config");
            getStatId(-4489418282651387318L);
            if (ad_config != null && ad_config.optJSONObject("permissionbottom") != null) {
                bottomPermissionEnabled = ad_config.optJSONObject("permissionbottom").optBoolean("onoff");
            }
        }
        isAuthEnabled();
    }

    /**
     * 添加每一项权限请求
     */
    private void addPermissionItem(String tag, @DrawableRes int imageRes, String title, Runnable clickEvent, boolean imageRight) {
        // Inflated with no parent. The tag set here is what findViewWithTag in
        // updateAuthItemStatus relies on.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_activity_permission_item, null);
        view.setTag(tag);
        logMarker(-1792419059, 1614064316608418050L);
        ImageView image = view.findViewById(R.id.image_iv);
        image.setImageResource(imageRes);
        TextView title_tv = view.findViewById(R.id.title_tv);
        title_tv.setText(title);

        // Rows are appended to ll_permission in call order, which fixes their on-screen order.
        QfqFunctionUtil.setClickEvent(view, clickEvent);
        logMarker(-769701393, 8581119530091025513L);
        LinearLayout permission = findViewById(R.id.ll_permission);
        permission.addView(view);
        if (imageRight) {
            // Divider: full width, 1 dp tall, 20 dp margins on both sides, light grey.
            LinearLayout.LayoutParams lineLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1));
            logMarker(2005381463, 2483780513429326281L);
            lineLp.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            lineLp.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            View line = new View(getApplicationContext());
            line.setLayoutParams(lineLp);
            line.setBackgroundColor(0xfff0f0f0);
            logMarker(1149122063, -7962444870729570419L);
            permission.addView(line);
        }
    }

    /**
     * Run from taskQueue. If the request method returns false because the permission is already
     * held, scheduleNext is called at once; otherwise a result callback calls it later.
     */
    private void ensureInCallAuth() {
        if (!requestInCallAuth()) {
            scheduleNext();
        }
        logMarker(726739234, -60529727646738103L);
    }

    /**
     * Returns true when a request was launched and false when storage and contact permissions are
     * already held. The request goes to the activity held in activityRef.
     */
    private boolean requestInCallAuth() {
        if (PermissionHelper.getInstance().hasStorageAndContactPermissions(this)) {
            logMarker(1483589605, 3971913935232464855L);
            return false;
        } else {
            PermissionHelper.getInstance().requestStoragePermissions(activityRef.get());
            return true;
        }
    }

    private void ensureRingAuth() {
        if (!requestRingAuth()) {
            scheduleNext();
        }
        getStatId(-5974120065180220508L);
    }

    /**
     * Same contract as requestInCallAuth, for the phone permissions.
     */
    private boolean requestRingAuth() {
        if (PermissionHelper.getInstance().checkPhonePermissions(this)) {
            logMarker(1607109269, -391012582173470756L);
            return false;
        } else {
            PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
            return true;
        }
    }

    private void ensureLaunchAuth() {
        if (!requestStartAuth()) {
            scheduleNext();
        }
    }

    /**
     * Same contract, for the notification listener. After launching the request it also opens
     * NotiPopActivity 500 ms later.
     */
    private boolean requestStartAuth() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(PermissionActivity.this)) {
            isAuthEnabled();
            return false;
        } else {
            PermissionHelper.getInstance().requestNotificationListener(activityRef.get());
            ThreadUtils.runOnUiThreadDelayed(() -> openMainActivity(), 500);
            return true;
        }
    }

    private void ensureFloatWindowAuth() {
        if (!requestFloatWindowAuth()) {
            scheduleNext();
        }
    }

    /**
     * Same contract, for drawing over other apps.
     */
    private boolean requestFloatWindowAuth() {
        if (PermissionHelper.getInstance().canDrawOverlays(this)) {
            return false;
        } else {
            isAuthEnabled();
            PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
            return true;
        }
    }

    private void ensureWriteSettingsAuth() {
        if (!requestWriteSettingsAuth()) {
            scheduleNext();
        }
    }

    /**
     * Same contract, for writing system settings. No row maps to this permission, so only the
     * daily queue requests it.
     */
    private boolean requestWriteSettingsAuth() {
        if (PermissionHelper.getInstance().canWriteSettings(this)) {
            logMarker(-1231770621, -4969912678434307025L);
            return false;
        } else {
            PermissionHelper.getInstance().requestWriteSettings(activityRef.get());
            return true;
        }
    }

    /**
     * Launched from the application context, so FLAG_ACTIVITY_NEW_TASK is required.
     */
    private void openMainActivity() {
        ActivityLauncher.launchWithFlags(getApplicationContext(), NotiPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Launches the same activity with the same flag as openMainActivity; onOneKeyAuth uses this
     * one.
     */
    private void openMainActivityNow() {
        ActivityLauncher.launchWithFlags(getApplicationContext(), NotiPopActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Maps each row to its check: in-call to storage and contacts, ring to phone, lock to overlay,
     * start to notification listener. When hasAllPermissions is true, it records completion,
     * reports dialerAuthFinished and finishes.
     */
    private void refreshAuthStatus() {
        updateAuthItemStatus(PermissionHelper.getInstance().hasStorageAndContactPermissions(this), authInCallTag);
        isAuthEnabled();
        updateAuthItemStatus(PermissionHelper.getInstance().checkPhonePermissions(this), authRingTag);
        updateAuthItemStatus(PermissionHelper.getInstance().canDrawOverlays(this), authLockTag);
        updateAuthItemStatus(PermissionHelper.getInstance().isNotificationListenerEnabled(this), authStartTag);
        if (PermissionHelper.getInstance().hasAllPermissions(this)) {
            getStatId(7124905239794277L);
            AuthFinisher.getInstance().onAuthFinished(this);
            EventReporter.reportEvent("dialerAuthFinished");
            finish();
        }
        getStatId(-9154841935883506106L);
    }

    /**
     * 更新权限页面每个授权项状态
     */
    private void updateAuthItemStatus(boolean isAuth, String tag) {
        // A missing row, as on Huawei, is skipped. Granted rows show auth_set_success in #F967B3;
        // the rest show auth_manual_set in #24C00D.
        View view1 = findViewById(R.id.ll_permission).findViewWithTag(tag);
        isAuthEnabled();
        if (view1 != null) {
            TextView more = view1.findViewById(R.id.more_tv);
            more.setText(isAuth ? R.string.auth_set_success : R.string.auth_manual_set);
            more.setTextColor(Color.parseColor(isAuth ? "#F967B3" : "#24C00D"));
        }
        logMarker(359982333, 945583313587320940L);
    }

    /**
     * Build.VERSION_CODES.P is API level 28.
     */
    private boolean isXiaomiPie() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Sends one dialerAuthDoing event with the given label.
     */
    private void reportAuthStat(String permission) {
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", permission).send();
    }

    /**
     * Once a day, queues a request for every permission that is still missing.
     */
    private void checkDailyPermissionPrompt() {
        // The stored value is the end of the day of the last run, 23:59:59.999 local time, so the
        // prompt passes once per calendar day. A run at 10:00 stores that night's 23:59:59.999; a
        // visit at 18:00 skips, and one at 08:00 the next day runs.
        if (System.currentTimeMillis() > QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission")) {
            getStatId(9133960341062904470L);
            Calendar ins = Calendar.getInstance();
            ins.setTimeZone(TimeZone.getDefault());
            ins.setTimeInMillis(System.currentTimeMillis());
            ins.set(Calendar.HOUR_OF_DAY, 23);
            ins.set(Calendar.MINUTE, 59);
            logMarker(1851935912, 6172955860399414005L);
            ins.set(Calendar.SECOND, 59);
            ins.set(Calendar.MILLISECOND, 999);
            // The deadline is saved before anything is queued, so the prompt does not repeat that
            // day even if the user leaves midway.
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", ins.getTimeInMillis());
            if (!PermissionHelper.getInstance().hasStorageAndContactPermissions(this)) {
                // Queue order is in-call, ring, float window, launch, then write settings. Huawei
                // devices queue only the first.
                taskQueue.add(() -> ensureInCallAuth());
            }

            logMarker(171491576, 5677682961477521570L);
            if (!PermissionHelper.getInstance().isHuawei()) {
                if (!PermissionHelper.getInstance().checkPhonePermissions(this)) {
                    taskQueue.add(() -> ensureRingAuth());
                }

                logMarker(-1382241284, 8880012097858771881L);
                if (!PermissionHelper.getInstance().canDrawOverlays(this)) {
                    taskQueue.add(() -> ensureFloatWindowAuth());
                }

                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                    isAuthEnabled();
                    taskQueue.add(() -> ensureLaunchAuth());
                }

                getStatId(4447185585956450741L);
                if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                    taskQueue.add(() -> ensureWriteSettingsAuth());
                }
            }
            logMarker(-812100099, -2250676005159919364L);
            // Starts the queue only after all missing permissions have been added.
            scheduleRun();
        }
    }

    /**
     * Returns true and takes no input.
     */
    public static boolean isAuthEnabled() {
        return true;
    }

    /**
     * Returns a fixed value whatever the argument.
     */
    public static long getStatId(long value) {
        return 285890706699496900L;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void logMarker(int code, long value) {
    }
}
