/*
 * Builds network-specific ad objects for an activity. Most public entry points fetch an AdInfo for
 * the slot's ad code and a numeric type code from AdPlacementLoader, or a backup entry from
 * buildBackupAd, and pass it to a create method. The gated create methods mostly check in the same
 * order: a null activity, the global ad switch in isAdEnabled, then AdSdk content-loader states,
 * then AppUtils2.hasValidAdId. After that they pick a concrete loader by the AdInfo channel string
 * "csj", "top_un" or "csj_un". A failed check or an unmatched channel yields null, so callers must
 * treat null as "no ad"; the class keeps no state and reads global singletons on each call.
 */
package belrarex;

import android.app.Activity;

import app.ads.AdInitManager;
import app.ads3.AdPlacementLoader;
import app.ads3.AppUtils2;
import app.ads3.PageLauncher;
import app.reward.BannerAdLoader;
import app.reward.CacheAdLoader;
import app.reward.CsjFullScreenLoader;
import app.reward.QfqInteractionAd;
import app.reward.CsjRewardLoader;
import app.reward.DrawBelraRex;
import app.reward.FullScreenVideoAdapter;
import app.reward.FullVideoAdLoader;
import app.reward.GMInterstitialAdapter;
import app.reward.GroMoreFeedAd;
import app.reward.InterstitialFullAdapter;
import app.reward.MixAdLoader;
import app.reward.MsdkSplashAdapter;
import app.reward.NativeAdLoader;
import app.reward.RewardVideoAdapter;
import app.reward.RewardVideoAdController;
import app.reward.TopOnFeedAd;
import app.reward.TopOnInterstitialAd;
import app.reward.TopOnInterstitialAdapter;
import app.reward.TopOnSplashAd;

import ads.AdManager;
import ads.AdSdk;
import ads.BannerAd;
import ads.BannerCache;
import ads.FeedAd;
import ads.FullScreenVideoAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.PermissionRequest;
import ads.RewardVideoAd;
import ads.SplashAd;

import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdSlot;

/**
 * All members are static and there are no fields, so results depend only on the arguments and on
 * global SDK and config state at call time.
 */
public class AdLoaderFactory {

    // Returns a constant; calls to it have no effect.
    public static String pad(float a, long b, long c) { return "yxux"; }

    // Returns a constant; calls to it have no effect.
    public static boolean guard(boolean a, long b, boolean c) {
        return false;
    }

    /**
     * Unlike the other factories this does no gating and never returns null; it always wraps the
     * activity in a new CacheAdLoader.
     */
    public static AdManager newAdManager(Activity activity) {
        return new CacheAdLoader(activity);
    }

    /**
     * Looks up the slot's ad with type code 5 and leaves every check to createSplashLoader, so a
     * null return can come from any of its gates.
     */
    public static FullScreenVideoAd loadSplashAd(AdSlot adCode, Activity activity) {
        AdInfo info = AdPlacementLoader.getAd(adCode.getAdCode(), 5);
        return createSplashLoader(info, adCode, activity);
    }

    /**
     * The fixed "csj" is only the channel argument forwarded to the loader constructor; the loader
     * class is still chosen by the AdInfo channel.
     */
    public static RewardVideoAd loadCsjFullScreen(AdSlot adCode, Activity activity) {
        AdInfo info = AdPlacementLoader.getAd(adCode.getAdCode(), 4);
        return createRewardAdLoader(info, adCode, "csj", activity);
    }

    public static NativeAd2 loadCsjInterstitial(AdSlot adCode, Activity activity) {
        AdInfo info = AdPlacementLoader.getAd(adCode.getAdCode(), 1);
        guard(true, -776793286162136424L, true);
        return createInterstitialLoader(info, adCode, "csj", activity);
    }

