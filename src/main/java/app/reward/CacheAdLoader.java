/*
 * Answers cache-status queries and starts ad loads for named slots. Each status query looks up the
 * slot's AdInfo through AdPlacementLoader, then asks AdCacheTrigger about the entry for that
 * channel, a fixed type code and the ad id. Each load method builds an AdSlot request, gets a
 * loader from AdLoaderFactory and relays the loader's callback to the caller's ManagerListener.
 * Every load method returns this, so calls can be chained, and the result arrives later through
 * the listener. The only shared state is the Activity given at construction.
 */
package app.reward;

import android.app.Activity;

import belrarex.AdLoaderFactory;
import ads.AdManager;
import ads.BannerAd;
import ads.BannerCache;
import ads.ContentLoader;
import ads.FullScreenVideoAd;
import ads.InterstitialAd;
import ads.RewardVideoAd;
import ads.SplashAd;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.EcpmResult;
import app.ads3.AdPlacementLoader;
import app.ads.callback.AdBindCallback;

/**
 * 缓存模式广告管理器：按广告位加载各类广告，并查询缓存状态。
 */
public class CacheAdLoader implements AdManager {
    /**
     * Passed as context to every AdLoaderFactory call, and read for display metrics in showSlot
     * and requestSlot.
     */
    private final Activity activity;

    public CacheAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shared by all boolean queries: resolves the slot to its channel and ad id, then returns
     * AdCacheTrigger's readiness answer for the given type code.
     */
    private boolean isCached(String slotKey, int type) {
        AdInfo adInfo = AdPlacementLoader.getAd(slotKey, type);
        String code = adInfo.getChannel();
        String adId = adInfo.getAdId();
        // A null ad id is replaced by an empty string, so the cache lookup never receives a null
        // key.
        String codeKey = adId == null ? "" : adId;
        return AdCacheTrigger.isCacheReady(code, type, codeKey);
    }

    @Override
    public boolean isSlotExpired(String slotKey) {
        return isCached(slotKey, 7);
    }

    @Override
    public boolean isSlotReady(String slotKey) {
        // Uses the same type code 0 as isSlotLoaded, so the two methods give the same answer for
        // any slot.
        return isCached(slotKey, 0);
    }

    @Override
    public boolean hasSlot(String slotKey) {
        return isCached(slotKey, 4);
    }

    @Override
    public boolean isSlotLoaded(String slotKey) {
        return isCached(slotKey, 0);
    }

    @Override
    public boolean isSlotShowing(String slotKey) {
        return isCached(slotKey, 1);
    }

    @Override
    public boolean isSlotAvailable(String slotKey) {
        return isCached(slotKey, 5);
    }

    /**
     * Unlike the boolean queries, which use fixed codes, this passes the caller's adType both to
     * the placement lookup and to getBestEcpm2.
     */
    @Override
    public EcpmResult getSlotInfo(int adType, String slotKey) {
        AdInfo adInfo = AdPlacementLoader.getAd(slotKey, adType);
        String adCode = adInfo.getChannel();
        String adId = adInfo.getAdId();
        String adCodeKey = adId == null ? "" : adId;
        return AdCacheTrigger.getBestEcpm2(adCode, adType, adCodeKey);
    }

