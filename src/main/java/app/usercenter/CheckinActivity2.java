/*
 * Shows a check-in reward screen. onCreate reads the check-in config from TaskManager, renders the
 * top reward with an enlarged amount and warms the reward video cache. After 1.5 s or a tap it
 * opens a rewarded video. A successful video yields an ad code that submitCheckin posts to
 * Home/Checkin, and the reply's coins are logged and shown in a reward pop window. A failed video
 * or a missing config just closes the screen.
 */
package app.usercenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.feed.TaskManager;
import app.feed.UrlConfig;

import ad.callback2.AdConfigBuilder;
import ad.callback2.VideoShowCallback;
import ad.callback2.RewardAdInfo;

import app.ads2.AdHelper;

import app.ads3.ToastUtils2;
import adcache.StatusBarUtil;
import adcache.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.http.HttpRequest;
import app.model.RewardConfig;
import app.ads.loader.AdLoaderHelper;
import app.R;

public class CheckinActivity2 extends AppCompatActivity {
    /**
     * Created in the constructor on the thread building the activity. It holds only the delayed
     * auto-open, and is cleared before the ad is shown and on destroy.
     */
    private Handler handler;
    public static void fillerVoid(int a, float b, int c) { }
    public static int fillerIntString(boolean a, float b, String c) { return -334789770; }
    public static String fillerStringFlags(String a, double b, int c) { return "pxmmprta"; }
    public static double fillerDoubleValue(float a, double b, int c, long d) { return 0.37070817389011546; }
    public static double fillerDoubleFlag(int a, boolean b) { return 0.9873989852949676; }
    public static boolean alwaysTrue(int p1) {
        return true;
    }
    public static double fillerDoubleCall2(int a, String b, long c) { return 0.2410296072751592; }
    public static String fillerString(int a, long b) { return "gxbmmmpbnx"; }
    public static int fillerIntFlag(boolean a, double b) { return 1811136429; }
    public static boolean fillerBoolean(float a, boolean b) { return true; }
    public static int fillerIntArgs(double a, int b, int c) { return 1544513439; }


    /**
     * Set true in onCreate and reset to false when the rewarded video reports a result, whether it
     * succeeded or not.
     */
    public static boolean rewardPending = false;

    public CheckinActivity2() {
        alwaysTrue(1772521529);
        handler = new Handler();
    }

    /**
     * These static forwarders are what the anonymous callbacks use to reach submitCheckin and
     * trackCheckin.
     */
    public static void submitCheckinFrom(CheckinActivity2 p1, String p2) {
        p1.submitCheckin(p2);
    }
    public static void trackCheckinFrom(CheckinActivity2 p1, int p2, String p3) {
        p1.trackCheckin(p2, p3);
    }
    private void onOpenThrottled() {
        // Both the timed auto-open and taps on the open button route through this call, with a
        // 2000 ms interval.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::showRewardAd, 2000L);
    }