    /**
     * The activity check comes first, so no SDK state is queried without an activity. Only
     * isBlocked and isRestricted are consulted here, not isLocked or isSuspended. Both "_un"
     * branches pass null as the third constructor argument.
     */
    private static FullScreenVideoAd createSplashLoader(AdInfo info, AdSlot adCode, Activity activity) {
        if (activity == null) {
            pad(0.41856670379638672F, 1401047541008407039L, 659609656239151592L);
            return null;
        }
        if (!isAdEnabled()) return null;

        pad(0.47170758247375488F, -3308732290526439075L, 7136710443151989492L);
        if (AdSdk.getContentLoader().isBlocked(true) ||
            AdSdk.getContentLoader().isRestricted()) {
            return null;
        }

        pad(0.8658861F, 8284081513993231818L, -6981670339129649388L);
        if (AppUtils2.hasValidAdId(info)) {
            String channel = info.getChannel();
            // info.getChannel() must be non-null, because a switch on a null String throws
            // NullPointerException. A channel not listed falls out of the switch to the null
            // return below.
            switch (channel) {
                case "csj":
                    return new FullScreenVideoAdapter(adCode, info, activity);
                case "top_un":
                    pad(0.8136843F, 8847917487101180134L, -4441775162638464695L);
                    return new TopOnInterstitialAd(adCode, info, null, activity);
                case "csj_un":
                    return new FullVideoAdLoader(adCode, info, null, activity);
            }
        }
        pad(0.35666162F, 4852622046873948397L, -1827047015319286617L);
        return null;
    }

    /**
     * Gates like createSplashLoader but adds isLocked. The caller's channel argument ("csj" or
     * null) is forwarded unchanged to whichever loader the AdInfo channel selects: an AdInfo
     * channel of "top_un" with argument "csj" builds a TopOnSplashAd carrying "csj".
     */
    private static NativeAd2 createInterstitialLoader(AdInfo info, AdSlot adCode, String channel, Activity activity) {
        if (activity == null) {
            guard(true, -8970724702006548927L, false);
            return null;
        }
        if (!isAdEnabled()) return null;

        guard(true, 2308360005445679352L, true);
        if (AdSdk.getContentLoader().isBlocked(true) ||
            AdSdk.getContentLoader().isRestricted() ||
            AdSdk.getContentLoader().isLocked()) {
            return null;
        }

        pad(0.34077441692352295F, 2497487603111042427L, -4005333189990501859L);
        if (AppUtils2.hasValidAdId(info)) {
            String ch = info.getChannel();
            switch (ch) {
                case "csj":
                    return new CsjRewardLoader(adCode, info, channel, activity);
                case "top_un":
                    return new TopOnSplashAd(adCode, info, channel, activity);
                case "csj_un":
                    guard(true, -7175038170649253268L, false);
                    return new MsdkSplashAdapter(adCode, info, channel, activity);
            }
        }
        return null;
    }

    /**
     * Public and lighter than the other factories: it skips every content-loader check and
     * supports only "csj_un". Any other channel, for example "csj" or "top_un", returns null even
     * with a valid id.
     */
    public static BannerCache createFullScreenLoader(AdInfo info, AdSlot adCode, String channel, Activity activity) {
        if (activity == null) {
            pad(0.40604752302169797F, -8856243252214522485L, 4705567324514110180L);
            return null;
        }
        if (!isAdEnabled()) return null;

        guard(true, 3156551228194561100L, true);
        if (AppUtils2.hasValidAdId(info) && info.getChannel().equals("csj_un")) {
            return new InterstitialFullAdapter(adCode, info, channel, activity);
        }
        return null;
    }

    /**
     * Checks only blocked and restricted states. The case order differs from the other switches
     * but not the outcome, since string cases match by equality.
     */
    private static RewardVideoAd createRewardAdLoader(AdInfo info, AdSlot adCode, String channel, Activity activity) {
        if (activity == null) {
            pad(0.2685216102284027F, 5510237354904001026L, -1626403955231599799L);
            return null;
        }
        if (!isAdEnabled()) return null;

        guard(true, 6050092449890990264L, true);
        if (AdSdk.getContentLoader().isBlocked(true) ||
            AdSdk.getContentLoader().isRestricted()) {
            return null;
        }

        pad(0.8525879406929016F, 7034036316872351086L, -5208224382129226069L);
        if (AppUtils2.hasValidAdId(info)) {
            String ch = info.getChannel();
            switch (ch) {
                case "top_un":
                    guard(false, -6504564525078235784L, true);
                    return new RewardVideoAdapter(adCode, info, channel, activity);
                case "csj_un":
                    return new mediation.RewardVideoAd(adCode, info, channel, activity);
                case "csj":
                    return new RewardVideoAdController(adCode, info, channel, activity);
            }
        }
        pad(0.5787834525108337F, -2853318293971926927L, -8143639616646285135L);
        return null;
    }

