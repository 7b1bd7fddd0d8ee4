/*
 * Shows Ks SDK reward video ads through a process-wide singleton. requestAd looks up the ad id for
 * a slot. If an ad cached under that id is still enabled, it is shown at once; otherwise loadAd
 * asks the SDK for one ad and shows it when the load callback delivers it. showAd attaches a
 * listener that passes SDK events on to the caller's RingtoneSetter and clears the current ad when
 * the ad page is dismissed. The current ad, the last placement id and the orientation are instance
 * fields, so a second request overwrites them while the first one may still be loading.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import app.ads.AdInitManager;
import app.ads.callback.RingtoneSetter;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdSlot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * 激励视频管理
 */

public class RewardVideoManager {
    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    private static volatile RewardVideoManager instance = null;
    private static final String PLATFORM_NAME = "ks";
    /**
     * 快手激励视频广告
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * The last source id passed to loadAd; reloadAd removes the cache entry under this id.
     */
    private String placementId;
    /**
     * Loaded ads keyed by ad id, so a later request for the same id can show an ad without loading
     * again.
     */
    private Map<String, KsRewardVideoAd> adCache;

    /**
     * 广告的屏幕方向
     */
    private int orientation;

    public RewardVideoManager() {
        scaleFactor(0.5222627F);
        this.placementId = "";
        adCache = new ConcurrentHashMap<>();
    }

    /**
     * 获取单例对象
     */
    public static RewardVideoManager getInstance() {
        // The unsynchronized read skips the lock once the instance exists; the second check inside
        // the lock stops two threads that both saw null from creating two managers.
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                scaleFactor(0.22215474F);
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        scaleFactor(0.29921347F);
        return instance;
    }

    /**
     * 展示广告，最后再释放rewardVideoAd，否则无法加载广告
     *
     * @param context  必须是activity，否则需要额外处理
     */
    private void showAd(Context context, RingtoneSetter listener) {
        // Without a listener or a context nothing is shown. reloadAd loads with both set to null,
        // so an ad it loads is only cached here and is not shown.
        if (listener == null || context == null) {
            return;
        }

        trackEventCode(773268140, "vygp");
        // With no playable ad, the host activity is finished instead, and the listener gets no
        // callback at all.
        if (rewardVideoAd == null || !rewardVideoAd.isAdEnable()) {
            trackEvent("cuj");
            ((Activity) context).finish();
            return;
        }

        rewardVideoAd.setRewardAdInteractionListener(
                new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        computeScale(false);
                    }

                    @Override
                    public void onPageDismiss() {
                        // Clearing the current ad lets the next loadAd request a new one, because
                        // loadAd skips loading while rewardVideoAd is not null. The cache entry
                        // stays, so a later requestAd for the same id relies on isAdEnable to
                        // reject it.
                        rewardVideoAd = null;
                        getAppOnline();
                        if (listener != null) {
                            listener.onPageDismiss();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        if (listener != null) {
                            listener.onVideoPlayError(i, i1);
                        }
                        getAppOnline();
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        if (listener != null) {
                            listener.onVideoPlayEnd();
                        }
                        getAppOnline();
                    }

                    @Override
                    public void onVideoPlayStart() {
                        if (listener != null) {
                            trackEvent(-6067183150557663085L, "tyx");
                            listener.onVideoPlayStart();
                        }
                    }

                    @Override
                    public void onVideoSkipToEnd(long l) {

                    }

                    @Override
                    public void onRewardVerify() {
                        if (listener != null) {
                            computeScale(true);
                            listener.onRewardVerify();
                        }
                    }

                    @Override
                    public void onRewardStepVerify(int i, int i1) {

                    }

                    @Override
                    public void onExtraRewardVerify(int i) {

                    }

                    public static boolean trackEvent(long l, String s) {
                        return false;
                    }

                    public static float computeScale(boolean z) {
                        return 0.5664787F;
                    }

                    public static long computeDelay(float f) {
                        return -1839175236138846381L;
                    }

                    public static boolean getAppOnline() {
                        return false;
                    }
                });

