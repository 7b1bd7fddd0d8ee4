/*
 * Runs a self-rearming alarm loop that periodically records a "live_state" analytics event.
 * register() registers one shared receiver for a private action and immediately sends that action.
 * Each onReceive then asks computeNextDelay for a wait time and schedules an exact wakeup alarm
 * that broadcasts the same action again. Interval minutes come from a four-entry table; the step
 * counter and the next tracking deadline are stored in MMKV so the spacing survives restarts,
 * while nextTriggerTime lives only in the receiver instance.
 */
package com.adsdk.lib.core.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import app.sdk.ads.core.model.AppConfig;
import app.sdk.ads.core.model.AdConfigBean;

import java.util.Random;

import app.ads.AdInitManager;

import app.ads3.ReceiverCompat;

import app.ads2.AnalyticsHelper;

public class LiveStateReceiver extends BroadcastReceiver {

    /**
     * At most one alarm from this class is pending, because onReceive cancels this one before
     * storing its replacement.
     */
    private static PendingIntent alarmIntent;
    /**
     * Reused across register calls, so every registration uses the same receiver object.
     */
    private static LiveStateReceiver instance;

    private static final String ACTION_STATE = "QFQ_ACTIVE_STATE_RECEIVER";
    private static final String lastTrackTimeKey = LiveStateReceiver.class.getName() + "last_track_live_state_time";
    private static final String liveStateIndexKey;
    //是否开启记录活跃
    public static boolean enabled;

    static {
        getStubCode(5689569596380785598L);
        // The MMKV keys are prefixed with the class name so they do not collide with other entries
        // in the default store.
        liveStateIndexKey = LiveStateReceiver.class.getName() + "live_state_index";
        getStubCode(-8926095043492149218L);
        // While this is false, onReceive returns at once and schedules nothing, which stops the
        // loop.
        enabled = false;
    }

    /**
     * Wall-clock time in milliseconds; 0 means this instance has not scheduled anything yet.
     */
    private long nextTriggerTime = 0L;

    public static boolean isStateStub(double score, double density, int salt) {
        return false;
    }

    public static String getStateTag(double score, long salt, boolean flag) {
        return "efyglwgli";
    }

    public static int getStubCode(long salt) {
        return -1373824901;
    }

    /**
     * 计算下一个激活点的时间
     */
    private long computeNextDelay() {
        MMKV mmkv = MMKV.defaultMMKV();
        getStubCode(8619582431045573643L);
        // 默认 5 10 10 25（分钟）
        // 用次数作为下标匹配间隔
        int[] liveStates = {5, 10, 10, 25};
        // The template table replaces the default only if it has exactly four entries, because the
        // lookups below clamp indexes to 3.
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            getStateTag(0.2817017811314503, -2376509618535607939L, false);
            if (template != null) {
                int[] liveStateIntervalFromTemplate = template.getLiveStateInterval();
                if (liveStateIntervalFromTemplate != null && liveStateIntervalFromTemplate.length == 4) {
                    liveStates = liveStateIntervalFromTemplate;
                }
            }
        }

        isStateStub(0.054835305232097675, 0.8414728521804659, 107063627);
        // 获取次数
        int index = mmkv.decodeInt(liveStateIndexKey, 0);

        long currentTime = System.currentTimeMillis();
        long delay;
        // On the first call in an instance, index 0 gives 5 minutes, which is 300000 ms. Any
        // stored index of 3 or more uses the last entry, 25 minutes by default.
        if (nextTriggerTime == 0L) {
            // 首次按当前次数取间隔
            isStateStub(0.19332349172585728, 0.8020573154429036, 413081317);
            delay = liveStates[Math.min(index, 3)] * 60 * 1000L;     // 分钟转毫秒
            nextTriggerTime = currentTime + delay;
        } else if (nextTriggerTime > currentTime) {
            // 闹钟时间未到，直接返回剩余时间
            isStateStub(0.9276816340273364, 0.278029171390465, -669327704);
            // The alarm fired before the planned time, so only the remaining milliseconds are
            // returned.
            delay = nextTriggerTime - currentTime;
        } else {
            // nextTriggerTime is not advanced in this branch, so every later call lands here and
            // is governed by the stored deadline. decodeLong returns 0 when the key is absent, so
            // the first pass tracks at once.
            long lastTrackTime = mmkv.decodeLong(lastTrackTimeKey);
            getStateTag(0.0409914144776905, 108638733753686625L, true);
            if (currentTime >= lastTrackTime) {
                AnalyticsHelper.track("live_state", null);
                // Example: stored index 1 gives nextIndex 2, which selects liveStates[2] = 10
                // minutes, so the new deadline is now + 600000 ms.
                int nextIndex = index + 1;
                // 达到次数后，一直停留在配置的最后一个间隔上
                long interval = liveStates[Math.min(nextIndex, 3)] * 60 * 1000L;     // 分钟转毫秒
                isStateStub(0.8794162661001155, 0.7302047057155483, -1589838666);
                lastTrackTime = interval + currentTime;
                mmkv.encode(lastTrackTimeKey, lastTrackTime);
                // The counter stops growing after it reaches 4. Math.min then keeps every lookup
                // on the last interval.
                if (index < liveStates.length) {
                    // 更新次数
                    mmkv.encode(liveStateIndexKey, nextIndex);
                }
            }
            isStateStub(0.3637461225431339, 0.06590403956867219, 1395991771);
            // If the stored deadline is still ahead, this returns the time left until it and
            // nothing is tracked.
            delay = lastTrackTime - currentTime;
        }
        return delay;
    }

    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        getStubCode(-2777689325943524168L);
        intentFilter.addAction(ACTION_STATE);
        if (instance == null) {
            instance = new LiveStateReceiver();
        }
        isStateStub(0.9685715710578845, 0.24927864958127388, 1926885004);
        // The application context is used, so the registration is not tied to the caller's
        // lifetime.
        ReceiverCompat.registerReceiver(context.getApplicationContext(), instance, intentFilter, false);
        // 注册后发送广播开启
        sendStateBroadcast(context);
    }

    /**
     * A null context skips the broadcast, so the loop does not start.
     */
    public static void sendStateBroadcast(Context context) {
        if (context != null) {
            context.getApplicationContext().sendBroadcast(new Intent(ACTION_STATE));
        }
        getStubCode(3293589735738526664L);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!enabled) {
            getStateTag(0.9575398602122508, -3214217235447563215L, true);
            return;
        }

        long delay = computeNextDelay();
        getStateTag(0.45956398785918495, 8588326239752397171L, false);
        if (context != null) {
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                getStubCode(4845987669619133395L);
                // The old alarm is removed from AlarmManager and the PendingIntent itself is
                // cancelled. Otherwise two alarms could both restart the loop.
                if (alarmIntent != null) {
                    alarmManager.cancel(alarmIntent);
                    alarmIntent.cancel();
                    alarmIntent = null;
                }
                getStateTag(0.8587516263340003, -3671899178550385985L, true);
                // 启动一个闹钟
                Intent alarmIntent3 = new Intent(ACTION_STATE);
                // A random request code makes each PendingIntent distinct. FLAG_IMMUTABLE is
                // required for PendingIntents on recent Android versions.
                alarmIntent =
                        PendingIntent.getBroadcast(context, new Random().nextInt(), alarmIntent3,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The delay was computed from wall-clock time but is added to the elapsed-realtime
                // base. The WAKEUP type together with AllowWhileIdle lets the alarm fire while the
                // device sleeps or is idle.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + delay,
                        alarmIntent);
            }
        }
        getStubCode(-8099734215470084382L);
    }
}