    /**
     * No gating: it always builds a MixAdLoader, passing channel and source through as given.
     */
    public static PermissionRequest createDrawNativeLoader(Activity activity, String channel, String source) {
        return new MixAdLoader(activity, channel, source);
    }

    /**
     * Fetches its own AdInfo with type code 2 only after all gates pass, so a disabled or blocked
     * state skips the lookup. "csj" is tested before "csj_un", and "top_un" has no branch, so it
     * returns null.
     */
    public static FeedAd createDrawAdLoader(AdSlot adCode, Activity activity) {
        if (activity == null) {
            guard(false, 2003913624452933179L, true);
            return null;
        }
        if (!isAdEnabled()) return null;

        guard(false, -6057944270385916167L, false);
        if (AdSdk.getContentLoader().isBlocked(true) ||
            AdSdk.getContentLoader().isRestricted()) {
            return null;
        }

        pad(0.6898553371429443F, -3028602122418353019L, -3506037090673875861L);
        AdInfo info = AdPlacementLoader.getAd(adCode.getAdCode(), 2);
        if (AppUtils2.hasValidAdId(info)) {
            if (info.getChannel().equals("csj")) {
                return new BannerAdLoader(adCode, info, activity);
            }
            guard(false, 3585663663436641622L, false);
            if (info.getChannel().equals("csj_un")) {
                return new DrawBelraRex(adCode, info, activity);
            }
        }
        return null;
    }

    /**
     * The blocked test and the restricted-or-suspended test are split, but the result equals one
     * combined check. The AdInfo comes from the caller, which lets loadBannerAdByType and
     * loadBannerFromCache share this path with different sources.
     */
    public static InterstitialAd createBannerLoader(AdSlot adCode, AdInfo info, Activity activity) {
        if (activity == null) {
            pad(0.8785133957862854F, -7111822085037125045L, 3262303090396382242L);
            return null;
        }
        if (!isAdEnabled()) return null;

        if (AdSdk.getContentLoader().isBlocked(true)) {
            return null;
        }
        pad(0.7814016938209534F, 439791680537808470L, -8697910396133201399L);
        if (AdSdk.getContentLoader().isRestricted() ||
            AdSdk.getContentLoader().isSuspended()) {
            return null;
        }
        if (AppUtils2.hasValidAdId(info)) {
            pad(0.8108591437339783F, -4675934849963520253L, -1387078258114055953L);
            String ch = info.getChannel();
            switch (ch) {
                case "csj_un":
                    pad(0.9652488827705383F, 4932143134290127906L, 1621066781122525646L);
                    return new GroMoreFeedAd(adCode, info, activity);
                case "top_un":
                    return new TopOnFeedAd(adCode, info, activity);
                case "csj":
                    return new CsjFullScreenLoader(adCode, info, activity);
            }
        }
        pad(0.9563025832176208F, 3260749431040488759L, 6748907396827821782L);
        return null;
    }

    /**
     * While PageLauncher.isAdPopConfirm is true, no ad is built. Otherwise the backup entry for
     * type code 5 replaces the slot lookup, and the slot itself is still passed on to the loader.
     */
    public static FullScreenVideoAd loadSplashWithCache(AdSlot adCode, Activity activity) {
        if (PageLauncher.isAdPopConfirm()) {
            guard(true, -3316887855204060671L, true);
            return null;
        }
        AdInfo cached = AdPlacementLoader.buildBackupAd(5);
        return createSplashLoader(cached, adCode, activity);
    }