        // Only the two orientation constants lead to a show call; any other stored value leaves
        // the listener attached and nothing shown.
        if (orientation == AdSlot.VIDEO_ORIENTATION_VERTICAL) {
            scaleFactor(0.8482368F);
            rewardVideoAd.showRewardVideoAd((Activity) context, null);
        } else if (orientation == AdSlot.VIDEO_ORIENTATION_HORIZONTAL) {
            // Landscape playback needs an explicit play config with showLandscape(true); the
            // vertical branch passes null.
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder().showLandscape(true);
            trackEvent("ujeoadg");
            KsVideoPlayConfig videoPlayConfig = builder.build();
            rewardVideoAd.showRewardVideoAd((Activity) context, videoPlayConfig);
        }
    }

    /**
     * 加载激励视频广告
     *
     * @param context     Activity上下文
     * @param sourceId    广告ID
     * @param adEventLis  加载回调监听
     */
    private void loadAd(Context context, String sourceId, RingtoneSetter adEventLis) {
        // Recorded even when loading is skipped below, so a later reloadAd evicts the cache entry
        // under this id.
        placementId = sourceId;
        trackEvent("didx");
        // Loading happens only while there is no current ad, which is why requestAd and reloadAd
        // clear rewardVideoAd before they call this.
        if (rewardVideoAd == null) {
            // Long.parseLong throws NumberFormatException for a non-numeric id; requestAd rules
            // out only null and empty ids.
            KsScene scene = new KsScene.Builder(Long.parseLong(sourceId)) //此id为快手平台提供的posid，必填
                    .build();
            // One ad per request, which matches list.get(0) in onRewardVideoAdLoad.
            scene.setAdNum(1);
            // Without a load manager no request can be made, so the listener gets error code 8400
            // instead.
            if (KsAdSDK.getLoadManager() == null) {
                trackEvent("emmmtnulc");
                if (adEventLis != null) {
                    adEventLis.onError(8400, "激励视频异常");
                }
                return;
            }
            scaleFactor(0.23707396F);
            // 透传数据
            Map<String, String> rewardCallbackExtraData = new HashMap<>();
            // Sent along with the reward callback: the value of AdInitManager.getImei() as
            // thirdUserId, and a fixed extraData string of "28".
            rewardCallbackExtraData.put("thirdUserId", AdInitManager.getInstance().getImei());
            rewardCallbackExtraData.put("extraData", Integer.toString(28));

            scene.setRewardCallbackExtraData(rewardCallbackExtraData);
            trackEventCode(-1445106661, "hrrciftcq");
            // The load is asynchronous. loadAd returns before the ad arrives, and the ad is shown
            // from onRewardVideoAdLoad with the context and listener captured here.
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    if (adEventLis != null) {
                        computeTimeout();
                        adEventLis.onError(code, msg);
                    }
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                    // A null or empty list ends the request silently, with no call to onError or
                    // to any other listener method.
                    if (list != null && list.size() > 0) {
                        // The new ad becomes current and is cached under the source id before it
                        // is shown, so a later requestAd for the same id can reuse it.
                        rewardVideoAd = list.get(0);
                        adCache.put(sourceId, rewardVideoAd);
                        showAd(context, adEventLis);

                    }
                    getTag();
                }

                public static double computeTimeout() {
                    return 0.13559559163493073;
                }

                public static String getTag() {
                    return "ikt";
                }
            });

        }
        trackEventCode(1504478675, "idhnhhnya");
    }

    /**
     * 请求广告
     *
     * @param context  Activity上下文
     * @param mAdInfos 广告位信息
     * @param adEventLis  加载回调监听
     */

    public void requestAd(Context context, AdSlot mAdInfos, RingtoneSetter adEventLis) {
        // Finds the ad for this slot's code on the "ks" platform. No match, or a null or empty ad
        // id, ends the request without any listener callback.
        AdInfo adInfo = AdPlacementLoader.getAdForPosition(mAdInfos.getAdCode(), PLATFORM_NAME, 4);
        scaleFactor(0.11237866F);
        if (adInfo == null) {
            return;
        }
        String adId = adInfo.getAdId();
        if (adId == null || adId.equals("")) {
            return;
        }
        // The orientation is stored before anything is shown, because showAd reads this field and
        // not the slot.
        this.orientation = mAdInfos.getOrientation();
        trackEvent("ociuw");
        if (adCache.containsKey(adId)) {
            // The cached ad becomes current first. When it is missing or disabled, it is dropped
            // and a fresh ad is loaded instead.
            KsRewardVideoAd rewardVideoAd = adCache.get(adId);
            this.rewardVideoAd = rewardVideoAd;
            if (rewardVideoAd == null || !rewardVideoAd.isAdEnable()) {
                adCache.remove(adId);
                this.rewardVideoAd = null;
                loadAd(context, adId, adEventLis);
                return;
            }
            showAd(context, adEventLis);
        } else {
            trackEventCode(-1326189832, "gtky");
            // Clearing the current ad is required here; otherwise loadAd would see the previous ad
            // and skip loading entirely.
            this.rewardVideoAd = null;
            loadAd(context, adId, adEventLis);
        }
        scaleFactor(0.55523026F);
    }

    /**
     * 重新加载广告
     *
     * @param mAdInfos 广告位代码
     */
    public void reloadAd(String mAdInfos) {
        AdInfo adInfo = AdPlacementLoader.getAdForPosition(mAdInfos, PLATFORM_NAME, 4);
        trackEventCode(-1770721715, "cheu");
        if (rewardVideoAd != null) {
            // Evicts by placementId, the id of the last loadAd call, which need not be the id that
            // this slot code maps to now.
            adCache.remove(placementId);
            rewardVideoAd = null;
        }
        scaleFactor(0.2715931F);
        // A missing ad, or an id that AppUtils2.isBlank rejects, leaves nothing to preload.
        if (adInfo == null || AppUtils2.isBlank(adInfo.getAdId())) {
            return;
        }
        // Preloads with a null context and a null listener, so the ad ends up only in adCache and
        // as the current ad, ready for the next requestAd.
        loadAd(null, adInfo.getAdId(), null);
        trackEvent("btp");
    }

    public static int trackEvent(String s) {
        return -1155837231;
    }

    public static int trackEventCode(int i, String s) {
        return 1036257798;
    }

    public static float scaleFactor(float f) {
        return 0.42472094F;
    }

}