    @Override
    public AdManager fetchSlot(String slotKey, ManagerListener listener) {
        // The request asks for a 1080 by 1920 view.
        app.sdk.ads.core.model.AdSlot adRequest = new app.sdk.ads.core.model.AdSlot.Builder()
                .adCode(slotKey)
                .adViewAcceptedSize(1080, 1920)
                .build();
        RewardVideoAd rewardAd = AdLoaderFactory.loadCsjFullScreen(adRequest, activity);
        // Only a loader that is also a ContentLoader can take the callback. Any other result,
        // including null, for which instanceof is false, is reported to the listener as error 500.
        if (rewardAd instanceof ContentLoader) {
            ((ContentLoader) rewardAd).setRewardCallback(new AdBindCallback() {
                @Override
                public void onSuccess() {
                    // The listener may be null; success and error callbacks are then dropped.
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        // Returned whatever the outcome; success or failure is known only through the listener.
        return this;
    }

    @Override
    public AdManager loadSlot(String slotKey, ManagerListener listener) {
        app.sdk.ads.core.model.AdSlot adRequest = new app.sdk.ads.core.model.AdSlot.Builder()
                .adCode(slotKey)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Same flow as fetchSlot, but the loader comes from loadSplashAd.
        FullScreenVideoAd fullScreenAd = AdLoaderFactory.loadSplashAd(adRequest, activity);
        if (fullScreenAd instanceof ContentLoader) {
            ((ContentLoader) fullScreenAd).setRewardCallback(new AdBindCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public AdManager preloadSlot(String slotKey, ManagerListener listener) {
        // Builds no request and reports error 500 at once.
        listener.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public AdManager showSlot(String slotKey, ManagerListener listener) {
        try {
            // The requested width is the screen width minus 76 dp converted to pixels. The added
            // 0.5 rounds the pixel value before truncation. For example, at density 2.75 the inset
            // is 209.5 truncated to 209, so a 1080-pixel screen asks for 871 by 0.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int insetHoriDp = (int) (activity.getResources().getDisplayMetrics().density * 76.0F + 0.5F);
            app.sdk.ads.core.model.AdSlot adRequest = new app.sdk.ads.core.model.AdSlot.Builder()
                    .adCode(slotKey)
                    .adViewAcceptedSize(screenWidth - insetHoriDp, 0)
                    .build();
            InterstitialAd fullScreenLoader = AdLoaderFactory.loadBannerAdByType(adRequest, activity);
            if (fullScreenLoader instanceof ContentLoader) {
                ((ContentLoader) fullScreenLoader).setRewardCallback(new AdBindCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (listener != null) {
                            listener.onError(errorCode, message);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            return this;
        }
        return this;
    }

    @Override
    public AdManager requestSlot(String slotKey, ManagerListener listener) {
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int insetHoriDp = (int) (activity.getResources().getDisplayMetrics().density * 76.0F + 0.5F);
            // Same size calculation as showSlot.
            app.sdk.ads.core.model.AdSlot adRequest = new app.sdk.ads.core.model.AdSlot.Builder()
                    .adCode(slotKey)
                    .adViewAcceptedSize(screenWidth - insetHoriDp, 0)
                    .build();
            // Same flow as showSlot, but the loader comes from loadNativeAd.
            SplashAd bannerLoader = AdLoaderFactory.loadNativeAd(adRequest, activity);
            if (bannerLoader instanceof ContentLoader) {
                ((ContentLoader) bannerLoader).setRewardCallback(new AdBindCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (listener != null) {
                            listener.onError(errorCode, message);
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            return this;
        }
        return this;
    }

    @Override
    public AdManager withPlacement(String slotKey, ManagerListener listener) {
        // This request sets interactionType to 1 and no accepted size, unlike the other load
        // methods.
        app.sdk.ads.core.model.AdSlot adRequest = new app.sdk.ads.core.model.AdSlot.Builder()
                .adCode(slotKey)
                .interactionType(1)
                .build();
        // The loader comes from loadInterstitialAd; the callback wiring matches the other load
        // methods.
        BannerAd bannerAdLoader = AdLoaderFactory.loadInterstitialAd(adRequest, activity);
        if (bannerAdLoader instanceof ContentLoader) {
            ((ContentLoader) bannerAdLoader).setRewardCallback(new AdBindCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public AdManager withFormat(String slotKey, ManagerListener listener) {
        app.sdk.ads.core.model.AdSlot adRequest = new app.sdk.ads.core.model.AdSlot.Builder()
                .adCode(slotKey)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The loader comes from loadRewardAdWithChannel and the request uses the 1080 by 1920
        // size.
        BannerCache adLoader = AdLoaderFactory.loadRewardAdWithChannel(adRequest, activity);
        if (adLoader instanceof ContentLoader) {
            ((ContentLoader) adLoader).setRewardCallback(new AdBindCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean clearSlot(String slotKey) {
        // Returns the isCached result for type code 3.
        return isCached(slotKey, 3);
    }

}
