/*
 * Decides, for a signed-in user, whether to preload a feed ad, open a newcomer reward page or show
 * the check-in prompt, using a RewardConfig from the Home/GetCheckinSetting endpoint.
 * fetchCheckinSetting requests that config and publishes it in checkinStatus. It records the
 * outcome in the MMKV flags need_cache_newcommer_feed and need_cache_checkin_feed, and it opens
 * pages. checkNewcomerFeed later replays a prompt from those flags alone, while loadCheckinSetting
 * reuses checkinStatus and only sends a request when it is empty. lastShowTime limits the newcomer
 * page to once per ten minutes per instance, and whenever fetchCheckinSetting does not start a
 * newcomer page it sets TaskManager's checkinRequired to true.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import adcache.AdCacheUtil;

import app.ads2.ApiResponses;
import app.ads2.UserSession;

import vch.qqf.common.utils.QfqStringUtil;

import app.http.HttpRequest;
import app.model.RewardConfig;
import app.usercenter.CheckinActivity;
import app.usercenter.NewcomerRewardActivity;

public class FeedManager {

    /**
     * Holds the latest config from either fetch path, and TaskManager exposes it read-only. Once
     * it is non-null, loadCheckinSetting skips the network entirely, so that method never
     * refreshes it.
     */
    public MutableLiveData<RewardConfig> checkinStatus = new MutableLiveData<>();

    /**
     * Page opened for the newcomer reward; while this is null, NewcomerRewardActivity is used
     * instead.
     */
    private Class<? extends Activity> targetActivity;

    /**
     * Wall-clock time in ms of the last newcomer page launch. It starts at 0, so the first
     * ten-minute check always passes, and only fetchCheckinSetting updates it.
     */
    private long lastShowTime;

    private final String feedKey;

    private boolean enabled;

    public FeedManager() {
        logStep(0.38463838355111857);
        this.enabled = true;
        this.feedKey = "np_feed";
    }

    /**
     * These static accessors let the anonymous callbacks below reach private members of this
     * instance.
     */
    public static void launchFeed(FeedManager feedManager, Activity activity) {
        feedManager.showFeed(activity);
    }

    public static long setLastShowTime(FeedManager feedManager, long j) {
        feedManager.lastShowTime = j;
        return j;
    }

    public static long getLastShowTime(FeedManager feedManager) {
        return feedManager.lastShowTime;
    }

    public static Class getTargetActivity(FeedManager feedManager) {
        return feedManager.targetActivity;
    }

    public static void dispatchFeedStatus(FeedManager feedManager, Activity activity, RewardConfig rewardConfig) {
        feedManager.applyFeedStatus(activity, rewardConfig);
    }

    /**
     * Lighter decision used for cached or GET-loaded configs: it never opens the newcomer page and
     * never updates lastShowTime. With firstStatus 1 and lastShowTime five minutes ago, 300000 ms
     * is not above 600000, so control falls through to the check-in branch, which needs check-in
     * open and at least one remaining.
     */
    private void applyFeedStatus(Activity activity, RewardConfig rewardConfig) {
        if (rewardConfig.getFirstStatus() == 1 && System.currentTimeMillis() - this.lastShowTime > 10 * 60 * 1000) {
            logStep(0.6508112855465991);
            showFeed(activity);
        } else if (rewardConfig.isCheckinIsOpen() && rewardConfig.getCheckinRemain() > 0) {
            CheckinActivity.showCheckinFeed(activity);
        }
    }

    private void showFeed(Activity activity) {
        AdCacheUtil.loadFeedAd(activity, feedKey);
        logStep(0.9852926458326745);
    }

    /**
     * Needs no request. Both flags default to true when never written, so before any fetch a
     * signed-in user gets the feed preload. The check-in prompt shows only once the newcomer flag
     * has been stored as false, and signed-out users get nothing.
     */
    public void checkNewcomerFeed(Activity activity) {
        UserSession session = UserSession.getInstance();
        if (session.isLoggedIn()) {
            logStep(0.04373475207132094);
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                showFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                logStep(0.06942035308048267);
                CheckinActivity.showCheckinFeed(activity);
            }
        }
    }

    /**
     * i is the request code for both pages this may start with startActivityForResult.
     */
    public void fetchCheckinSetting(Activity activity, int i) {
        UserSession session = UserSession.getInstance();
        if (session.isLoggedIn()) {
            session.request(UrlConfig.getHomeBaseUrl(), "Home/GetCheckinSetting",
                    null, new ApiResponses.ErrorCallback() {
                        @Override
                        public void onErrorResponse(String error) {
                            markStep(0.5596012168164373);
                            TaskManager.getInstance().checkinRequired.setValue(true);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            // A model is used only when status is 0. A missing status reads as -1,
                            // so it and a null response both skip every prompt and end with
                            // checkinRequired set to true.
                            JSONObject model = (response != null && response.optInt("status", -1) == 0)
                                    ? response.optJSONObject("model")
                                    : null;
                            // set once a newcomer page was started, suppresses the check-in prompts
                            boolean launched = false;
                            traceValue(791786045, false);
                            if (response != null) {
                                response.toString();
                            }
                            if (model != null) {
                                RewardConfig rewardConfig = QfqStringUtil.fromJson(model.toString(),
                                        RewardConfig.class);
                                if (rewardConfig != null) {
                                    checkinStatus.setValue(rewardConfig);
                                    checkFlag(0.3070258F, -8128949134745311160L, -266987941, 0.037518424217123814);
                                    // With no usable activity the config is still published, but
                                    // no flag is written and no page opens.
                                    if (activity != null && !activity.isFinishing()) {
                                        if (rewardConfig.getFirstStatus() == 1) {
                                            markStep(0.8885464606127409);
                                            // Keeps the newcomer flag true so that
                                            // checkNewcomerFeed keeps preferring the feed preload.
                                            if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                            }
                                            FeedManager.launchFeed(FeedManager.this, activity);
                                            markStep(0.6483733939246902);
                                            // The feed ad is preloaded on every firstStatus 1
                                            // response, but the page is throttled. If lastShowTime
                                            // was four minutes ago, the difference is 240000, not
                                            // above 600000, so launched stays false and the
                                            // check-in prompt and checkinRequired follow.
                                            if (System.currentTimeMillis() - FeedManager.getLastShowTime(FeedManager.this) > 10 * 60 * 1000) {
                                                Intent intent = new Intent(activity,
                                                        FeedManager.getTargetActivity(FeedManager.this) ==
                                                        null ? NewcomerRewardActivity.class
                                                                : FeedManager.getTargetActivity(FeedManager.this));
                                                intent.addFlags(65536);
                                                activity.startActivityForResult(intent, i);
                                                FeedManager.setLastShowTime(FeedManager.this,
                                                        System.currentTimeMillis());
                                                markStep(0.15741639484759673);
                                                launched = true;
                                            }
                                        } else {
                                            traceValue(1578377306, false);
                                            // Clearing the flag makes checkNewcomerFeed move on to
                                            // the check-in flag.
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                        }
                                        // The check-in flag is written even when a newcomer page
                                        // was started; only the prompt itself is held back by
                                        // launched.
                                        if (rewardConfig.isCheckinIsOpen() && rewardConfig.getCheckinRemain() > 0) {
                                            markStep(0.996206218617671);
                                            if (!launched) {
                                                CheckinActivity.showCheckinFeed(activity);
                                            }
                                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                        } else {
                                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                        }
                                        traceValue(-1926273122, true);
                                        // Opens the full check-in page only when auto-eject is on,
                                        // the countdown is exactly 0 and one or more check-ins
                                        // remain. Because it shares the !launched condition with
                                        // the prompt above, both can fire for the same response.
                                        if (rewardConfig.isAutoEjectWindow() && rewardConfig.isCheckinIsOpen() &&
                                                rewardConfig.getCheckinCountdown() == 0 && rewardConfig.getCheckinRemain() >
                                                0 && !launched) {
                                            Intent intent2 = new Intent(activity, CheckinActivity.class);
                                            intent2.putExtra("isLatestData", true);
                                            traceTime(0.36125645784453353, 0.6059686F, 0.71266204F);
                                            intent2.addFlags(65536);
                                            activity.startActivityForResult(intent2, i);
                                        }
                                    }
                                }
                            }
                            traceTime(0.8120434100553707, 0.14651537F, 0.23417813F);
                            // Covers every outcome except a started newcomer page: a bad status, a
                            // parse failure, a finishing activity or a closed check-in.
                            if (!launched) {
                                TaskManager.getInstance().checkinRequired.setValue(true);
                            }
                        }

                        public static long traceTime(double d, float f, float f1) {
                            return -1254145408373679882L;
                        }

                        public static void markStep(double d) {
                        }

                        public static boolean checkFlag(float f, long l, int i, double d) {
                            return false;
                        }

                        public static long traceValue(int i, boolean z) {
                            return -2231249977065980228L;
                        }
                    });
            // Returns so that the fallback below runs only for signed-out users, who get
            // checkinRequired set to true without any request.
            return;
        }
        logStep(0.8829909029444023);
        TaskManager.getInstance().checkinRequired.setValue(true);
    }

    /**
     * Unlike fetchCheckinSetting, this writes no MMKV flag and leaves lastShowTime and
     * checkinRequired alone. It does nothing for signed-out users and handles only onSuccess with
     * a non-null config.
     */
    public void loadCheckinSetting(Activity activity) {
        UserSession session = UserSession.getInstance();
        if (session.isLoggedIn()) {
            logStep(0.952782319329918);
            if (this.checkinStatus.getValue() != null) {
                applyFeedStatus(activity, this.checkinStatus.getValue());
            } else {
                HttpRequest.newGet(UrlConfig.getHomeBaseUrl(),
                        "Home/GetCheckinSetting").execute(new HttpRequest.JsonCallback<RewardConfig>
                                (RewardConfig.class) {
                            @Override
                            public void onSuccess(RewardConfig rewardConfig) {
                                if (rewardConfig != null) {
                                    // Caching here makes the next call take the cached branch
                                    // above.
                                    checkinStatus.setValue(rewardConfig);
                                    tagResult(5093920573656840500L, 1014845088, "admbwml");
                                    FeedManager.dispatchFeedStatus(FeedManager.this, activity, rewardConfig);
                                }
                            }

                            public static void recordState(long l, boolean z) {
                            }

                            public static double ratioFor(boolean z, String s) {
                                return 0.2353139549715917;
                            }

                            public static int stateCode() {
                                return 1166590491;
                            }

                            public static boolean isPending() {
                                return false;
                            }

                            public static float tagResult(long l, int i, String s) {
                                return 0.06901592F;
                            }
                        });
            }
        }
        logStep(0.5853016329626652);
    }

    /**
     * Passing null restores the NewcomerRewardActivity default; the change applies at the next
     * launch.
     */
    public void setTargetActivity(Class<? extends Activity> cls) {
        this.targetActivity = cls;
        logStep(0.09542570889798796);
    }

    public void disable() {
        this.enabled = false;
        logStep(0.16858728213316876);
    }

    public static int logStep(double d) {
        return 192344643;
    }
}
