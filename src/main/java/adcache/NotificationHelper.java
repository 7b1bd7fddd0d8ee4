/*
 * Builds notifications on channels that are created on first use, shows and cancels them through
 * one cached NotificationManager, and opens system settings screens for app details, notifications
 * and overlay permission. On API 26 and up, buildNotification first registers a silent,
 * high-importance channel and its group when the channel id is unknown, then returns a builder
 * bound to that id. The caller builds the notification and passes it to showNotification with an
 * id that cancelNotification can later use. All manager access goes through
 * obtainNotificationManager, which fills a static field once from the application context. The
 * settings openers fall back in a chain: notification settings, then app details, then general
 * settings.
 */
package adcache;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

/**
 * description : 通知栏工具类
 */
public class NotificationHelper {

    /**
     * Filled by the first obtainNotificationManager call that has a non-null context and shared by
     * every method after that. It comes from the application context, so no Activity is kept alive
     * by it.
     */
    private static NotificationManager notificationManager;

    /**
     * 构建指定渠道的通知
     *
     * @param context             上下文
     * @param channelId           渠道ID
     * @param channelName         渠道名
     * @param channelGroupId      渠道组id
     * @param channelGroupName    渠道组名
     * @param smallIcon           小图标
     * @return 返回 NotificationCompat.Builder
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, String channelGroupId, String channelGroupName, int smallIcon) {
        // Channels exist only from API 26 (Android O). Below that the builder's channel id is
        // ignored, so the code goes straight to the builder.
        if (Build.VERSION.SDK_INT >= 26) {
            // 获取NotificationManager
            NotificationManager manager = obtainNotificationManager(context);
            // Channel settings are applied only when the channel does not exist yet. Later calls
            // with another name or group leave the existing channel unchanged.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                // 生成一个NotificationChannel对象
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                // 不闪光
                channel.enableLights(false);
                // 不震动
                channel.enableVibration(false);
                // A single zero entry, together with enableVibration(false), keeps the channel
                // from vibrating.
                channel.setVibrationPattern(new long[]{0});
                //去掉提示声音
                channel.setSound(null, null);
                // 设置通知出现时的显示方式
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // 如果 channelGroupId 为空，那就设置为 channelId
                channelGroupId = TextUtils.isEmpty(channelGroupId) ? channelId : channelGroupId;
                // 如果 channelGroupName 为空，那就设置为 channelName
                channelGroupName = TextUtils.isEmpty(channelGroupName) ? channelName : channelGroupName;
                // Worked example: buildNotification(ctx, "dl", "Downloads", icon) passes null
                // group values, so group "dl" named "Downloads" is created and channel "dl" is
                // placed in it.
                NotificationChannelGroup group = findChannelGroup(manager, channelGroupId);
                // Groups are created only when missing, so several channels can share one group
                // id.
                if (group == null) {
                    group = new NotificationChannelGroup(channelGroupId, channelGroupName);
                    // 创建渠道组
                    manager.createNotificationChannelGroup(group);
                }
                // 把创建渠道组设置到渠道中
                channel.setGroup(group.getId());
                // 把渠道添加到通知管理器中
                manager.createNotificationChannel(channel);
            }
        }
        // 创建Notification对象
        return new NotificationCompat.Builder(context, channelId)
                // 当用户点击通知之后，通知应自动消失。
                .setAutoCancel(true)
                // 仅使用声音和震动警报来通知用户一次。
                .setOnlyAlertOnce(true)
                // 设置小图标
                .setSmallIcon(smallIcon)
                // 设置通知时间
                .setWhen(System.currentTimeMillis());
    }

    /**
     * 取消通知
     *
     * @param context   上下文
     * @param notifyId  通知ID
     */
    public static void cancelNotification(Context context, int notifyId) {
        // 获取NotificationManager
        NotificationManager manager = obtainNotificationManager(context);
        if (manager != null) {
            manager.cancel(notifyId);
        }
    }

    /**
     * 通过id组查询指定的渠道组
     *
     * @param manager           通知管理器
     * @param channelGroupId    渠道组id
     * @return  返回通知渠道组
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String channelGroupId) {
        // A null manager gives null, which the caller treats the same as "not found".
        if (manager == null) {
            return null;
        }
        List<NotificationChannelGroup> channelGroups = manager.getNotificationChannelGroups();
        // Returns the first of this app's registered groups with an equal id; TextUtils.equals
        // treats two nulls as equal.
        for (NotificationChannelGroup group : channelGroups) {
            if (TextUtils.equals(group.getId(), channelGroupId)) {
                return group;
            }
        }
        return null;
    }

    /**
     * 构建指定渠道的通知
     *
     * @param context             上下文
     * @param channelId           渠道ID
     * @param channelName         渠道名
     * @param smallIcon           小图标
     * @return 返回 NotificationCompat.Builder
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, int smallIcon) {
        // Null group id and name make the six-argument method fall back to the channel id and
        // name.
        return buildNotification(context, channelId, channelName, null, null, smallIcon);
    }

    /***
     * 安全的跳转到软件设置中应用设置详情界面
     */
    public static void openAppSettings(Activity activity) {
        // Any failure to start the details screen, such as no activity handling the intent, falls
        // back to openGeneralSettings.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package" scheme URI tells the details screen which app to show.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openGeneralSettings(activity);
        }
    }

    /**
     * 跳转到悬浮窗权限设置页面
     *
     * @param activity Activity
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        // There is no try/catch here, so an exception from startActivity reaches the caller.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE,activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * 开启本程序的通知栏设置页面
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package and uid go under both the Settings constant keys and the literal
            // "app_package" and "app_uid" keys.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            // openAppSettings has its own fallback to general settings, giving a three-step chain.
            e.printStackTrace();
            // 出现异常则跳转到app设置界面
            openAppSettings(activity);
        }
    }


    public static boolean canDrawOverlays(Context context) {
        // Reports whether this app currently holds the draw-over-other-apps permission.
        return Settings.canDrawOverlays(context);
    }

    /***
     * 跳转到软件设置 默认通用设置
     */
    private static void openGeneralSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivity(intent);
        } catch (Exception e) {
            // This is the last step of the chain, so a failure here is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 判断通知权限是否打开
     *
     * @param context 上下文
     * @return 返回结果
     */
    public static boolean areNotificationsEnabled2(Context context) {
        // A null context gives false rather than throwing.
        if (context == null) {
            return false;
        }
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        // Returns false when the user has blocked notifications for the app.
        return notification.areNotificationsEnabled();
    }

    /**
     * 显示通知
     *
     * @param context       上下文
     * @param notifyId      通知ID
     * @param notification  通知
     */
    public static void showNotification(Context context, int notifyId, Notification notification) {
        // A null notification is ignored.
        if (notification == null) {
            return;
        }
        // 获取NotificationManager
        NotificationManager manager = obtainNotificationManager(context);
        if (manager != null) {
            // Posting with an id that is already shown replaces that notification.
            manager.notify(notifyId, notification);
        }
    }

    /**
     * 获取通知管理器
     *
     * @param context 上下文
     * @return 返回通知管理器
     */
    private static NotificationManager obtainNotificationManager(Context context) {
        // With no cached manager and a null context this returns null, which every caller checks
        // for.
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