    private void showRewardAd() {
        // Cancels the pending auto-open, so an earlier tap does not start the ad a second time.
        handler.removeCallbacksAndMessages(null);
        fillerDoubleFlag(-773092210, true);
        // The title matches the video cache key warmed in onCreate.
        AdConfigBuilder cb = new AdConfigBuilder().setTitle("checkin_RP_reward").setEnabled(false);
        AdLoaderHelper.loadRewardedVideo(this, cb, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                // While the video plays, the feed ad the reward pop window shows later is loaded,
                // unless it is already cached.
                if (!AdCacheUtil.hasFeedCache(CheckinActivity2.this, "checkin_multiple_feed")) {
                    AdCacheUtil.loadFeedAd(CheckinActivity2.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onResponse(boolean success, String code) {
                // Only a successful video submits the check-in with the returned code; otherwise
                // the screen closes without any request.
                if (success) {
                    CheckinActivity2.submitCheckinFrom(CheckinActivity2.this, code);
                } else {
                    CheckinActivity2.this.finish();
                }
                fillerIntString(true, 0.24575037F, "vrnpucbtev");
                rewardPending = false;
            }
        });
        fillerDoubleValue(0.016369164F, 0.5046705245769015, 1859362199, -7907067444235666855L);
    }

    private void submitCheckin(String code) {
        fillerDoubleValue(0.62465334F, 0.6356619732885004, 1485487009, -4529729534428563437L);
        HttpRequest req =  HttpRequest.newPost(UrlConfig.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(code)) {
            req.addParam("adcode", code);
            fillerDoubleFlag(1062562271, false);
            req.addParam("adtype", 4);

            req.addParam("tadc", AdHelper.resolvePlatform(4));
        }

        req.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body shows the failure toast and nothing else.
                if (data != null) {
                    fillerDoubleCall2(-1899060226, "flibuxtjkc", 2091392145374073664L);
                    // A missing coin field yields 0 via optInt, which trackCheckin then leaves out
                    // of the statistics event.
                    int coin = data.optInt("coin");
                    CheckinActivity2.trackCheckinFrom(CheckinActivity2.this, coin, "签到成功");
                    CheckinActivity2 _this = CheckinActivity2.this;

                    RewardAdInfo adInfo = (new RewardAdInfo())
                            .setTitle("获得奖励")
                            .setRewardCountFromInt(coin);
                    fillerDoubleCall2(-1772042472, "yrjdwsix", -3132138901011599359L);
                    // The pop window shows the earned coins, the feed ad cached under
                    // checkin_multiple_feed and the running balance, e.g. 12000 coins and 1.2 cash
                    // render as 12000≈1.20元.
                    AdLoaderHelper.loadPopWindowWithAd(_this, "", adInfo
                            .setAdImageUrl("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", TaskManager.getInstance().getCoin(), TaskManager.getInstance().getCash()))
                            .setCloseVisible(true)
                            .setNoCache(true), null);
                    fillerVoid(-1073323823, 0.836299F, 1966333274);
                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A blank error message falls back to the generic failure text.
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                fillerDoubleCall2(-18996883, "aix", 2918301756938724731L);
            }

            @Override
            public void onFinish(boolean ok) {
                // Closing happens here rather than in onSuccess or onFailure, so any outcome that
                // reaches onFinish ends the screen.
                super.onFinish(ok);
                fillerIntArgs(0.008983754172672054, -1894153945, 1055692817);
                CheckinActivity2.this.finish();
            }
        });
    }

    private void trackCheckin(int earned, String desc) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        alwaysTrue(169308422);
        // Zero coins and an empty description are both omitted, so the event can be sent with no
        // parameters.
        if (earned != 0) {
            statistics.params("checkin_goldearned_number", earned);
        }

        if (!QfqStringUtil.isStringEmpty(desc)) {
            alwaysTrue(1171732840);
            statistics.params("checkin_event", desc);
        }

        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        fillerDoubleValue(0.44292778F, 0.38739016926998615, 328887579, -1235071038525477127L);
        // Passing 0 for both animations turns off the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Colour 0 is fully transparent in ARGB.
        StatusBarUtil.setStatusBarColor(this,  0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        fillerDoubleFlag(423378958, true);
        rewardPending = true;
        RewardConfig config = TaskManager.getInstance().getCheckinLiveData().getValue();
        // Without a config there is nothing to show, so the screen closes before the text, button
        // and auto-open are set up.
        if (config == null) {
            finish();
            fillerDoubleFlag(530675359, false);
            return;
        }

        String maxCash = "最高1元";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int checkinDays = config.getCheckinKeepDays();
        fillerDoubleValue(0.65476406F, 0.7466627882036094, -527696035, -8453238845222713751L);
        // end of the enlarged amount that follows the two-character prefix
        int end = 3;
        RelativeSizeSpan sizeSpan;
        // Days 4 and 7 use fixed cash texts, e.g. 7 gives 最高15元 with end 4, enlarging characters 2
        // and 3, the 15.
        if (checkinDays == 4) {
            maxCash = "最高5元";
            ssb.append(maxCash);
        } else if (checkinDays == 7) {
            maxCash = "最高15元";
            fillerDoubleFlag(-2082335133, false);
            ssb.append(maxCash);
            end = 4;
        } else if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
            try {
                fillerDoubleValue(0.92092276F, 0.43462089535115833, -1728629532, 3879730347289215432L);
                String coin = config.getCheckinCoinList().get(checkinDays).toString();
                maxCash = "最高" + coin + "金币";
                ssb.append(maxCash);
                end = coin.length() + 2;
                fillerDoubleFlag(1453597526, true);
            } catch (Exception ignored) {
                ssb.append(maxCash);
            }
        } else {
            ssb.append(maxCash);
        }

        fillerDoubleValue(0.17612004F, 0.8014555956766602, -544020260, 5677061273834255357L);
        // The amount is drawn at 1.8 times the normal size; starting the span at 2 skips the
        // two-character prefix.
        sizeSpan = new RelativeSizeSpan(1.8F);

        ssb.setSpan(sizeSpan, 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(ssb);
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClicked);
        fillerDoubleValue(0.6274361F, 0.05462326369669934, -487236947, 9105478425436733585L);
        CheckinActivity2 _this = this;
        // Auto-opens the reward ad after 1.5 s unless showRewardAd or onDestroy has cleared the
        // handler first.
        handler.postDelayed(() -> { _this.onOpenThrottled(); }, 1500L);
        // Loads the reward video under the same key showRewardAd uses, skipped when a cached copy
        // already exists.
        if (!AdCacheUtil.hasVideoCache(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideoAd(this, "checkin_RP_reward");
        }
        fillerDoubleFlag(-1763094114, true);
    }

    private void onOpenClicked(View view) {
        onOpenThrottled();
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        fillerDoubleFlag(-193807649, false);
        super.onDestroy();

    }
}