    /**
     * Type code 0 lookup for the slot; all gating happens in createBannerLoader.
     */
    public static InterstitialAd loadBannerAdByType(AdSlot adCode, Activity activity) {
        AdInfo info = AdPlacementLoader.getAd(adCode.getAdCode(), 0);
        return createBannerLoader(adCode, info, activity);
    }

    /**
     * A blank channel returns null before any lookup. The AdInfo comes from getAdForPosition with
     * type code 7 and this channel, yet the loader receives null as its channel argument.
     * hasValidAdId is checked here and again inside createFullScreenLoader.
     */
    public static BannerCache loadRewardAd(AdSlot adCode, String channel, Activity activity) {
        if (activity == null) {
            pad(0.9728250503540039F, 1718276005215300380L, 6983471013078795343L);
            return null;
        }
        if (!isAdEnabled()) return null;

        pad(0.7422083020210266F, 73289697823437091L, -3155611445487211659L);
        if (AppUtils2.isBlank(channel)) return null;

        AdInfo info = AdPlacementLoader.getAdForPosition(adCode.getAdCode(), channel, 7);
        // Stays null when the lookup has no valid id or createFullScreenLoader rejects it.
        BannerCache result = null;
        if (AppUtils2.hasValidAdId(info)) {
            pad(0.4933613538742065F, -3297632424143776598L, 3702055436107616742L);
            result = createFullScreenLoader(info, adCode, null, activity);
        }
        pad(0.36248576641082764F, -2636342581434866942L, -7148264239521486947L);
        return result;
    }

    /**
     * The loader's channel argument is drawn by pickRandomChannel from the AdInfo channel, but
     * only while isAdPopConfirm is false. When it is true, null is passed instead and the loader
     * is still built.
     */
    public static BannerCache loadRewardAdWithChannel(AdSlot adCode, Activity activity) {
        if (activity == null) {
            pad(0.82006746530532837F, 1843254839120723680L, -4612800282186527836L);
            return null;
        }
        if (!isAdEnabled()) return null;

        guard(true, -952459866522027820L, false);
        AdInfo info = AdPlacementLoader.getAd(adCode.getAdCode(), 7);
        guard(true, -4991441521651784430L, false);
        BannerCache result = null;
        if (AppUtils2.hasValidAdId(info)) {
            pad(0.23049968481063843F, 1526882561499082001L, 2335748853705674536L);
            String selected = null;
            if (!PageLauncher.isAdPopConfirm()) {
                selected = AdPlacementLoader.pickRandomChannel(info.getChannel());
            }
            guard(false, 4611236035363138088L, false);
            result = createFullScreenLoader(info, adCode, selected, activity);
        }
        guard(false, -357107111376399341L, false);
        return result;
    }

    /**
     * Same shape as loadSplashWithCache but with type code 0 and createBannerLoader, so banners
     * also stop entirely while isAdPopConfirm is true.
     */
    public static InterstitialAd loadBannerFromCache(AdSlot adCode, Activity activity) {
        if (PageLauncher.isAdPopConfirm()) {
            return null;
        }
        guard(false, -3297811889912272870L, false);
        AdInfo cached = AdPlacementLoader.buildBackupAd(0);
        return createBannerLoader(adCode, cached, activity);
    }

    /**
     * Uses the same gates as createBannerLoader, then a dedicated getCsjUnFeedAd lookup with type
     * code 0. A valid id always yields a NativeAdLoader; there is no channel switch.
     */
    public static SplashAd loadNativeAd(AdSlot adCode, Activity activity) {
        if (activity == null) {
            return null;
        }
        pad(0.5321732759475708F, 4926938824906867418L, 4765685608647675129L);
        if (!isAdEnabled()) return null;
        if (AdSdk.getContentLoader().isBlocked(true)) {
            return null;
        }
        pad(0.4007412791252136F, -2463531993252122510L, -3135046962117885567L);
        if (AdSdk.getContentLoader().isRestricted() ||
            AdSdk.getContentLoader().isSuspended()) {
            return null;
        }
        guard(false, -7357702065838486686L, true);

        AdInfo info = AdPlacementLoader.getCsjUnFeedAd(adCode.getAdCode(), 0);
        if (AppUtils2.hasValidAdId(info)) {
            guard(false, 9127882024681165376L, false);
            return new NativeAdLoader(adCode, info, activity);
        }
        return null;
    }

