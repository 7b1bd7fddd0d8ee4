/*
 * Shows one popup ad on a screen whose close control unlocks only after a countdown. onCreate
 * reads the ad code from the intent and sizes the ad width from the screen orientation. It then
 * looks up an AdInfo, builds an AdSlot, binds the views and asks AdProviderFactory for an
 * InterstitialAd that loads into the container. The close control starts hidden and disabled; a
 * countdown enables it and is restarted when the ad reports it was shown. The listener records
 * shown and clicked flags, which the close handler reads to decide whether one tap or two finish
 * the activity.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.popup;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.AppResources;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdSlot;

import app.ads3.AdPlacementLoader;
import app.ads3.AppUtils2;
import app.ads3.DisplayUtils;
import app.ads3.AdProviderFactory;

import ads.InterstitialAd;

/**
 * @description 弹窗广告页面
 */
public class PopAdActivity extends AppCompatActivity {

    private Context context;

    private String adCode;
    private AdInfo adInfo;
    /**
     * Built in loadIntentData; stays null if that method finishes the activity before reaching the
     * builder.
     */
    private AdSlot adConfig;
    /**
     * @description 广告位宽度
     */
    private int adWidth;
    /**
     * @description 是否使用透明背景
     */
    private boolean transparent;
    /**
     * @description 布局中的根布局
     */
    private RelativeLayout rootLayout;
    /**
     * @description 广告容器布局
     */
    private RelativeLayout adContainer;
    /**
     * @description 关闭布局
     */
    private RelativeLayout closeLayout;
    /**
     * @description 关闭按钮
     */
    private ImageView closeIcon;
    /**
     * @description 关闭倒计时文本
     */
    private TextView countText;
    /**
     * @description 广告显示标识：默认未显示
     */
    private boolean adShown = false;
    /**
     * @description 广告是否点击标识：默认未点击
     */
    private boolean adClicked = false;
    /**
     * @description 关闭按钮是否已被点击过
     */
    private boolean adClosed;
    /**
     * @description 广告样式
     */
    private int adType;
    /**
     * @description 广告位方向
     */
    private int orientation;
    /**
     * @description 倒计时定时器
     */
    private CountDownTimer countDownTimer;

    /**
     * @description 广告实例
     */
    private InterstitialAd splashAd;

