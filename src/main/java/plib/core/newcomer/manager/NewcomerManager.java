/*
 * Manages a newcomer check-in and reward flow by fetching a check-in config from the server,
 * caching it in LiveData, and deciding from its flags whether to open the reward dialog, show a
 * feed ad, open a check-in dialog or arm a delayed alarm. Alarm due times are kept as
 * SystemClock.elapsedRealtime values and fire PendingIntents aimed at NewcomerService. A process
 * lifecycle observer cancels both alarms when the app goes to the background and, on return,
 * either acts on due times that have passed or re-arms the rest. Most work needs a verified
 * account and a live stored Activity, which is used for system services and intents.
 */
package plib.core.newcomer.manager;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import plib.core.newcomer.service.NewcomerService;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import app.utils.DateUtils2;
import app.utils.PendingIntents;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import app.service.HttpService;
import app.service.ServiceManager;

import ad.FeedAdManager;

import model.CheckinConfig;

import callback.CheckinCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerManager {

    private static NewcomerManager instance = new NewcomerManager();
    /**
     * Holds the last config parsed successfully; a failed fetch leaves the previous value in
     * place.
     */
    private MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();
    private Activity activity;
    /**
     * Elapsed-realtime millis when the check-in alarm is due; 0 means none is pending.
     */
    private long checkinAlarmTime;
    /**
     * Set to 1 or 2 by the feed entry methods and left at 0 otherwise; only 2 selects the non-V1
     * check-in dialog.
     */
    private short entrySource;
    /**
     * Elapsed-realtime millis when the reward alarm is due; 0 means none is pending or the reward
     * counts as due now.
     */
    private long rewardAlarmTime;
    /**
     * Base delay of 600000 ms (10 minutes) for the reward alarm and for re-arming check-ins.
     */
    private long checkinIntervalMs;
    /**
     * Set before the ad is requested, so within this process the feed ad is shown at most once.
     */
    private boolean feedAdShown;
    /**
     * Set when a pending reward alarm is dropped, so that showCheckinPopup arms a fresh one later.
     */
    private boolean rewardPending;

    private LifecycleObserver lifecycleObserver;

    private final String tag = getClass().getSimpleName();

    private NewcomerManager() {
        checkinIntervalMs = 10 * 60 * 1000;
    }

    public static NewcomerManager getInstance() {
        return instance;
    }

    public void handleFeedEntryFromSecondary(Activity activity) {
        handleFeedEntry(activity, (short) 2);
    }


    /**
     * The source and activity are stored before the verification check, so they change even when
     * an unverified user makes the method return early.
     */
    private void handleFeedEntry(Activity activity, short source) {
        entrySource = source;
        this.activity = activity;

        if (!ServiceManager.getAccountService().isVerified()) return;

        fetchCheckinConfig(config -> {
            if (config != null) {
                // The reward case takes priority; the check-in case needs check-in open with at
                // least one remaining check-in, and the loaded config's isNativefeed flag picks
                // between the two page keys.
                if (config.isRewardAvailable()) {
                    ServiceManager.getConfigService().loadConfig(obj -> {
                        if (obj != null && obj.optBoolean("isNativefeed")) {
                            ServiceManager.getActivityListener().onPageStart(activity, "np_nativefeed");
                        } else {
                            ServiceManager.getActivityListener().onPageHide(activity, "np_newfeed");
                        }
                    });
                } else if (config.checkinIsOpen && config.checkinRemain > 0) {
                    ServiceManager.getConfigService().loadConfig(obj -> {
                        if (obj != null && obj.optBoolean("isNativefeed")) {
                            ServiceManager.getActivityListener().onPageStart(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getActivityListener().onPageHide(activity, "checkin_newfeed");
                        }
                    });
                }
            }
        });
    }

    public void handleFeedEntryFromPrimary(Activity activity) {
        handleFeedEntry(activity, (short) 1);
    }

    public void startCheckinFlow(Activity activity, CheckinCallback callback) {
        this.activity = activity;

        if (!ServiceManager.getAccountService().isVerified()) {

            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Registered only once, on the process lifecycle rather than any single Activity.
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    cancelAlarm(getRewardPendingIntent());
                    cancelAlarm(getCheckinPendingIntentFor());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    boolean hasDispatched = false;

                    if (getRewardAlarmTime() > 0) {
                        if (SystemClock.elapsedRealtime() >= getRewardAlarmTime()) {
                            hasDispatched = true;
                            // A due reward triggers a full refresh, which clears rewardAlarmTime
                            // and runs startCheckinFlow again.
                            resetCheckinState();
                        } else {
                            scheduleAlarmFor(getRewardAlarmTime(), getRewardPendingIntent());
                        }
                    }
                    if (getCheckinAlarmTime() > 0) {
                        if (SystemClock.elapsedRealtime() >= getCheckinAlarmTime()) {
                            // When the reward refresh already ran, the due check-in is dropped
                            // rather than opening a second dialog at the same moment.
                            if (hasDispatched) {
                                setCheckinAlarmTime(0);
                            } else {
                                showCheckinDialog();
                            }
                        } else {
                            scheduleAlarmFor(getCheckinAlarmTime(), getCheckinPendingIntentFor());
                        }
                    }
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        // The callback always receives a result, which is null when the fetch fails.
        fetchCheckinConfig(config -> handleCheckinState(activity, callback, config));
    }

    /**
     * Picks one action in priority order: reward dialog, then feed ad, then check-in dialog or
     * timer; the callback gets the config in every case, null included.
     */
    private void handleCheckinState(Activity activity, CheckinCallback callback, CheckinConfig config) {
        if (config != null) {
            if (config.isRewardAvailable() &&
                    (rewardAlarmTime == 0 || SystemClock.elapsedRealtime() >= rewardAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (config.activate && !feedAdShown) {
                showFeedAd(activity);
            } else {
                // On the first qualifying call this records a persisted flag and skips the
                // check-in entirely.
                if (!handleFirstUnshownCheckin(config.isRewardAvailable(), config.unShowAfterNp)) {
                    // Runs only when no check-in alarm is pending or its time has passed, which
                    // keeps an armed countdown from being reset.
                    if (config.checkinIsOpen && config.isAutoEjectWindow && (checkinAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkinAlarmTime)) {

                        if (config.checkinRemain > 0) {
                            // A positive countdown is in seconds; for example, 30 arms the alarm
                            // 30000 ms from now instead of opening the dialog.
                            if (config.checkinCountdown <= 0) {
                                if (shouldUseV1Dialog()) {
                                    NewcomerCheckinDialogV1.launch(activity, true);
                                } else {
                                    NewcomerCheckinDialog.launch(activity, true);
                                }
                            } else {
                                String.format("%d秒后自动打开签到弹窗", config.checkinCountdown);
                                checkinAlarmTime = SystemClock.elapsedRealtime() + config.checkinCountdown * 1000;
                                setAlarm(checkinAlarmTime, createCheckinPendingIntent());
                            }
                        } else {
                            // With no check-ins remaining, the next prompt is timed by
                            // scheduleNextCheckin.
                            scheduleNextCheckin();
                        }
                    }
                }
            }
        }

        if (callback != null) {
            callback.onResult(config);
        }
    }

    /**
     * Does nothing without a live activity, because AlarmManager is taken from it.
     */
    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone()) return;

        if (pendingIntent != null) {
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Returns true only once: when no reward is available and unShowAfterNp is set, it writes 1 to
     * the MMKV key and detaches the lifecycle observer so its alarms stop being restored.
     */
    private boolean handleFirstUnshownCheckin(boolean rewardAvailable, boolean unShowAfterNp) {
        if (!rewardAvailable && unShowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    /**
     * Request code 17 and its own action keep this intent apart from the check-in intent (code
     * 18), so cancelling one does not cancel the other.
     */
    private PendingIntent createRewardPendingIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntents.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent getRewardPendingIntent() {
        return createRewardPendingIntent();
    }

    /**
     * Used after a feed ad starts: a pending reward alarm is dropped and rewardPending makes
     * showCheckinPopup arm a new one 10 minutes later.
     */
    private void resetRewardAlarm() {
        if (rewardAlarmTime > 0) {
            rewardPending = true;
            rewardAlarmTime = 0;
            cancelAlarm(getRewardPendingIntent());
        }
    }

    private long getRewardAlarmTime() {
        return rewardAlarmTime;
    }

    private void scheduleAlarmFor(long alarmTime, PendingIntent pendingIntent) {
        setAlarm(alarmTime, pendingIntent);
    }

    /**
     * ELAPSED_REALTIME matches the stored elapsedRealtime due times and does not wake the device;
     * the call is skipped without a live activity or an intent.
     */
    private void setAlarm(long alarmTime, PendingIntent pendingIntent) {

        if (isActivityGone() || pendingIntent == null) return;

        String message = "setAlarm:" + pendingIntent.toString() + " time:" + DateUtils2.formatDuration(alarmTime / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // From Android 12 on, exact alarms need permission, so without it an inexact alarm is set
        // that may fire later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, alarmTime, pendingIntent);
        }
    }

    /**
     * Clearing rewardAlarmTime makes the reward count as due when handleCheckinState runs again
     * with the stored activity.
     */
    public void refreshCheckinState(CheckinCallback callback) {
        rewardAlarmTime = 0;
        startCheckinFlow(activity, callback);
    }

    private long getCheckinAlarmTime() {
        return checkinAlarmTime;
    }

    private PendingIntent getCheckinPendingIntentFor() {
        return createCheckinPendingIntent();
    }

    private void setCheckinAlarmTime(long checkinAlarmTime) {
        this.checkinAlarmTime = checkinAlarmTime;
    }

    private PendingIntent createCheckinPendingIntent() {
        if (isActivityGone()) return null;
        PendingIntent pendingIntent;
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        pendingIntent = PendingIntents.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
        return pendingIntent;
    }

    /**
     * The observer is removed but the field is not cleared, so startCheckinFlow will not register
     * it again.
     */
    public void cancelAllAlarms() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(createCheckinPendingIntent());
        cancelAlarm(createRewardPendingIntent());
    }

    /**
     * Clears the due time first so showCheckinPopup is not blocked; without a cached config the
     * dialog still opens.
     */
    public void showCheckinDialog() {
        checkinAlarmTime = 0;
        CheckinConfig config = getCheckinConfig();
        if (config != null && !config.checkinIsOpen) {
            ToastHelper.showToast("暂不支持签到功能");
        } else if (shouldUseV1Dialog()) {
            NewcomerCheckinDialogV1.launch(activity, false);
        } else {
            NewcomerCheckinDialog.launch(activity, false);
        }
    }

    /**
     * The flag is set before the ad is requested, so a second resume while it loads does not
     * request another ad.
     */
    public void showFeedAd(Activity activity) {
        feedAdShown = true;
        FeedAdManager.getInstance().showAd(activity, (isSuccess, code, message) -> onCheckinAdResult(activity, isSuccess, code, message));
    }

    /**
     * The ad's outcome is ignored; the check-in popup follows either way, in limited mode when the
     * cached config has unShowAfterNp.
     */
    private void onCheckinAdResult(Activity activity, boolean isSuccess, int code, String message) {
        showCheckinPopup(activity, getInstance().getCheckinConfig() != null && getInstance().getCheckinConfig().unShowAfterNp);
    }

    /**
     * Replaces any pending check-in alarm; nothing is armed when auto-eject is off, or when seven
     * or more days have been kept and no check-ins remain.
     */
    public void scheduleNextCheckin() {

        CheckinConfig config = getCheckinConfig();
        cancelAlarm(createCheckinPendingIntent());
        checkinAlarmTime = 0;
        if (config != null && config.isAutoEjectWindow) {
            int remainDays = config.checkinKeepDays;
            // With nothing left today, it waits until the end of today but at least 10 minutes: at
            // 20:00 that is about 4 hours, while at 23:55 the 5 minutes left become 10.
            if (remainDays < 7 && config.checkinRemain <= 0) {
                long delta = DateUtils2.getEndOfToday() - System.currentTimeMillis();
                delta = delta > checkinIntervalMs ? delta : checkinIntervalMs;
                checkinAlarmTime = SystemClock.elapsedRealtime() + delta;
                setAlarm(checkinAlarmTime, createCheckinPendingIntent());
            } else if (config.checkinRemain > 0) {
                checkinAlarmTime = SystemClock.elapsedRealtime() + checkinIntervalMs;
                setAlarm(checkinAlarmTime, createCheckinPendingIntent());
            }
        }
    }

    private MutableLiveData<CheckinConfig> getCheckinLiveData() {
        return checkinLiveData;
    }

    public CheckinConfig getCheckinConfig() {
        return getCheckinLiveData().getValue();
    }

    /**
     * Unverified users get null without a request; the callback gets the parsed config even when
     * parsing yields null, and null on error.
     */
    public void fetchCheckinConfig(CheckinCallback callback) {

        if (!ServiceManager.getAccountService().isVerified()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        RequestBuilder request = RequestBuilder.withUrl(ServiceManager.getAppInfoService().getLanguage(),
                "Home/GetCheckinSetting");

        request.send(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                CheckinConfig config = (data == null) ? null : QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
                if (config != null) {
                    // setValue works only on the main thread; postValue is used elsewhere and
                    // updates later, so getCheckinConfig may still return the old value right
                    // after.
                    final boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
                    if (isMainThread) {
                        getCheckinLiveData().setValue(config);
                    } else {
                        getCheckinLiveData().postValue(config);
                    }

                }
                if (callback != null) {
                    callback.onResult(config);
                }
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }
        });
    }

    /**
     * Acts only when no check-in alarm is pending and a config is cached; isLimited chooses the
     * feed page plus a short timer over an immediate dialog.
     */
    public void showCheckinPopup(Activity activity, boolean isLimited) {
        CheckinConfig config = getCheckinConfig();
        if (checkinAlarmTime == 0 && config != null) {
            if (handleFirstUnshownCheckin(config.isRewardAvailable(), config.unShowAfterNp)) {
                return;
            }

            checkinAlarmTime = 0;
            cancelAlarm(createCheckinPendingIntent());

            if (config.isFeedMode()) {

                if (isLimited) {
                    ServiceManager.getConfigService().loadConfig(obj -> {
                        if (obj != null && obj.optBoolean("isNativefeed")) {
                            ServiceManager.getActivityListener().onPageStart(activity, "checkin_nativiefeed");
                        } else {
                            // 进入普通feed
                            ServiceManager.getActivityListener().onPageHide(activity, "checkin_newfeed");
                        }
                    });
                    // A third of the interval: 600000 / 3 = 200000 ms, about 3 minutes 20 seconds.
                    checkinAlarmTime = SystemClock.elapsedRealtime() + checkinIntervalMs / 3;
                    setAlarm(checkinAlarmTime, createCheckinPendingIntent());
                } else {
                    if (shouldUseV1Dialog()) {
                        NewcomerCheckinDialogV1.launch(activity, false);
                    } else {
                        NewcomerCheckinDialog.launch(activity, false);
                    }
                }
            } else {
                // Outside feed mode the check-in is not shown now and only the timer is set.
                scheduleNextCheckin();
            }


            // Re-arms the reward alarm dropped by resetRewardAlarm, once.
            if (rewardPending) {
                rewardPending = false;
                scheduleRewardAlarm();
            }
        }
    }

    /**
     * Always overwrites any earlier reward due time with now plus 10 minutes.
     */
    public void scheduleRewardAlarm() {
        rewardAlarmTime = SystemClock.elapsedRealtime() + checkinIntervalMs;
        setAlarm(rewardAlarmTime, createRewardPendingIntent());
    }

    public void resetCheckinState() {
        refreshCheckinState(null);
    }

    /**
     * True for the default 0 and for source 1.
     */
    public boolean shouldUseV1Dialog() {
        return entrySource != 2;
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * The first resume with an activate config shows the feed ad and pushes back the reward alarm;
     * every other resume goes to the check-in popup.
     */
    public void onActivityResumed(Activity activity) {
        CheckinConfig config = getCheckinConfig();

        if (!feedAdShown && config != null && config.activate) {
            showFeedAd(activity);
            resetRewardAlarm();
        } else {
            showCheckinPopup(activity, (config == null ? false : config.unShowAfterNp));
        }
    }
}
