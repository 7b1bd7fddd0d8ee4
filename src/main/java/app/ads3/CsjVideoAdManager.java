/*
 * Loads rewarded and full-screen video ads through the ad SDK's TTAdNative, and either hands each
 * loaded ad to the caller's callback or, when there is no callback, caches it by ad ID for a later
 * pop call. Requests go from requestAd to loadAd, which queues the work on the static
 * SerialExecutor; that executor feeds tasks one at a time to the single-thread downloadExecutor.
 * getInstance must run before any load because it creates the executor, and setContext should run
 * before the first load because getAdNative builds the native loader from that context.
 * schedulePreload runs preload after one second, and preload loads a rewarded video with no
 * callback so the result fills the cache.
 */
package app.ads3;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.AdInitManager;
import app.ads.callback.AdEventCallback;
import app.ads.callback.NumericHelper;
import app.ads.callback.RewardVideoListener;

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

/**
 * csj 激励视频、全屏视频的管理
 *
 */

public class CsjVideoAdManager {
    /**
     * Names each pool thread with a counter starting at 1, so the first thread is
     * "QfqVideoMyDownloadManager #1" and any later thread gets the next number.
     */
    private final static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "QfqVideoMyDownloadManager #" + this.counter.getAndIncrement());
        }
    };

    /**
     * Holds up to 128 pending tasks for downloadExecutor; with one core and one max thread, tasks
     * beyond the running one wait here, and the pool's default policy rejects a submit when the
     * queue is full.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
    public static final Executor downloadExecutor = new ThreadPoolExecutor(1, 1,
            1L, TimeUnit.SECONDS, workQueue, threadFactory);
    /**
     * Set only by the first getInstance call; loadAd calls execute on it, so a load before
     * getInstance fails on a null field.
     */
    public static Executor executor;

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile CsjVideoAdManager instance;

    private static final String CHANNEL = AdConstants2.CHANNEL_CSJ;
    /**
     * Caches of loaded ads keyed by ad ID, filled only when a load has no callback; a second load
     * for the same ID replaces the earlier ad.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds = new ConcurrentHashMap<>();
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds = new ConcurrentHashMap<>();
    private TTAdNative adNative;
    private Context context;

    public CsjVideoAdManager() {

    }

    public static CsjVideoAdManager getInstance() {
        if (instance == null) {

            synchronized (CsjVideoAdManager.class) {
                if (instance == null) {
                    instance = new CsjVideoAdManager();
                    executor = new SerialExecutor();
                }

            }

        }
        return instance;

    }

    //全局的预加载，用一个处理器延迟 1 秒后运行
    //的预加载方法
    public void schedulePreload() {
        // new Handler() binds to the Looper of the calling thread, so this must be called from a
        // thread that has a Looper, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preload();
            }
        }, 1000);
    }

    public void requestAd(app.sdk.ads.core.model.AdSlot request, AdInfo info, int adType, NumericHelper callback) {
        // With a null info the request is dropped and the callback is never called.
        if (info != null) {
            loadAd(request, info, adType, callback);
        }
    }

    private void loadAd(final app.sdk.ads.core.model.AdSlot request, final AdInfo info, final int adType, final NumericHelper callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                //加载激励视频广告
                if (adType == 4) {
                    loadRewardVideo(request, info, callback);
                }
                // 加载全屏视频广告
                else if (adType == 5) {
                    loadFullScreenVideo(request, info, callback);
                }

            }
        });
    }

//1 加载激励视频广告
    private void loadRewardVideo(final app.sdk.ads.core.model.AdSlot request, final AdInfo adInfo, final NumericHelper callback) {
        // 获取原生广告
        final TTAdNative ttAdNative = getAdNative();
        // The callback is cast to RewardVideoListener here. Passing any other NumericHelper type
        // fails with a ClassCastException.
        if (ttAdNative == null) {
            if (callback != null) {
                ((RewardVideoListener) callback).onAdError(2400, "TTAdNative is null");
            }
            return;
        }
        // Rewarded videos are requested with native ad type 7, full-screen ones with 8.
        ttAdNative.loadRewardVideoAd(buildAdSlot(
                request, adInfo.getAdId(), 7
        ), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    // Joins the SDK code and message, so code 40001 with "no fill" becomes
                    // "40001,no fill", reported under error code 2400.
                    String m = String.format("%d,%s", code, message);
                    ((RewardVideoListener) callback).onAdError(
                            2400, m);
                }
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                // A loaded ad goes either to the callback or to the cache, never both; within this
                // class only preload passes a null callback.
                if (rewardVideoAd != null) {
                    //广告加载成功，无回调时把广告对象放到缓存中保存
                    if (callback != null) {
                        ((RewardVideoListener) callback).onRewardVideoAdLoad(rewardVideoAd);
                    } else {
                        //按广告位ID放到缓存中
                        rewardVideoAds.put(adInfo.getAdId(), rewardVideoAd);
                    }
                } else {
                    if (callback != null) {
                        ((RewardVideoListener) callback).onAdError(2400, "ttRewardVideoAd is null");
                    }

                }
            }


            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {

            }
        });
    }

    //2 加载全屏视频广告
    private void loadFullScreenVideo(final app.sdk.ads.core.model.AdSlot request, final AdInfo adInfo, final NumericHelper callback) {
        final TTAdNative ttAdNative = getAdNative();

        // The callback is cast to AdEventCallback here. Full-screen failures use code 5200,
        // except SDK errors, which forward the SDK's own code.
        if (ttAdNative == null) {
            if (callback != null) {
                ((AdEventCallback) callback).onAdError(
                        5200, "全屏广告异常");
            }
            return;
        }

        ttAdNative.loadFullScreenVideoAd(
                buildAdSlot(request, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
                    //请求广告出错的时候回调，onError(int code,String message)
                    @Override
                    public void onError(int code, String message) {
                        // Unlike the rewarded path, the SDK's own code and message are passed
                        // through unchanged.
                        if (callback != null) {
                            ((AdEventCallback) callback).onAdError(code, message);

                        }
                    }


                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd RewardvideoAd) {
                        if (RewardvideoAd != null) {
                            if (callback != null) {
                                ((AdEventCallback) callback).onFullScreenVideoAdLoad(RewardvideoAd);

                            } else {
                                //广告封装对象放到缓存中
                                fullScreenVideoAds.put(adInfo.getAdId(), RewardvideoAd);
                            }
                        } else if (callback != null) {
                            ((AdEventCallback) callback).onAdError(
                                    5200,
                                    "全屏广告异常");
                        }
                    }

                    //视频缓存到本地的时候回调
                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {

                    }
                });
    }

    //原生广告请求对象的构建
    private AdSlot buildAdSlot(app.sdk.ads.core.model.AdSlot request, String adId, int type) {
        // This value is sent as the user ID. The preload path's fallback user ID is set on the
        // app.sdk.ads.core.model.AdSlot and is not read here.
        String userId = AdInitManager.getInstance().getImei();

        // Requests a single ad; a request orientation of 0 maps to 1 and any other value to 2, and
        // the media extra carries CODE_NATIVE as the string "15". request must be non-null because
        // its orientation is read.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId) //广告位ID
                .setAdCount(1) //请求广告数量为1条

                .setImageAcceptedSize(1080, 1920) //期望图片的大小 单位px
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(type)

                .setOrientation(request.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(AdConstants2.CODE_NATIVE))
                .setUserID(userId);
        return builder.build();
    }

    private void preload() {

//         判断预加载 RewardVideo
        AdInfo adInfo = AdPlacementLoader.getAdForPosition("csj_preload", CHANNEL, 4);
        // Skips preloading when no ad is configured for "csj_preload" on the csj channel with type
        // 4, or when its ID is blank.
        if (adInfo != null && !AppUtils2.isBlank(adInfo.getAdId())) {
            String userId = AdInitManager.getInstance().getImei();
            if (AppUtils2.isBlank(userId)) {
                userId = "userId123";
            }

            // Loads a rewarded video (adType 4) with no callback, so a successful result lands in
            // rewardVideoAds for a later popRewardVideoAd.
            loadAd(new app.sdk.ads.core.model.AdSlot.Builder()
                            .adCode("csj_preload")
                            .adViewAcceptedSize(1080, 1920) //期望激励视频的大小
                            .userId(userId)
                            .build(),
                    adInfo, 4, null);
        }
    }


    //获取TTAdNativie 的实例的方法
    private TTAdNative getAdNative() {
        // Created from the context held at the first call and then reused; a later setContext does
        // not replace it.
        if (adNative == null) {
            adNative = AdInitManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    public void setContext(Context mContext) {

        this.context = mContext;
    }


    //3 取出缓存的激励视频的方法
    public TTRewardVideoAd popRewardVideoAd(AdInfo adInfo) {
        TTRewardVideoAd rewardVideoAd = null;
        // Returns null when info is null, the ID is blank or nothing is cached; a found ad is
        // removed, so the next pop for that ID returns null unless a new ad has been cached.
        if (adInfo != null && !AppUtils2.isBlank(adInfo.getAdId())) {
            String adId = adInfo.getAdId();
            if (rewardVideoAds.containsKey(adId)) {
                rewardVideoAd = rewardVideoAds.get(adId);
                //从内存中清理
                rewardVideoAds.remove(adId);
            }
        }
        return rewardVideoAd;
    }

    //4 取出缓存的全屏广告的方法
    public TTFullScreenVideoAd popFullScreenVideoAd(AdInfo adInfo) {
        TTFullScreenVideoAd fullScreenVideoAd = null;
        if (adInfo != null) {
            //判断全屏广告的(封装)对象是否在 缓存中
            String adId = adInfo.getAdId();
            // Uses a null and empty check rather than isBlank, so an ID made only of spaces is
            // still looked up here.
            if (adId != null && !adId.equals("") &&
                    fullScreenVideoAds.containsKey(adId)) {
                fullScreenVideoAd = fullScreenVideoAds.get(adId);
                //从缓存中移除取出的广告封装对象
                fullScreenVideoAds.remove(adId);
            }
        }
        return fullScreenVideoAd;
    }

    /**
     * Runs submitted tasks one after another in submission order; each wrapped task schedules the
     * next in a finally block, so a task that throws still lets the queue continue.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // active is null only when no wrapped task is running or waiting in downloadExecutor,
            // so this starts the chain; otherwise the finally block of the running task picks the
            // new one up.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // When the deque is empty, poll returns null and leaves active null, so the next
            // execute call restarts the chain.
            if ((active = tasks.poll()) != null) {
                (CsjVideoAdManager.downloadExecutor).execute(active);
            }
        }
    }
}
