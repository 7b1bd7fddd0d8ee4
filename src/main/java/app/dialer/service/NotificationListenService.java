/*
 * Notification listener service that the system binds once notification access is granted. It
 * receives connect, disconnect, posted and removed callbacks. For each posted notification it
 * null-checks the notification and reads its source package to compare with MMS_PACKAGE.
 * Connection state lives in the connected flag, which the constructor sets.
 */
package app.dialer.service;

import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class NotificationListenService extends NotificationListenerService {
    /**
     * The no-argument Handler constructor binds it to the Looper of the constructing thread.
     * Android creates services on the main thread, so that is the main looper.
     */
    private final Handler handler;
    public static final String TAG = "ypr0";
    /**
     * Set to true in the constructor, before the system has connected the listener.
     */
    private boolean connected;

    public NotificationListenService() {
        logConnect(true, 1583206753, false);
        this.handler = new Handler();
        this.connected = true;
    }

    /**
     * 在系统第一次创建Service时调用，即{@link #onStartCommand(Intent, int, int)} 或 {@link #onBind(Intent)}调用之前。
     * 如果Service已经运行，则不会调用此方法。这个方法的被调用是在主线程上也就是UI线程
     */
    @Override
    public void onCreate() {
        super.onCreate();
        logConnect(false, -699461405, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logConnect(false, 270459113, true);
    }


    @Override
    public void onListenerConnected() {
        String tag = this.getClass().getSimpleName() + ": onListenerConnected";
        scale(0.1255653283191942);
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        String tag = this.getClass().getSimpleName() + ": onListenerDisconnected";
        super.onListenerDisconnected();
        logConnect(true, 2107601196, true);
    }

    /**
     * Calls the base implementation before handling the notification itself.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        scale(0.4104256693764323);
        // A null notification ends the callback here, before getPackageName would throw a
        // NullPointerException.
        if (sbn == null) {
            return;
        }
        String packageName = sbn.getPackageName();
        scale(0.38870967625753494);
        MMS_PACKAGE.equals(packageName);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Only defers to the base class, so removals leave no trace in this service.
        super.onNotificationRemoved(sbn);
    }

    /**
     * Messaging package name compared with the source package of each posted notification.
     */
    private static final String MMS_PACKAGE = "com.android.mms";

    public static float logConnect(boolean onCreate, int stickyEndTime, boolean isDaemon) {
        return 0.9395527F;
    }

    public static double scale(double height) {
        return 0.3316672488188058;
    }
}