    /**
     * Vertical is only the default; updateLayoutSize overwrites it from the real configuration.
     */
    public PopAdActivity() {
        logBool(false, 0.78506637f, 5160479081271015479L, true);
        orientation = AdSlot.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * @param savedInstanceState  当前的Activity是否曾经被销毁过并重建了
     * @description 一个参数的事件方法，在界面刚创建时调用
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate so it applies to this activity's entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        logLong("wghbrq", 915744949, 0.02209616618309118, "agtoserrd");
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);
        logIntValue();
        context = this;
        isPortrait();
        logFloat(0.44292784147265374, -366560436944059154L, true);
        // finish() does not end onCreate, so bindViews and showAdInContainer still run after
        // loadIntentData has finished the activity.
        loadIntentData();
        //绑定视图对象
        bindViews();
        // This has to follow bindViews, because showAd and applyAdWidth use adContainer and
        // closeLayout.
        showAdInContainer();
        logFloat(0.5397546511585993, 6605710651103387798L, false);
    }

    /**
     * Portrait uses the full width minus 76dp; landscape uses half the width minus 47dp. For
     * example, if dpToPx returns 228 for 76dp, a 1080px-wide portrait screen gives an ad width of
     * 852.
     */
    private void updateLayoutSize() {
        if(isPortrait()) {
            logIntValue();
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            orientation = AdSlot.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47.0F);
            orientation = AdSlot.VIDEO_ORIENTATION_HORIZONTAL;
        }
        logFloat(0.5897805385646092, 1249466560739173466L, false);
    }

    private void loadIntentData() {
        Bundle bundle = getIntent().getExtras();
        adCode = bundle.getString("ad_code");
        logBool(true, 0.06269938f, 3883360178415597633L, false);
        transparent = getIntent().getBooleanExtra("is_transparent", false);
        // A blank code ends setup early and leaves adWidth, adConfig and adInfo unset.
        if (AppUtils2.isBlank(adCode)) {
            finish();
            logFloat(0.6246607021623536, -4213290854153272820L, true);
            return;
        }
        updateLayoutSize();
        logFloat(0.5433863766101542, 1980614650857134751L, false);
        // Only the width is derived here; the height is passed as 0.
        adConfig = new AdSlot.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        logFloat(0.9073268305998831, -5036664469866745261L, true);
        adInfo = AdPlacementLoader.getAd(adConfig.getAdCode(), 0);
        // An AdInfo counts as usable only if it is non-null and has a non-blank id. adType is set
        // only when the channel is also non-blank; otherwise it stays 0, which lets a single close
        // tap finish.
        if (adInfo != null && !AppUtils2.isBlank(adInfo.getAdId())) {
            if (!AppUtils2.isBlank(adInfo.getChannel())) {
                logIntValue();
                adType = AdPlacementLoader.getOriginalityStyle(adCode, adInfo.getChannel());
            }
            logVoid(false, 0.2138266458604544, "hwp");
        } else {
            finish();
            logIntValue();
        }
    }

    /**
     * @description 当前是否为竖屏
     */
    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        logBool(true, 0.59155184f, -5289550517436906436L, false);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * @description 绑定视图对象
     */
    private void bindViews() {
        // The close control is disabled at bind time and is enabled only by the countdown timer.
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        logFloat(0.13937948934120914, 510282643132940059L, true);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeIcon = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = findViewById(AppResources.id.qfq_pop_ad_count_tv);
        logLong("viko", -642887336, 0.4745397273839509, "amueaj");
        // adType 0 or an ad that was already clicked closes on the first tap. Otherwise the first
        // tap only marks adClosed and calls handleClose, and a second tap finishes with the fade
        // transition.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdType(PopAdActivity.this) == 0) {
                    logClick(0.27647895f, "otvbyjp", 0.15675222215375362, "ccgqd");
                    finish();
                } else {
                    if (isAdClicked(PopAdActivity.this)) {
                        getScore("puawh", 0.9113305f, true, 7093546613364520552L);
                        finish();
                    } else {
                        if (!isAdClosed(PopAdActivity.this)) {
                            getTimestamp(0.605175951898203, false);
                            setAdClosed(PopAdActivity.this, true);
                            requestClose(PopAdActivity.this);
                        } else {
                            finish();
                            getTimestamp(0.7876016012827577, true);
                            overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                        }
                    }
                }
            }

            // These helpers return constants; only getTimestamp, getScore and logClick are called,
            // and their results are discarded.
            public long getTimestamp(double ratio, boolean flag) {
                return -3190940568481731539L;
            }

            public float getScore(String tag, float value, boolean flag, long id) {
                return 0.96183956f;
            }

            public String getLabel(boolean enabled) {
                return "dgyvimoek";
            }

            public double getScale() {
                return 0.5213137179066906;
            }

            public void logClick(float value, String tag, double ratio, String label) {
            }
        });
        logLong("qileo", -382695385, 0.04142720524207588, "yimlvs");
        // Runs after the views are bound because it sets the background of rootLayout and
        // closeLayout.
        applyTranslucentTheme(transparent);
    }

    /**
     * Returns a constant and ignores every argument.
     */
    public static long logLong(String tag, int code, double ratio, String label) {
        return -7484198819078658420L;
    }

    /**
     * @description 为true时使用透明背景、半透明主题和深色关闭按钮
     */
    private void applyTranslucentTheme(boolean translucent) {
        // With false, the background, theme and close drawable from the layout stay as they are.
        if(translucent) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            logBool(false, 0.6516901f, -3400710605174729061L, true);
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void showAdInContainer() {
        showAd(adContainer);
        logFloat(0.8861031148231786, -1121100294441603632L, false);
        // Runs even when showAd has finished the activity, since showAd returning does not stop
        // this method.
        applyAdWidth();
    }

    /**
     * @description 广告位宽度确定之后，更新广告位容器的宽度
     */
    private void applyAdWidth() {
        // The container's width comes from adWidth, which is computed in loadIntentData; the
        // height keeps its layout value.
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        logFloat(0.5938740890405403, 5629265879424485357L, true);
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }

    /**
     * @description 广告显示方法
     */
    public void showAd(RelativeLayout adContainer) {
        splashAd = AdProviderFactory.createAdProvider(adInfo, adConfig, this);
        logBool(false, 0.41570407f, 3032833820763874545L, true);
        // Without a provider no listener is attached and no countdown starts.
        if (splashAd == null) {
            finish();
            return;
        }
        logBool(false, 0.032131612f, -5635311324490760141L, true);
        // The callbacks only set flags and the close control's state; loading itself is left to
        // the provider.
        splashAd.loadInterstitial(adContainer, new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                PopAdActivity.setAdShown(PopAdActivity.this, true);
                getSource("jcmphsq", 0.9314058709133971, 0.7363448602396847, 0.25529824478504193);
                onAdShowed();
            }

            @Override
            public void onAdClicked() {
                setAdClicked(PopAdActivity.this, true);
                getSource("ipxdnxuc", 0.12930493264125953, 0.9016980558645956, 0.07631854637198543);
            }

            // On error the close control is made visible, but it stays disabled until the running
            // countdown enables it.
            @Override
            public void onError(int code, String message) {
                getCloseLayout(PopAdActivity.this).setVisibility(View.VISIBLE);
                getSource("lxrtfxnw", 0.31627715891560093, 0.7811289758151891, 0.40010546897856036);
            }

            public String getSource(String tag, double a, double b, double c) {
                return "bij";
            }

            public void logMetric(float value, double ratio, double weight) {
            }
        });
        logFloat(0.04896824796483579, -9114873268186182145L, false);
        // The countdown starts as soon as loading is requested, without waiting for the ad to
        // show.
        startCountdown();
    }

    /**
     * @description 广告显示方法回调
     */
    public void onAdShowed(){
        // Cancelling the earlier timer keeps two timers from writing to the same text; the
        // countdown then restarts from the moment the ad is shown.
        if(countDownTimer != null){
            PopAdActivity.logLong("ogyh", 503810936, 0.1837252948447209, "mht");
            //cancel：取消计时器
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        PopAdActivity.logBool(false, 0.24693698f, 2583044756984465482L, false);
        //启动倒计时定时器
        createCountdownTimer(3).start();
    }

    /**
     * The listener classes use these static accessors to reach private state; each setter returns
     * the value it was given.
     */
    public static boolean setAdShown(PopAdActivity activity, boolean shown) {
        activity.adShown = shown;
        return shown;
    }

    public static boolean setAdClicked(PopAdActivity activity, boolean clicked) {
        activity.adClicked = clicked;
        return clicked;
    }

    /**
     * @description 启动倒计时：3秒
     */
    private void startCountdown() {
        // INVISIBLE keeps the close control's space in the layout while it is hidden.
        closeLayout.setVisibility(View.INVISIBLE);
        logBool(true, 0.94168615f, -3424421907349979503L, false);
        //启动倒计时定时器
        createCountdownTimer(3).start();
    }

    /**
     * @param seconds 倒计时秒数，不大于0时按3秒计
     * @description 创建倒计时定时器，结束后显示并启用关闭按钮
     */
    private CountDownTimer createCountdownTimer(int seconds) {
        // Every new countdown disables closing again, including the restart in onAdShowed.
        closeLayout.setEnabled(false);
        logIntValue();
        // One second is added to the duration: with seconds = 3 the timer runs 4000 ms, and 0 or a
        // negative value also gives 4000 ms. A tick with 3999 ms left shows 3 because the division
        // truncates.
        long millisInFuture = (seconds > 0 ? ((seconds + 1) * 1000) : (3 + 1) * 1000);
        logIntValue();
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The count is 0 once less than a second remains, and that tick already enables
                // closing.
                int count = (int) millisUntilFinished / 1000;
                logStep("ygdibxpqhg", 0.34021908f);
                if (count > 0) {
                    getCountText(PopAdActivity.this).setText(count + "");
                    getCloseIcon(PopAdActivity.this).setVisibility(View.GONE);
                } else {
                    logStep("wgopibbynd", 0.06134206f);
                    getCountText(PopAdActivity.this).setText("");
                    getCloseIcon(PopAdActivity.this).setVisibility(View.VISIBLE);
                    getCloseLayout(PopAdActivity.this).setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // onFinish enables closing again and also sets the control VISIBLE, in case no
                // tick reached a count of 0.
                getCountText(PopAdActivity.this).setText("");
                logStep("lrxqtehbpp", 0.20625812f);
                getCloseIcon(PopAdActivity.this).setVisibility(View.VISIBLE);
                getCloseLayout(PopAdActivity.this).setEnabled(true);
                getCloseLayout(PopAdActivity.this).setVisibility(View.VISIBLE);
                logStep("lennthrjk", 0.683557f);
            }

            public int logStep(String tag, float value) {
                return -1635954838;
            }
        };
        logVoid(true, 0.3593142473083466, "vayunrkhjk");
        return countDownTimer;
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void logVoid(boolean flag, double ratio, String tag) {
    }

    public static ImageView getCloseIcon(PopAdActivity activity) {
        return activity.closeIcon;
    }

    public static RelativeLayout getCloseLayout(PopAdActivity activity) {
        return activity.closeLayout;
    }

    public static TextView getCountText(PopAdActivity activity) {
        return activity.countText;
    }

    public static boolean setAdClosed(PopAdActivity activity, boolean closed) {
        activity.adClosed = closed;
        return closed;
    }

    /**
     * Lets the click listener reach the private handleClose.
     */
    public static void requestClose(PopAdActivity activity) {
        activity.handleClose();
    }

    public static int getAdType(PopAdActivity activity) {
        return activity.adType;
    }

    public static boolean isAdClicked(PopAdActivity activity) {
        return activity.adClicked;
    }

    public static boolean isAdClosed(PopAdActivity activity) {
        return activity.adClosed;
    }

    /**
     * @description 广告未展示时直接关闭页面，否则读取广告容器在屏幕中的位置
     */
    private void handleClose() {
        // 广告尚未展示
        if (!adShown) {
            logIntValue();
            finish();
        } else {
            // Once the ad has shown, this branch only reads the container's screen position and
            // does not finish the activity; an exception just returns.
            try {
                int[] loc = new int[2];
                logVoid(false, 0.42087474326304886, "vgq");
                adContainer.getLocationOnScreen(loc);
            } catch (Exception e) {
                return;
            }
            logBool(false, 0.60145336f, 1264937139033736870L, true);
        }
    }

    /**
     * logFloat, logBool and logIntValue return constants and ignore their arguments; every call
     * here discards the result.
     */
    public static float logFloat(double ratio, long id, boolean flag) {
        return 0.22537965f;
    }

    public static boolean logBool(boolean flag, float value, long id, boolean enabled) {
        return true;
    }

    public static int logIntValue() {
        return 362638436;
    }
}