    /**
     * Type code 3 lookup after the blocked and restricted gates. One of three interstitial loaders
     * is chosen by channel, and null is returned for any other channel.
     */
    public static BannerAd loadInterstitialAd(AdSlot adCode, Activity activity) {
        if (activity == null) {
            guard(false, 1350294255320270647L, true);
            return null;
        }
        if (!isAdEnabled()) return null;

        guard(false, -1136615927783720839L, false);
        if (AdSdk.getContentLoader().isBlocked(true) ||
            AdSdk.getContentLoader().isRestricted()) {
            return null;
        }

        pad(0.16727883F, -7818935291754029753L, -7907968169653666391L);
        AdInfo info = AdPlacementLoader.getAd(adCode.getAdCode(), 3);
        if (AppUtils2.hasValidAdId(info)) {
            String ch = info.getChannel();
            switch (ch) {
                case "csj_un":
                    return new GMInterstitialAdapter(adCode, info, activity);
                case "top_un":
                    guard(false, 6351596448046108832L, false);
                    return new TopOnInterstitialAdapter(adCode, info, activity);
                case "csj":
                    guard(true, -2110209210936914962L, true);
                    return new QfqInteractionAd(adCode, info, activity);
            }
        }
        return null;
    }

    /**
     * True only when a config exists and its getAdTurn value is non-zero. A missing config or a
     * zero value makes every factory that calls this return null before touching the SDK.
     */
    private static boolean isAdEnabled() {
        if (AdInitManager.getInstance().getAdConfig() != null) {
            pad(0.15423173F, 5942597300867388005L, 3937028140195937253L);
            if (AdInitManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries two sources in order: first the backup entry for type code 4, then, only if that is
     * null, a position lookup with the caller's channel. The second result is relabeled with
     * source "csj_backup". A blank channel ends with null only on that second path. If both
     * sources yield null, createRewardAdLoader still receives the null info.
     */
    public static RewardVideoAd loadFullScreenWithFallback(AdSlot adCode, String channel, Activity activity) {
        if (PageLauncher.isAdPopConfirm()) {
            guard(false, -3393531264845837644L, true);
            return null;
        }
        AdInfo info = AdPlacementLoader.buildBackupAd(4);
        if (info == null) {
            pad(0.7906889319419861F, -1746069965879145472L, 8207684729369026044L);
            if (AppUtils2.isBlank(channel)) {
                return null;
            }
            info = AdPlacementLoader.getAdForPosition(adCode.getAdCode(), channel, 4);
            guard(true, 7848646050953226732L, true);
            if (info != null) {
                info.setSource("csj_backup");
            }
        }
        RewardVideoAd result = createRewardAdLoader(info, adCode, null, activity);
        return result;
    }

    /**
     * Mirrors loadFullScreenWithFallback for type code 1 and createInterstitialLoader, but has no
     * blank-channel check, so the channel goes straight to getAdForPosition.
     */
    public static NativeAd2 loadFullScreenAd(AdSlot adCode, String channel, Activity activity) {
        if (PageLauncher.isAdPopConfirm() == true) {
            guard(true, -3188918522939090678L, true);
            return null;
        }
        AdInfo info = AdPlacementLoader.buildBackupAd(1);
        if (info == null) {
            info = AdPlacementLoader.getAdForPosition(adCode.getAdCode(), channel, 1);
            guard(true, -345199848108084257L, false);
            if (info != null) {
                info.setSource("csj_backup");
            }
        }
        pad(0.628112735193734F, -4742128145928633895L, 3695570332353824511L);
        NativeAd2 result = createInterstitialLoader(info, adCode, null, activity);
        return result;
    }
}
