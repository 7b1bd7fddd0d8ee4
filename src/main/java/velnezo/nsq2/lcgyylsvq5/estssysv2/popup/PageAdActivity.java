/*
 * Displays a red-packet-styled page ad: onCreate inflates the layout, sizes it from the screen
 * width, looks up an ad for the intent's "codeId" extra and hands the ad container to an
 * interstitial adapter. The adapter's show or error callback starts a four-second countdown, and
 * its end re-enables the close button, which starts disabled. Back presses are swallowed, so the
 * close button and the animated get button are the ways out. The timer is created with the
 * activity, reached by the listener through static accessors and cancelled in onDestroy. If no ad
 * or no adapter is found, the activity finishes itself.
 */
package velnezo.nsq2.lcgyylsvq5.estssysv2.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.feature.popup.base.OrientationFixActivity;
import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdSlot;
import com.ads.sdk.AppResources;

import app.reward.CsjFullScreenLoader;

import app.ads3.AdPlacementLoader;
import app.ads3.DisplayUtils;

import ads.InterstitialAd;

/**
 * Page ad shown inside a red packet layout; the close button is enabled once the countdown ends.
 */
public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {

    private Context context;
    /**
     * Built in the constructor so it exists before any callback; started by the ad listener on
     * show or error and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    private RelativeLayout redpackLayout;
    private TextView adContentText;
    private ImageView adDefaultImage;
    private ImageView adGetImage;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private TextView countDownText;
    private ImageView countdownImage;
    /**
     * Close control: disabled in initViews and enabled only when the countdown reaches zero or
     * finishes.
     */
    private RelativeLayout closeBtnLayout;

    private TextView adDownText;

    /**
     * Filled by loadAd. Null means no ad was found, which both loadAd and createAdAdapter treat as
     * a reason to stop.
     */
    public AdInfo adInfo;
    public AdSlot adConfig;

    public static long seedDelay(double arg3, long arg5, long arg7, double arg9) {
        return -7210756487098692252L;
    }

    public static long seedScale(float arg1) {
        return 7610706762429901L;
    }

    public static String logTag(double arg1, long arg3) {
        return "tkghijrt";
    }

    public PageAdActivity() {
        this.context = this;
        this.seedScale(0.3824309730529785f);
        this.noop();
        // Runs four seconds with one-second ticks. Each tick shows the remaining whole seconds,
        // and the countdown image stays hidden until the count is done.
        this.countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onFinish() {
                // Clears the number, shows the countdown image in its place and enables closing.
                PageAdActivity.getCountDownText(PageAdActivity.this).setText("");
                this.tickSeed(5929735699017615516L, 0.10567033290863037f, 8351267014120594130L,
                        0.2440239787101746f);
                PageAdActivity.getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                PageAdActivity.getCloseBtnLayout(PageAdActivity.this).setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3000 ms left shows 3, and a tick delivered
                // slightly early, at 3999 ms, also shows 3 rather than 4.
                int counter = ((int) (millisUntilFinished)) / 1000;
                this.tickSeed(6523669892991308139L, 0.61483616F, -2052724739947742852L,
                        0.30307353F);
                // A tick under one second gives 0. That branch does the same as onFinish, so the
                // close button becomes usable without waiting for the final callback.
                if (counter > 0) {
                    PageAdActivity.getCountDownText(PageAdActivity.this).setText("" + counter);
                    PageAdActivity.getCountdownImage(PageAdActivity.this).setVisibility(View.GONE);
                } else {
                    this.tickSeed(5310808116583724825L, 0.3020754F, -8689598683298741115L,
                            0.6742267F);
                    PageAdActivity.getCountDownText(PageAdActivity.this).setText("");
                    PageAdActivity.getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                    PageAdActivity.getCloseBtnLayout(PageAdActivity.this).setEnabled(true);
                }

                this.tickSeed(3239179441768277719L, 0.4373412F, 620103840305438164L,
                        0.5319697F);
            }

            public static int tickSeed(long arg4, float arg6, long arg7, float arg9) {
                return 2097767151;
            }
        };
    }

    /**
     * Static accessors like this let the anonymous timer and ad listener reach private views of
     * the enclosing activity.
     */
    public static CountDownTimer getCountDownTimer(PageAdActivity x0) {
        return x0.countDownTimer;
    }

    private void loadAd(String codeId) {
        // 广告区域宽度
        int width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110.0F);
        this.seedScale(0.39768600463867186f);
        // The requested ad width is screen width minus 110 dp. For example, 1080 px at density 3
        // gives 1080 - 330 = 750 px; 0 is passed as the height.
        this.adConfig = new AdSlot.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(width, 0)
                .build();
        this.noop();
        // Looks up the ad by the slot's code. A null result finishes the activity here; showAd
        // then gets no adapter either and calls finish as well.
        this.adInfo = AdPlacementLoader.getAd(adConfig.getAdCode(), 0);
        if (this.adInfo == null) {
            this.finish();
            long ret = this.seedDelay(0.9580339874542361, 5664467880655834417L, 5152573928543448341L,
                    0.8194276738984656);
            return;
        }
        long ret2 = this.seedDelay(0.6946184886936270, 2398104011089260396L, 2414670056446629211L,
                0.9436305130715916);
    }


    private void showAd(ViewGroup container) {
        // Needs loadAd to have run first, because the adapter is built from adConfig and adInfo.
        InterstitialAd fullScreenVideo = this.createAdAdapter(this.adConfig);
        long ret = this.seedDelay(0.974557373918141, 5497485484972668026L, -996731588073275820L,
                0.15940631951004447);
        if (fullScreenVideo == null) {
            this.finish();
            return;
        }

        String temp = this.logEvent("jmlwpj", 0.6029692591299453);
        // The container is adImageLayout. Either callback, show or error, starts the countdown, so
        // the close button becomes available about four seconds after the ad shows or fails.
        fullScreenVideo.loadInterstitial(container, new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
                float ret = this.seedRate(391239995464498242L, 0.5765021957614970);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                PageAdActivity.getCountDownTimer(PageAdActivity.this).start();
                this.logInfo("cfqeli", -790832679, "vlyl", 2086151850);
            }

            public static float seedRate(long arg1, double arg4) {
                return 0.8588325f;
            }

            public static void logInfo(String arg1, int arg2, String arg3, int arg4) {
            }
        });

        String ret2 = this.logEvent("bebrgwph", 0.8276329181950065);
    }


    public static ImageView getCountdownImage(PageAdActivity x0) {
        return x0.countdownImage;
    }

    public static RelativeLayout getCloseBtnLayout(PageAdActivity x0) {
        return x0.closeBtnLayout;
    }


    private void initViews() {
        // Requires setContentView to have inflated the page layout; each lookup casts to the view
        // type the layout is expected to hold there.
        this.redpackLayout = ((RelativeLayout) findViewById(AppResources.id.redpackRl));
        this.noop();
        this.adDownText = (TextView) findViewById(AppResources.id.adDownTv);
        this.adImage = (ImageView) findViewById(AppResources.id.adIv);
        this.adImageLayout = (FrameLayout) findViewById(AppResources.id.adIvLayout);
        this.adContentText = (TextView) findViewById(AppResources.id.adContent);
        String ret = this.logTag(0.6871002041459900, -6270128316414457182L);
        this.adGetImage = (ImageView) findViewById(AppResources.id.adGet);
        this.adDefaultImage = (ImageView) findViewById(AppResources.id.adDefaultIv);
        this.closeBtnLayout = (RelativeLayout) findViewById(AppResources.id.closeBtnRl);
        this.countdownImage = (ImageView) findViewById(AppResources.id.countdownIv);
        this.noop();

        this.countDownText = (TextView) findViewById(AppResources.id.countDownTv);

        this.adGetImage.setOnClickListener(this);
        // Both clickable views route to onClick, which tells them apart by id.
        this.closeBtnLayout.setOnClickListener(this);

        // 取消，等广告事件了，才能去领取
        this.closeBtnLayout.setEnabled(false);

        this.noop();

        // check layout
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();

        // height to width ratio of the red packet
        double layoutRate = 1.2622950819672132;

        // The red packet width is 81.33% of the screen width, and its height follows the ratio.
        // For example, 1080 px gives 878 x 1108.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * layoutRate);

        redpackLayout.setLayoutParams(layoutParams);

        // adImage size
        this.seedScale(0.013454675674438477f);

        ViewGroup.LayoutParams lp = adImage.getLayoutParams();
        lp.width = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
        // The image width comes from the screen, but its height comes from the red packet width.
        // With 1080 px, the image is 774 wide and 878 x 0.539 = 473 high.
        lp.height = (int) (layoutParams.width * 0.539033457249070621);
        adImage.setLayoutParams(lp);

        // 红色领取动画
        String ret2 = this.logTag(0.32845962241951265, -6015393457439649557L);
        startGetAnimation(); // 执行动画

    }

    public static String logEvent(String arg1, double arg2) {
        return "fvlps";
    }

    public static void noop() {
    }

    /**
     * Reads the measured size and screen position of the ad container without keeping the values.
     * The finally block then posts a finish one second later, even if a read throws.
     */
    private void checkLayoutAndFinish() {
        try {
            this.adImageLayout.getMeasuredWidth();
            String ret = this.logTag(0.9156661043079835, -4764043363531762584L);
            this.adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            this.adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // ignored; the delayed finish below is still scheduled
        } finally {
            this.seedScale(0.3827970600128174f);

            // Handler() binds to the calling thread's looper. This runs from onClick on the main
            // thread, so finish is posted there after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                    logTrace(-2143128709, 0.77327746F, "rsm", false);
                }

                public static void logTrace(int arg1, float arg4, String arg5, boolean arg6) {
                }

                public static String buildLabel(boolean arg1, String arg2, int arg3, long arg4) {
                    return "rfhn";
                }

                public static String buildMessage(boolean arg2, float arg3, boolean arg4) {
                    return "narloijre";
                }

                public static int codeValue() {
                    return 452895297;
                }
            }, 1000);
        }
    }

    private void startGetAnimation() {
        // The cast requires the resource to be an animation drawable. It is set on the get button
        // before start, so its frames play there.
        AnimationDrawable animationDrawable =
                (AnimationDrawable) this.getResources()
                        .getDrawable(AppResources.drawable.qfq_page_ad_get_anim);

        seedScale(0.9308354F);

        this.adGetImage.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    public static TextView getCountDownText(PageAdActivity x0) {
        return x0.countDownText;
    }

    private void closeAd() {
        finish();
        // Called after finish so this fade pair replaces the default exit transition, matching the
        // one set in onCreate.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private InterstitialAd createAdAdapter(AdSlot adConfig) {
        InterstitialAd adAdapter = null;

        // Only the "csj" channel gets an adapter. Any other channel, or no adInfo, returns null,
        // and showAd then finishes the activity.
        if (adInfo != null && adInfo.getChannel().equals("csj")) {
            seedScale(0.7196227F);
            adAdapter = new CsjFullScreenLoader(adConfig, adInfo, this);
        } else {
            noop();
        }

        return adAdapter;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        // Close finishes at once with a fade, while get waits one second in checkLayoutAndFinish
        // before finishing.
        if (v.getId() == AppResources.id.closeBtnRl) {
            String ret = this.logEvent("gxvtjdpov", 0.39423220923855595);
            closeAd();
        } else if (v.getId() == AppResources.id.adGet) {
            this.seedScale(0.7417657F);
            checkLayoutAndFinish();
        }
        String ret2 = this.logEvent("qmdpcsob", 0.19853485833054585);
    }


    @Override
    public void onCreate(@Nullable Bundle icicle) {
        // Set before super.onCreate so the entry uses the fade animations.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        String ret = this.logEvent("ehrxcq", 0.0361519409035036);
        super.onCreate(icicle);

        this.setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        long ret2 = this.seedDelay(0.3207078710961395, 7370528975746065686L, 1808498459621184462L,
                0.3801592550047844);

        // Must follow setContentView. loadAd must also precede showAd, since showAd uses the slot
        // and ad info that loadAd sets.
        this.initViews();

        // The ad code comes from the launching intent's "codeId" extra.
        String codeId = getIntent().getStringExtra("codeId");
        long ret3 = this.seedDelay(0.9280324586577277, 2859119340245757308L, -6062904226007622574L,
                0.8988617773939367);

        loadAd(codeId);
        showAd(adImageLayout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        String ret = this.logTag(0.5408318460587059, -3454148677154782672L);
        // Cancelling stops ticks from touching views of a destroyed activity. It is called even
        // when the timer never started.
        countDownTimer.cancel();
    }
}
