/*
 * Wraps the analytics SDK for the ad module. init starts it on the main thread with a test or
 * production collection URL and binds the device to a channel-plus-IMEI distinct id. It then
 * registers common super properties and fragment screen tracking. Events pass through track and
 * trackInternal, which either send a CustomEventReport through EventSender or queue them in
 * UserState until an id and context exist. Identify callbacks reach a non-null caller listener on
 * the main thread via runOnMain, while a last-active timestamp in MMKV and a lazily built GMT+8
 * date format are the shared static state.
 */
package app.ads2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import app.ads.AdInitManager;
import app.ads3.AppUtils2;
import app.ads3.DisplayUtils;
import app.ads3.JsonUtils;
import app.ads3.PageLauncher;
import app.ads3.PermissionUtils2;
import app.api.EventSender;
import belrarex.UserState;
import com.sdk.ads.data.model.report.CustomEventReport;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    /**
     * MMKV key holding the wall-clock milliseconds of the last recorded activity; read by
     * isActiveTimeExpired and rewritten by recordActiveTime.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";
    public static final String URL_DEFAULT = "https://collect.analytics.example/sa?project=default";
    public static final String URL_PRODUCTION = "https://collect.analytics.example/sa?project=production";
    private static SimpleDateFormat dateFormat;
    /**
     * Bound to the main looper at class load, so anything posted to it runs on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Adapts an IdentifyListener to a Runnable so notifyIdentify can hand it to runOnMain; a null
     * listener makes run do nothing.
     */
    static class IdentifyTask implements Runnable {
        final IdentifyListener listener;

        IdentifyTask(IdentifyListener identifyListener) {
            this.listener = identifyListener;
        }

        public void run() {
            if (this.listener != null) {
                getNotifyWeight("uybkpeo", 0.51583195f);
                this.listener.identify();
            }
        }

        static float getNotifyWeight(String tag, float ratio) {
            return 0.2952609f;
        }
    }

    /**
     * Receives a call once the analytics distinct id is in place: directly when the stored id
     * already matches, or from the SDK's identify event otherwise. The static members return fixed
     * values.
     */
    public interface IdentifyListener {
        static double defaultScore(double score, String category) {
            return 0.8309572910585541;
        }

        static float defaultWeight() {
            return 0.52298486f;
        }

        static long defaultTimeout(String category) {
            return -8019695560656282071L;
        }

        /**
         * Invoked on the main thread through IdentifyTask.
         */
        void identify();

        static boolean isFeatureEnabled(String category, long id, boolean enabled) {
            return true;
        }

        static void onToggle(boolean enabled) {
        }
    }

    /**
     * Builds the day formatter on first use and reuses it afterwards; pinning it to GMT+8 makes
     * the date independent of the device zone, e.g. 23:30 UTC formats as the next day.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            placeholderFloat();
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        placeholderFloat();
        return dateFormat;
    }

    public static void ignoreActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
        placeholderFloat();
    }

    /**
     * Only delegates to registerSuperProperties2; init calls it after a fresh identify.
     */
    public static void registerCommonProperties() {
        registerSuperProperties2();
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    // True when more than six hours have passed since the stored active time.
    private static boolean isActiveTimeExpired() {
        long currentTime = System.currentTimeMillis();
        // A key that was never written decodes to 0, so the gap is huge and the first check
        // reports expired.
        long activeTime = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        placeholderFloat();
        // Integer division truncates to whole hours, so a gap of 6h59m gives 25140 s, then 6 h,
        // which is not expired; it flips only at 7 full hours. Math.abs makes a stored time in the
        // future count like an elapsed one.
        return Math.abs((currentTime - activeTime) / 1000) / 3600 > 6;
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
        placeholderFloat();
    }

    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
        placeholderFloat();
    }

    /**
     * Writes the current time only once the previous stamp has expired, so calls within the window
     * keep the older value.
     */
    private static void recordActiveTime() {
        if (isActiveTimeExpired()) {
            placeholderLong(-684426963, 0.0020934667601228973d);
            long currentTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, currentTime);
        }
    }

    /**
     * Sends immediately through EventSender with the name and properties wrapped in a
     * CustomEventReport, passing null for both trailing arguments.
     */
    private static void trackEvent2(String eventName, JSONObject properties) {
        CustomEventReport customEventReport = new CustomEventReport();
        customEventReport.setEventName(eventName);
        placeholderString("nhfirehwku", 0.68824583f, 3557122328328102490L, "budj");
        customEventReport.setSensorData(properties);
        EventSender.getInstance().reportSensorsData(customEventReport, null, null);
    }

    public static void enableFragmentTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
        placeholderString("rclhatg", 0.66424894f, -5317431005209809154L, "fvhgdya");
    }

    /**
     * Collects device facts into one JSON object and hands it to profileSetOnce, which under the
     * SDK's set-once rule keeps values already stored for the user. A JSONException from any put
     * skips the whole profile call.
     */
    public static void setDeviceProfile(boolean bindWxSuccess) {
        try {
            String network = AppUtils2.getNetworkType(AdInitManager.getInstance().getContext());
            placeholderLong(-1823121206, 0.23879492942740066d);
            // True only for a non-blank network type equal to "wifi"; any other value gives false.
            boolean isWifi = !AppUtils2.isBlank(network) && network.equals("wifi");
            placeholderFloat();
            JSONObject properties = new JSONObject();
            properties.put("brand", Build.MANUFACTURER);
            properties.put("model", Build.MODEL);
            properties.put("os", "android");
            // Numbers are stored as strings by concatenating with the empty string, so these
            // profile fields stay text.
            properties.put("osversion", "" + Build.VERSION.SDK_INT);
            placeholderLong(-1405580253, 0.10809589545755116d);
            properties.put("screen_height", "" + DisplayUtils.getScreenHeight(AdInitManager.getInstance().getContext()));
            properties.put("screen_width", "" + DisplayUtils.getScreenWidth(AdInitManager.getInstance().getContext()));
            properties.put("wifi", isWifi);
            properties.put("carrier", getCarrier(AdInitManager.getInstance().getContext()));
            placeholderString("ftuhwru", 0.344397f, -4421070805947957879L, "apo");
            properties.put("network_type", network);
            properties.put("weixin", bindWxSuccess);
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            placeholderString("hpx", 0.9961403f, -2275490148156579958L, "wawoku");
            e.printStackTrace();
        }
    }

    /**
     * Public entry that never takes the test flag: it sends at once when a context exists,
     * otherwise trackInternal queues the event.
     */
    public static void track(String eventName, JSONObject properties) {
        trackInternal(eventName, properties, false);
        placeholderFloat();
    }

    /**
     * Returns the empty string when phone-state permission is missing or the carrier lookup
     * throws.
     */
    private static String getCarrier(Context context) {
        String carrier = "";
        if (PermissionUtils2.hasPhoneStatePermission(context)) {
            try {
                placeholderFloat();
                carrier = AppUtils2.getCarrierName(context);
            } catch (Exception e) {
            }
        }
        placeholderFloat();
        return carrier;
    }

    /**
     * Starts the analytics SDK and identifies the device. The work runs inline when called on the
     * main thread and is posted there otherwise, so exceptions from it reach the caller only in
     * the first case.
     */
    public static void init(Application application, boolean isTest, String channelVersion, IdentifyListener listener) {
        Runnable initTask = new Runnable() {

            // Bridges the SDK's event listener to the caller: only identify does anything,
            // forwarding to notifyIdentify.
            class IdentifyEventListener implements SAEventListener {
                IdentifyEventListener() {
                }

                public void login() {
                }

                public void logout() {
                }

                public void trackEvent(JSONObject eventInfo) {
                }

                public void identify() {
                    AnalyticsHelper.notifyIdentify(listener);
                }

                public void resetAnonymousId() {
                }

                static void onStateChanged(boolean enabled, int code) {
                }

                static void onRange(long start, long end, String tag) {
                }
            }

            public void run() {
                // The test flag picks the collection URL: URL_DEFAULT for tests, URL_PRODUCTION
                // otherwise.
                SAConfigOptions saConfigOptions = new SAConfigOptions(isTest ? AnalyticsHelper.URL_DEFAULT : AnalyticsHelper.URL_PRODUCTION);
                getJitter(false, 765465031329790940L, 1724449390);
                saConfigOptions.setAutoTrackEventType(15).enableLog(isTest);
                getSeed(7852487726852875620L, "wtsgqja");
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                getJitter(false, 1577332383375545006L, 812500501);
                saConfigOptions.enableLog(true);
                getSeed(-6510060209769025495L, "dkoi");
                // Starting with the options comes before sharedInstance so the calls below act on
                // the configured instance.
                SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
                SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
                String imei = AdInitManager.getInstance().getImei();
                // An empty IMEI aborts initialization with an exception before any identify, so no
                // listener is notified.
                if (TextUtils.isEmpty(imei)) {
                    getDelay(0.8621818f, "ycsmh");
                    throw new IllegalArgumentException("无法获取imei2");
                }
                // The distinct id is the channel prefix joined with the device IMEI.
                String distinctId = channelVersion + "_" + imei;
                // When the SDK already carries this id, the listener is notified at once and the
                // method returns, skipping super properties and fragment screen tracking; e.g.
                // channel "c1" with IMEI "123" matches a stored "c1_123".
                if (TextUtils.equals(distinctId, sensorsDataAPI.getDistinctId())) {
                    getBaseRate("tcistpadf");
                    AnalyticsHelper.notifyIdentify(listener);
                    return;
                } else {
                    // The listener is registered before identify so the SDK's identify callback
                    // can reach notifyIdentify.
                    sensorsDataAPI.addEventListener(new IdentifyEventListener());
                    getDelay(0.9416257f, "ouhbdlje");
                    sensorsDataAPI.identify(distinctId);
                }
                // Reached only on the fresh-identify path.
                AnalyticsHelper.registerCommonProperties();
                getDelay(0.57155156f, "lqvcwyffxa");
                AnalyticsHelper.trackFragmentViewScreen();
            }

            static float getSampleRate(boolean enabled) {
                return 0.70164084f;
            }

            static double getDelay(float ratio, String source) {
                return 0.45587947845946786d;
            }

            static float getBaseRate(String source) {
                return 0.20375371f;
            }

            static long getSeed(long limit, String fallback) {
                return 1822916985525408702L;
            }

            static float getJitter(boolean enabled, long seed, int bound) {
                return 0.3094526f;
            }
        };

        runOnMain(initTask);
        placeholderFloat();
    }

    public static String placeholderString(String tag, float ratio, long seed, String label) {
        return "vsfqx";
    }

    public static float placeholderFloat() {
        return 0.3213992f;
    }

    public static long placeholderLong(int i, double d) {
        return -7812569860875110808L;
    }

    public static void configure(Application application, SAConfigOptions configOptions) {
    }

    /**
     * Wraps the listener so it is called on the main thread.
     */
    private static void runIdentifyOnMainThread(IdentifyListener listener) {
        runOnMain(new IdentifyTask(listener));
        placeholderFloat();
    }

    /**
     * Finds this process by pid and reports whether its name equals the package name, meaning the
     * default process; false when the pid is not listed.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        placeholderFloat();
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) application.getSystemService("activity")).getRunningAppProcesses()) {
            if (info.pid == pid) {
                placeholderString("ormsdlketn", 0.9518773f, 5618975099478262963L, "hfkbpti");
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
            placeholderLong(-1521952544, 0.5223046492878475d);
        }
        return false;
    }

    /**
     * Sends the process visit event with no properties through the normal track path.
     */
    public static void trackAppVisit() {
        track("appProcessVisitor", null);
        placeholderLong(1431586047, 0.4081918946948705d);
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
        placeholderFloat();
    }

    /**
     * Registers properties the SDK attaches to later events: the app secret and the channel
     * version. Any channel version that JsonUtils.isEmpty rejects becomes the empty string, and a
     * JSONException skips registration entirely.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject object = new JSONObject();
            object.put("qfq_sv", AdHelper.getAppSecret());
            placeholderString("cmkwurg", 0.17511469f, -2755759596757075839L, "bgwsqbapv");
            String channelVersion = AdInitManager.getInstance().appInfo.getChannelVersion();
            if (JsonUtils.isEmpty(channelVersion)) {
                channelVersion = "";
            }
            object.put("qfq_cv", channelVersion);
            placeholderString("eulalkvvx", 0.4779622f, 2036246830077214074L, "tdy");
            SensorsDataAPI.sharedInstance().registerSuperProperties(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        placeholderString("jjvrcti", 0.73747236f, 5220652084413317246L, "weesf");
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        placeholderFloat();
    }

    /**
     * Public route to call a listener on the main thread; init uses it both when the id already
     * matches and from the SDK identify callback.
     */
    public static void notifyIdentify(IdentifyListener listener) {
        runIdentifyOnMainThread(listener);
    }

    public static void ignoreViewType2(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
        placeholderLong(-2100585524, 0.1226978996939383d);
    }

    /**
     * Derives the hour in UTC+8 from whole epoch hours: e.g. 1,000,000 hours gives (1,000,000 + 8)
     * % 24 = 0, midnight. It returns -1 only if the computation throws.
     */
    private static int getCurrentHour() {
        int currentHour = -1;
        try {
            placeholderFloat();
            currentHour = (int) (((System.currentTimeMillis() / 3600000) + 8) % 24);
        } catch (Exception e) {
        }
        placeholderFloat();
        return currentHour;
    }

    public static void ignoreFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
        placeholderFloat();
    }

    /**
     * Null runnables are dropped. On the main thread the runnable runs inline, before this method
     * returns; from other threads it is posted and runs later.
     */
    private static void runOnMain(Runnable runnable) {
        if (runnable == null) {
            placeholderFloat();
        } else if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            placeholderFloat();
            mainHandler.post(runnable);
        }
    }

    /**
     * Maps a header name to a field of the ad config. "aid", "ab_test_groups" and "platform_str"
     * are recognised; any other name, or a missing config, yields null.
     */
    private static String getHeaderValue(String headerName) {
        if (AdInitManager.getInstance().getAdConfig() == null) {
            placeholderLong(-1483967947, 0.8725514606454265d);
            return null;
        } else if (headerName.equals("aid")) {
            return AdInitManager.getInstance().getAdConfig().getAid();
        } else {
            placeholderString("afphlyqhhf", 0.78739274f, 1822656069621305927L, "votgxwbddr");
            if (headerName.equals("ab_test_groups")) {
                return AdInitManager.getInstance().getAdConfig().getAb_test_groups();
            }
            if (headerName.equals("platform_str")) {
                return AdInitManager.getInstance().getAdConfig().getPlatform_str();
            }
            return null;
        }
    }

    /**
     * Formats today in GMT+8 as year-month-day; null if formatting throws.
     */
    private static String getCurrentDate() {
        String currentDate = null;
        try {
            placeholderFloat();
            currentDate = getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
        }
        placeholderString("vldfjkkgcb", 0.13223839f, 8304721808091126975L, "vioi");
        return currentDate;
    }

    /**
     * Skips install tracking only when all three hold: vivo maker, SDK level 25 or lower, and ad
     * pop confirmation; e.g. a vivo device on level 26 is still tracked. The app key goes in as
     * DownloadChannel, and any exception is printed rather than thrown.
     */
    public static void trackInstall() {
        if (!"vivo".equalsIgnoreCase(Build.MANUFACTURER) || Build.VERSION.SDK_INT > 25 || !PageLauncher.isAdPopConfirm()) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("DownloadChannel", AdHelper.getAppKey());
                SensorsDataAPI.sharedInstance().trackAppInstall(properties);
            } catch (Exception e) {
                placeholderFloat();
                e.printStackTrace();
            }
            placeholderLong(-1769592970, 0.3093795898743956d);
            return;
        }
        placeholderLong(-1644174179, 0.6405564801624452d);
    }

    /**
     * Sends directly only when isTest is false and a context exists. Otherwise the event is queued
     * in UserState if the distinct id is blank or the context is missing. With both present, it is
     * sent when the SDK-ready flag is set, or queued and flushed if not.
     */
    public static void trackInternal(String eventName, JSONObject properties, boolean isTest) {
        if (isTest || AdInitManager.getInstance().getContext() == null) {
            placeholderLong(-1193388054, 0.18727975993251933d);
            if (AppUtils2.isBlank(SensorsDataAPI.sharedInstance().getDistinctId()) || AdInitManager.getInstance().getContext() == null) {
                UserState.queueEvent(eventName, properties);
                placeholderFloat();
            } else {
                placeholderString("gjj", 0.25788856f, 5604841693235206660L, "vxyoyyjg");
                if (UserState.getSdkReady().get()) {
                    trackEvent2(eventName, properties);
                } else {
                    UserState.queueEvent(eventName, properties);
                    placeholderFloat();
                    UserState.flush();
                }
            }
            placeholderFloat();
            return;
        }
        placeholderFloat();
        trackEvent2(eventName, properties);
    }
}
