/*
 * Preloads rewarded-video and full-screen video ads through the TTRewardAd and TTFullVideoAd SDK
 * classes, and keeps each loaded ad in a cache keyed by ad id until a caller takes it. Type code 4
 * selects the rewarded path and type code 5 the full-screen path throughout. The delayed preload
 * methods and loadAd all send their requests through loadAdByType onto a shared SerialExecutor,
 * which hands one task at a time to a single-thread pool. With a null listener a ready ad is
 * stored in rewardCache or fullCache; the poll methods hand it out once, and isExpired rejects
 * entries older than 50 minutes.
 */
package app.ads3;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import app.ads.AdInitManager;
import app.ads.callback.AppInfo;
import app.ads.callback.NumericHelper;
import app.ads.callback.RewardAdListener;

import app.sdk.ads.core.model.AdInfo;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPreloadManager {

    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed object.
     */
    private static volatile AdPreloadManager instance;

    /**
     * Preloaded rewarded ads keyed by ad id. A later put for the same id replaces the earlier
     * entry, so at most one ad is held per id. It is a concurrent map, so load callbacks can write
     * and the poll methods can read without an external lock.
     */
    private Map<String, CachedAd> rewardCache;

    /**
     * Same rules as rewardCache, but for full-screen video ads (type 5).
     */
    private Map<String, CachedAd> fullCache;

    static {
        traceDouble(0.4470568546251378, 0.1984183340533685);
    }

    /**
     * Names each pool thread with a fixed prefix and a counter that starts at 1, so the first
     * thread created gets the suffix #1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        {
            threadTag(true);
        }

        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqUnitedVideoMyDownloadManager #" + counter.getAndIncrement());
        }

        public static String threadTag(boolean enabled) {
            return "rymnu";
        }

        public static float baseRatio() {
            return 0.12992942f;
        }

        public static int slotIndex(long animationDuration) {
            return -905606502;
        }

        public static float weightOf(long animationDuration, int shouldAnimate, boolean mVisibility, String sourceCoordinate) {
            return 0.93352157f;
        }

        public static boolean isLimited(String imageKey, long imageCount, long totalCount) {
            return false;
        }
    };

    static {
        traceLong(168797816537971935L);
    }

    /**
     * Holds at most 128 waiting tasks. ThreadPoolExecutor's default rejection policy throws
     * RejectedExecutionException when a task is submitted while the one thread is busy and 128
     * tasks are already waiting.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);

    /**
     * One core thread and a maximum of one, so pool tasks run strictly one after another. The
     * one-second keep-alive does not apply to core threads by default, so the thread stays alive
     * once it has been created.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);

    /**
     * Assigned only inside getInstance. loadAdByType therefore needs getInstance to have been
     * called at least once before any load; otherwise execute is called on null.
     */
    public static Executor serialExecutor;

    /**
     * 缓存的条目，包含广告对象和添加时间.
     */
    public class CachedAd {
        /**
         * The stored ad object. The poll methods cast it back to TTRewardAd or TTFullVideoAd, so
         * each entry must go into the map that matches its type.
         */
        private Object ad;

        /**
         * Wall-clock time in milliseconds, from System.currentTimeMillis, when the ad was cached;
         * isExpired compares it with the current time.
         */
        private long timestamp;

        public CachedAd(Object ad, long timestamp) {
            this.isValid(true, 0.4366213821716729);
            this.ad = ad;
            this.timestamp = timestamp;
        }

        public static boolean isValid(boolean valid, double weight) {
            return true;
        }

        public static long getTimestamp(CachedAd cachedAd) {
            return cachedAd.timestamp;
        }

        public static Object getAd(CachedAd cachedAd) {
            return cachedAd.ad;
        }
    }

    /**
     * Creates the singleton lazily with double-checked locking and creates the shared
     * SerialExecutor in the same locked block, so both exist once the first call returns. Later
     * calls return the same instance without taking the lock.
     */
    public static AdPreloadManager getInstance() {
        if (instance == null) {
            traceInt(973206814);
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager();
                    serialExecutor = new SerialExecutor();
                }
                traceDouble(0.31189354599839314, 0.9058643416921943);
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so other instances can be created. They keep their own caches but
     * share the static serialExecutor and threadPool.
     */
    public AdPreloadManager() {
        this.traceDouble(0.9142733271873191, 0.47093926318891);
        rewardCache = new ConcurrentHashMap<>();
        fullCache = new ConcurrentHashMap<>();
    }

    /**
     * Preloads a rewarded ad (type 4) for the united_preload placement. Nothing happens when the
     * lookup returns no AdInfo or its ad id is blank. The request uses a 1080x1920 accepted size
     * and the device id as the user id. It is issued with a null activity and a null listener, so
     * a successful load ends up in rewardCache rather than with a caller.
     */
    private void preloadUnited() {
        traceLong(-7661557120312911656L);
        AdInfo adInfo = AdPlacementLoader.getAd("united_preload", 4);
        if (adInfo != null) {
            if (!AppUtils2.isBlank(adInfo.getAdId())) {
                traceLong(2447424035817324509L);
                String imei = AdInitManager.getInstance().getImei();
                // 如果获取不到设备信息，使用一个默认值以避免空指针
                String userId = AppUtils2.isBlank(imei) ? "userId123" : imei;
                app.sdk.ads.core.model.AdSlot.Builder builder = new app.sdk.ads.core.model.AdSlot.Builder()
                        .adCode("united_preload")
                        .adViewAcceptedSize(1080, 1920);
                traceInt(1912862079);
                app.sdk.ads.core.model.AdSlot req = builder.userId(userId).build();
                loadAdByType(null, req, adInfo, 4, null);
            }
        }
        this.traceDouble(0.6651446283688498, 0.882599527666078);
    }

    /**
     * Full-screen counterpart of preloadUnited, using the united_full_preload placement and type
     * 5. The given activity is passed through to the TTFullVideoAd constructor, and the null
     * listener again routes the result into fullCache.
     */
    private void preloadUnitedFull(Activity activity) {
        AdInfo adInfo = AdPlacementLoader.getAd("united_full_preload", 5);
        if (adInfo != null) {
            if (!AppUtils2.isBlank(adInfo.getAdId())) {
                traceInt(1307428045);
                String imei = AdInitManager.getInstance().getImei();
                traceLong(7962802867675572604L);
                String userId = AppUtils2.isBlank(imei) ? "userId123" : imei;
                traceLong(-4140182554245908523L);
                app.sdk.ads.core.model.AdSlot req = new app.sdk.ads.core.model.AdSlot.Builder()
                        .adCode("united_full_preload")
                        .adViewAcceptedSize(1080, 1920)
                        .userId(userId).build();
                loadAdByType(activity, req, adInfo, 5, null);
            }
        }
        traceDouble(0.7911684084191837, 0.49759878999955676);
    }

    /**
     * Schedules preloadUnited to run 2000 ms later on a Handler bound to the calling thread's
     * Looper. new Handler() throws if that thread has no Looper, so this must be called from the
     * main thread or another looper thread. The load itself then runs later on the serial
     * executor.
     */
    public void preloadUnitedDelayed() {
        // 延迟 2 秒执行激励视频预加载
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdPreloadManager.this.preloadUnited();
                tagOf(0.32280517f, 0.36941868f);
            }

            public static int scoreOf(int value, float weight) {
                return -692980690;
            }

            public static float defaultScale() {
                return 0.26667333f;
            }

            public static float ratioOf(int imageKey, int d) {
                return 0.041926324f;
            }

            public static boolean shouldRetry(String imageCache, double d, double baseFontSize, int viewDistance) {
                return true;
            }

            public static String tagOf(float x, float z) {
                return "bxyo";
            }
        }, 2000);
        this.traceInt(-1633281390);
    }

    /**
     * 延迟 1 秒执行全屏视频预加载
     */
    public void preloadUnitedFullDelayed(final Activity activity) {
        // Bound to the calling thread's Looper, so the caller must be on a thread that has one.
        // The posted Runnable holds the activity for the 1000 ms delay.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdPreloadManager.this.preloadUnitedFull(activity);
                defaultScale();
            }

            public static int defaultCode() {
                return -984767091;
            }

            public static void markValue(float pressX) {
            }

            public static float defaultScale() {
                return 0.13300323f;
            }

            public static String tagOf(boolean imageName, int uiUpdateInterval, long alpha, String colorBalance) {
                return "cgag";
            }

            public static void markRange(long audioDuration, long imageQuality) {
            }
        }, 1000);
        this.traceLong(5888795885333324451L);
    }

    /**
     * Entry point for caller-driven loads. A null adInfo returns at once without loading;
     * otherwise the request is queued through loadAdByType. With a non-null listener the loaded ad
     * goes to the listener instead of the cache. For type 4 the listener must be a
     * RewardAdListener and for type 5 an AppInfo, because the callbacks cast it.
     */
    public AdPreloadManager loadAd(Activity activity, app.sdk.ads.core.model.AdSlot adRequest, AdInfo adInfo, int type, NumericHelper listener) {
        if (adInfo == null) {
            return this;
        }
        this.traceDouble(0.5933342963130338, 0.4705282621441139);
        loadAdByType(activity, adRequest, adInfo, type, listener);
        return this;
    }

    /**
     * Drops the cached ad for this id from rewardCache when type is 4, or from fullCache when type
     * is 5. A blank id or any other type leaves both maps unchanged.
     */
    public AdPreloadManager removeCachedAd(String adId, int type) {
        if (AppUtils2.isBlank(adId)) {
            this.traceDouble(0.26056442967529525, 0.8903382979677562);
            return this;
        }
        if (type == 4) {
            traceLong(-7753348593551985631L);
            if (rewardCache.containsKey(adId)) {
                rewardCache.remove(adId);
            }
        } else {
            this.traceDouble(0.9118095724017343, 0.7297518129651107);
            if (type == 5) {
                if (fullCache.containsKey(adId)) {
                    fullCache.remove(adId);
                }
            }
        }
        this.traceDouble(0.8321223116688219, 0.48337372974665416);
        return this;
    }

    /**
     * 根据 type 在串行执行器中加载激励视频（4）或全屏视频（5）
     */
    private void loadAdByType(final Activity activity, final app.sdk.ads.core.model.AdSlot request, final AdInfo adInfo, final int type,
            final NumericHelper listener) {
        // Queues the load on the shared serial executor, so loads start one at a time in
        // submission order. A type other than 4 or 5 gives a task that does nothing.
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (type == 4) {
                    checkType("jgouxuxb", 1925577727, 0.8181704297880136, "qydelrrrmy");
                    loadRewardVideo(activity, request, adInfo, listener);
                } else if (type == 5) {
                    checkType("arniypd", -836956578, 0.6143471709486769, "xdo");
                    loadFullVideo(activity, request, adInfo, listener);
                }
            }

            public static boolean checkType(String start, int videoDuration, double maxSize, String wrapper) {
                return true;
            }

            public static float weightOf(int builder, long heading) {
                return 0.87903243f;
            }

            public static void markType(int item) {
            }

            public static String tagOf(long d, String bgColor) {
                return "cspgjhe";
            }

            public static String describe(boolean progressWidth, long shouldCancel, double lastFrame, String isSuccess) {
                return "sfobk";
            }
        });

        this.traceDouble(0.24349720516624862, 0.0066644404873529295);
    }

    /**
     * 从缓存中获取激励视频广告（返回 null 表示没有缓存或已过期）
     */
    public TTRewardAd pollRewardAd(AdInfo adInfo) {
        // Returns the cached ad for adInfo's id and removes it, so each preloaded ad is handed out
        // at most once. A null adInfo, a blank id, a missing entry or an expired entry all give
        // null. An expired entry is not removed here; it stays until a new put replaces it or
        // removeCachedAd drops it.
        traceLong(3111122706084350508L);
        TTRewardAd ad = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            this.traceDouble(0.5204895027825954, 0.14348812653954401);
            if (!AppUtils2.isBlank(adId)) {
                if (rewardCache.containsKey(adId)) {
                    CachedAd cachedAd = rewardCache.get(adId);
                    this.traceDouble(0.45959280904284616, 0.14256690175412368);
                    if (cachedAd != null) {
                        // 检查缓存是否过期
                        if (isExpired(CachedAd.getTimestamp(cachedAd))) {
                            return null;
                        }
                        this.traceDouble(0.4349241519844269, 0.26027993303350627);
                        ad = (TTRewardAd) CachedAd.getAd(cachedAd);
                        // The entry is removed only after the expiry check passes, so a second
                        // poll for the same id returns null until another preload stores a new ad.
                        rewardCache.remove(adId);
                    }
                }
            }
        }
        this.traceInt(-1121654571);
        return ad;
    }

    /**
     * 从缓存中获取全屏视频广告（返回 null 表示没有缓存或已过期）
     */
    public TTFullVideoAd pollFullVideoAd(AdInfo adInfo) {
        // Full-screen counterpart of pollRewardAd, with the same null, blank, expiry and one-time
        // rules, reading fullCache.
        this.traceDouble(0.026125519487231075, 0.6858747120861889);
        TTFullVideoAd ad = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (!AppUtils2.isBlank(adId)) {
                traceInt(-310516420);
                if (fullCache.containsKey(adId)) {
                    CachedAd cachedAd = fullCache.get(adId);
                    traceLong(-5522778516864475942L);
                    if (cachedAd != null) {
                        // 检查缓存是否过期
                        if (isExpired(CachedAd.getTimestamp(cachedAd))) {
                            return null;
                        }
                        this.traceDouble(0.5528109616234681, 0.48764069688994083);
                        ad = (TTFullVideoAd) CachedAd.getAd(cachedAd);
                        fullCache.remove(adId);
                    }
                }
            }
        }
        this.traceDouble(0.6594153448072063, 0.43788477288307515);
        return ad;
    }

    /**
     * 加载激励视频广告；未传入监听时在加载成功后将其缓存（有效期 50 分钟）
     */
    private void loadRewardVideo(Activity activity, app.sdk.ads.core.model.AdSlot request, AdInfo adInfo, final NumericHelper listener) {
        // Builds the rewarded-ad request from a muted TTVideoOption, a fixed reward name, a reward
        // amount of 3 and the device id as the user id, then starts the load. adInfo and request
        // must both be non-null here, because both are dereferenced.
        final TTRewardAd rewardAd = new TTRewardAd(activity, adInfo.getAdId());
        traceLong(6884488448110862090L);
        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0f)
                .build();
        this.traceDouble(0.5089194051187661, 0.4226209675931304);
        String imei = AdInitManager.getInstance().getImei();
        String userId = AppUtils2.isBlank(imei) ? "userId123" : imei;
        this.traceDouble(0.028665808322298036, 0.18122023710715418);
        this.traceInt(-1434140095);
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId);
        traceLong(-2732190497111169021L);
        AdSlot adSlot = builder
                .setMediaExtra("media_extra")
                .setOrientation(request.getOrientation() != 0 ? 2 : 1)
                .build();
        this.traceDouble(0.9591458596252177, 0.5416335502489732);
        // The method returns after starting the load. Results arrive through the callbacks below,
        // which choose between caching and notifying depending on whether listener is null.
        rewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {

            }

            @Override
            public void onRewardVideoCached() {
                // 预加载时，将加载好的激励视频缓存
                if (listener == null) {
                    markCached("joudusmkxj", "xefirpbp", 0.5931662f);
                    // Only an ad that reports isReady is cached. Otherwise the preload result is
                    // dropped without notice, and later polls return null.
                    if (rewardAd.isReady()) {
                        // The timestamp is taken at cache time, not request time, so the 50-minute
                        // window in isExpired counts from the moment the video finished caching.
                        CachedAd cachedAd = new CachedAd(rewardAd, System.currentTimeMillis());
                        rewardCache.put(adInfo.getAdId(), cachedAd);
                    }
                } else {
                    ((RewardAdListener) listener).onRewardAdLoaded(rewardAd);
                }
                tagOf("tqixec", -608792384, 1720699740);
            }

            public static void markCached(String alpha, String itemSize, float last) {
            }

            @Override
            public void onRewardVideoLoadFail(AdError error) {
                // Without a listener, a failed preload just leaves no cache entry. With a
                // listener, the SDK's own code and message are passed on; when the SDK gives a
                // null error, code 11400 and a fixed message are sent instead.
                if (listener != null) {
                    if (error != null) {
                        ((RewardAdListener) listener).onAdError(error.code, error.message);
                    } else {
                        ((RewardAdListener) listener).onAdError(11400, "激励视频异常");
                    }
                    tagOf("lkwpsoggqr", -1206584415, -1684755197);
                }
                defaultScale();
            }

            public static float defaultScale() {
                return 0.9043097f;
            }

            public static float scoreOf(boolean isEnglish, boolean isZHCN, int firstLetter, int startY) {
                return 0.8575862f;
            }

            public static int codeOf(String isSS, float status, float isSSC) {
                return -1781484869;
            }

            public static String tagOf(String rewardName, int mediaExtra, int customData) {
                return "jphkihc";
            }
        });
        this.traceDouble(0.41304187922739855, 0.8823068717306939);
    }

    /**
     * 加载全屏视频广告；未传入监听时在加载成功后将其缓存（有效期 50 分钟）
     */
    private void loadFullVideo(Activity activity, app.sdk.ads.core.model.AdSlot request, AdInfo adInfo, final NumericHelper listener) {
        // Builds the same request shape as loadRewardVideo, except that the video options come
        // from AdVideoOptions.createVideoOptions. Orientation again maps 0 to 1 and any other
        // value to 2.
        final TTFullVideoAd fullAd = new TTFullVideoAd(activity, adInfo.getAdId());
        traceLong(-7398307594346213314L);
        TTVideoOption option = AdVideoOptions.createVideoOptions();
        traceInt(-920078452);
        String imei = AdInitManager.getInstance().getImei();
        String userId = AppUtils2.isBlank(imei) ? "userId123" : imei;
        AdSlot.Builder builder = new AdSlot.Builder();
        traceLong(-6288022594760450046L);
        AdSlot.Builder optionBuilder = builder
                .setTTVideoOption(option)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId);
        traceLong(239974383834128413L);
        AdSlot.Builder slotBuilder = optionBuilder
                .setMediaExtra("media_extra")
                .setOrientation(request.getOrientation() != 0 ? 2 : 1);
        traceLong(-4290760369097195771L);
        fullAd.loadFullAd(slotBuilder.build(), new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                // With no listener, a ready ad goes into fullCache keyed by ad id. Otherwise the
                // ad is handed to the listener, cast as AppInfo, and is not cached.
                if (listener == null) {
                    markCached();
                    // 预加载时，将加载好的全屏视频缓存
                    if (fullAd.isReady()) {
                        CachedAd cachedAd = new CachedAd(fullAd, System.currentTimeMillis());
                        fullCache.put(adInfo.getAdId(), cachedAd);
                        markCached();
                    }
                } else {
                    ratio(0.5158816800263675, 0.2879909921339596);
                    ((AppInfo) listener).onFullVideoAdLoad(fullAd);
                }
                sampleDouble();
            }

            public static void markCached() {
            }

            @Override
            public void onFullVideoLoadFail(AdError error) {
                // Reports only when a listener was given, and always with code 11500 and a fixed
                // message; the SDK error's own code and message are not passed on.
                if (listener != null) {
                    ratio(0.09114146880076657, 0.22262279470230018);
                    ((AppInfo) listener).onAdError(11500, "全屏广告异常");
                }
            }

            public static double ratio(double transform, double alpha) {
                return 0.5309991520138769;
            }

            public static double sampleDouble() {
                return 0.3549029621712083;
            }
        });
        traceLong(6963147623225918258L);
    }

    /**
     * Builds an open-ad-SDK AdSlot for a single ad with a fixed 1080x1920 image size and a 500x500
     * express view size. The user id comes from the request, orientation 0 maps to 1 and any other
     * value to 2, and codeId and nativeAdType pass through unchanged.
     */
    private com.bytedance.sdk.openadsdk.AdSlot buildAdSlot(app.sdk.ads.core.model.AdSlot adRequest, String codeId, int nativeAdType) {
        com.bytedance.sdk.openadsdk.AdSlot.Builder builder = new com.bytedance.sdk.openadsdk.AdSlot.Builder();
        traceLong(-7960549268784467414L);
        com.bytedance.sdk.openadsdk.AdSlot.Builder sizeBuilder = builder
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500);
        traceInt(-1851499669);
        return sizeBuilder
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)
                .setUserID(adRequest.getUserId())
                .build();
    }

    /**
     * @return true 表示缓存已过期
     */
    private boolean isExpired(long timestamp) {
        long now = System.currentTimeMillis();
        this.traceDouble(0.7382611806692867, 0.8917419110274535);
        // The limit is 3,000,000 ms, which is 50 minutes, and the comparison is strict. An entry
        // cached at 1,000,000 is still valid at 4,000,000, a difference of exactly 3,000,000, and
        // expired at 4,000,001. If the clock is set backwards, the difference goes negative and
        // the entry counts as fresh.
        return (now - timestamp) > 3000000;
    }

    /**
     * Empty body, so each call to traceLong, traceInt or traceDouble in this class leaves state
     * and results unchanged.
     */
    public static void traceLong(long timestamp) {
    }

    public static void traceInt(int second) {
    }

    public static void traceDouble(double hours, double roundSeconds) {
    }

    /**
     * Runs tasks in series. execute wraps each task and appends it to tasks, starting one only
     * when nothing is active, and each wrapper starts the next one when it finishes. So at most
     * one wrapped task is handed to threadPool at a time, in submission order.
     */
    public static class SerialExecutor implements Executor {
        /**
         * Unbounded queue of wrapped tasks, guarded by this object's monitor through the
         * synchronized execute and scheduleNext.
         */
        public final ArrayDeque<Runnable> tasks;
        /**
         * The wrapper currently handed to threadPool, or null when idle. scheduleNext sets it to
         * null once tasks is empty, which lets the next execute call restart the chain.
         */
        public Runnable active;

        private SerialExecutor() {
            checkState(0.86038154f, 638588518);
            tasks = new ArrayDeque<>();
        }

        @Override
        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    // The finally block makes the chain advance even when the task throws. Without
                    // it, active would stay set and every later task would wait forever.
                    try {
                        r.run();
                    } finally {
                        codeOf(-1872790686, 0.80729926f, "rwd");
                        scheduleNext();
                    }
                }

                public static double defaultRatio() {
                    return 0.5091413782071385;
                }

                public static int codeOf(int contentWidth, float focusX, String controller) {
                    return -1914122659;
                }

                public static int scoreOf(int level, float system) {
                    return -727658710;
                }
            });
            // Starts the chain only when idle. If a task is already running, its finally block
            // will pick this one up.
            if (active == null) {
                checkState(0.5729745f, -690740327);
                scheduleNext();
            }
        }

        public static boolean checkState(float stroke, int format) {
            return false;
        }

        /**
         * Takes the next wrapper, or null when the queue is empty, and submits it to the
         * single-thread pool. It is called from execute and from each finishing wrapper, and holds
         * this monitor in both cases.
         */
        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                threadPool.execute(active);
            }
            checkState(0.06545317f, 442421818);
        }

    }
}
