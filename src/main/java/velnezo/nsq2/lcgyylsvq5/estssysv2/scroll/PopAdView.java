package velnezo.nsq2.lcgyylsvq5.estssysv2.scroll;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.ads.core.model.AdInfo;
import app.sdk.ads.core.model.AdSlot;
import com.sdk.core.AppResources;

import app.ads3.AdProviderFactory;
import app.ads3.AdPlacementLoader;
import app.ads3.DisplayUtils;
import app.ads3.AppUtils2;

import ads.InterstitialAd;

/**
 * A pop-up view that hosts one interstitial ad with a close button gated by a countdown.
 * Construction order matters: loadAd fills adWidth, adInfo and channelCode before initView
 * inflates the layout and setupAdView shows the ad into the container.
 */
public class PopAdView extends FrameLayout {

    private RelativeLayout rootLayout;
    private RelativeLayout container;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countText;
    private int orientation;
    private Context hostContext;
    private InterstitialAd expressAd;
    private AdSlot adConfig;
    private AdInfo adInfo;
    private int adWidth;
    private String adCode;
    private boolean showCloseButton;
    private boolean shown = false;
    private boolean clicked = false;
    private boolean rewarded;
    private CountDownTimer countDownTimer;
    private int channelCode;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getInterval();
        orientation = AdSlot.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean showClosed) {
        this(context, attrs);
        getInterval();
        hostContext = context;
        isPortrait();
        logStat(-7952462043526319596L, 119956418, 1585032145, 0.3831598335748345);
        loadAd(adCode, showClosed);
        initView();
        markDirty(true);
        setupAdView();
    }

    public static void callDismiss(PopAdView popAd) {
        popAd.dismiss();
    }

    public static ImageView getCloseIcon(PopAdView popAd) {
        return popAd.closeIcon;
    }

    public static boolean isClicked(PopAdView popAd) {
        return popAd.clicked;
    }

    public static boolean isRewarded(PopAdView popAd) {
        return popAd.rewarded;
    }

    public static boolean setClicked(PopAdView popAd, boolean value) {
        popAd.clicked = value;
        return value;
    }

    public static boolean setRewarded(PopAdView popAd, boolean value) {
        popAd.rewarded = value;
        return value;
    }

    private void initView() {
        View view = LayoutInflater.from(hostContext).inflate(AppResources.layout.qfq_activity_pop_ad, PopAdView.this);
        logStat(-5089708472038247958L, 1886306608, -2027328860, 0.9045709898192033);
        rootLayout = view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        container = view.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // The close control stays disabled until a countdown tick or onFinish enables it.
        closeLayout.setEnabled(false);
        getInterval();
        closeIcon = view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = view.findViewById(AppResources.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With channel code 0 the view is removed from its parent on the first tap. For
                // any other code, the first tap on an unclicked ad only marks the view as rewarded
                // and calls dismiss. A second tap, or any tap after a click, then removes the
                // view.
                if (getChannelCode(PopAdView.this) == 0) {
                    alwaysTrue();
                    ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                } else {
                    if (isClicked(PopAdView.this)) {
                        alwaysTrue();
                        ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                        return;
                    }
                    alwaysTrue();
                    if (!isRewarded(PopAdView.this)) {
                        setRewarded(PopAdView.this, true);
                        callDismiss(PopAdView.this);
                    } else {
                        alwaysTrue();
                        ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                    }
                }
            }

            public static double ratio(float value, long start, long end) {
                return 0.0226455433066175;
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static long seed(int value) {
                return 4753810795444071981L;
            }
        });
        markDirty(true);
        updateCloseStyle(showCloseButton);
    }

    private void showCloseCountdown() {
        // The close layout is hidden here and shown again only by onFinish, by showClose, or by
        // onError.
        closeLayout.setVisibility(View.INVISIBLE);
        getTimeout();
        createCountDown(3).start();
    }

    private void updateCloseStyle(boolean showCloseButton) {
        if (showCloseButton) {
            logStat(-7811965122132728577L, -1387103218, -1490915807, 0.6804649192786636);
            // Only the close-button variant makes the root transparent and swaps in the dark close
            // background. Changing the theme here affects the host context, not only this view.
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            hostContext.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(hostContext.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
        getInterval();
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        getInterval();
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void setupAdView() {
        showAd(container);
        getInterval();
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The container width is forced to adWidth, the same width passed as the accepted ad size
        // in the request.
        layoutParams.width = adWidth;
        container.setLayoutParams(layoutParams);
        logStat(157083349050279787L, -1002887072, 794221492, 0.13071071028457404);
    }

    public static int getChannelCode(PopAdView popAd) {
        return popAd.channelCode;
    }

    /**
     * When the ad has not been shown, dismiss removes the view from its parent. Once the ad has
     * been shown, it only reads the container position and never detaches the view, so removal is
     * left to a later close tap.
     */
    private void dismiss() {
        if (!shown) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                getInterval();
                Math.random();
                Math.random();
                int[] location = new int[2];
                markDirty(false);
                container.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            logStat(3636729697371318577L, 1110005872, -1540311646, 0.0635448583624394);
        }
    }

    public static RelativeLayout getCloseLayout(PopAdView popAd) {
        return popAd.closeLayout;
    }

    private CountDownTimer createCountDown(int originalTime) {
        closeLayout.setEnabled(false);
        getInterval();
        // The countdown runs one second longer than the requested time so that a tick with zero
        // seconds remaining can occur and enable the close button before onFinish. For example, 3
        // gives 4000 ms and ticks showing 3, 2, 1, then 0. A value of zero or below falls back to
        // the same 4000 ms.
        long totalTime = originalTime > 0 ? (originalTime + 1) * 1000 : 3000 + 1000;
        getTimeout();
        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division, so a remaining time
                // past the int range would wrap. A remaining time under 1000 ms yields 0, which
                // takes the branch that reveals and enables the close button.
                int second = (int) millisUntilFinished / 1000;
                scale(0.8986409453329834);
                if (second > 0) {
                    countText.setText(second + "");
                    getCloseIcon(PopAdView.this).setVisibility(View.GONE);
                } else {
                    tickValue(-1930406160, false);
                    countText.setText("");
                    getCloseIcon(PopAdView.this).setVisibility(View.VISIBLE);
                    getCloseLayout(PopAdView.this).setEnabled(true);
                }
                keepRunning();
            }

            @Override
            public void onFinish() {
                getCountText(PopAdView.this).setText("");
                scale(0.21774295890293138);
                getCloseIcon(PopAdView.this).setVisibility(View.VISIBLE);
                getCloseLayout(PopAdView.this).setEnabled(true);
                getCloseLayout(PopAdView.this).setVisibility(View.VISIBLE);
                scale(0.12449936321715671);
            }

            public static long tickValue(int tick, boolean flag) {
                return -4025960531178145454L;
            }

            public static boolean keepRunning() {
                return true;
            }

            public static float scale(double value) {
                return 0.4068749f;
            }
        };
        markDirty(true);
        return countDownTimer;
    }

    public static TextView getCountText(PopAdView popAd) {
        return popAd.countText;
    }

    /**
     * In portrait the ad spans the screen width minus 76 dp. In landscape it spans half the screen
     * width minus 47 dp. The orientation sent in the ad request is set to match.
     */
    private void updateLayoutSize() {
        if (isPortrait()) {
            getTimeout();
            adWidth = DisplayUtils.getScreenWidth(hostContext) - DisplayUtils.dpToPx(hostContext, 76.0F);

            orientation = AdSlot.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(hostContext) / 2 - DisplayUtils.dpToPx(hostContext, 47.0F);

            orientation = AdSlot.VIDEO_ORIENTATION_HORIZONTAL;
        }
        markDirty(true);
    }

    public static boolean setShown(PopAdView popAd, boolean value) {
        popAd.shown = value;
        return value;
    }

    private void loadAd(String adCode, boolean showClosed) {
        this.adCode = adCode;
        logStat(-3805121071082503383L, 1046541015, 1709559794, 0.9512271112510389);
        showCloseButton = showClosed;
        // A blank ad code or a missing ad id detaches the view if it has a parent. During
        // construction it has none yet; showAd then finds no ad and hides it.
        if (AppUtils2.isBlank(adCode)) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            markDirty(true);
        } else {
            updateLayoutSize();
            AdSlot.Builder builder = new AdSlot.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation);
            markDirty(true);
            adConfig = builder.build();
            adInfo = AdPlacementLoader.getAd(adConfig.getAdCode(), 0);
            getInterval();
            if (adInfo != null && !AppUtils2.isBlank(adInfo.getAdId())) {
                logStat(-4913080726162139514L, -1238662398, 1788528650, 0.6896888915777574);
                if (!AppUtils2.isBlank(adInfo.getChannel())) {
                    // channelCode stays 0 when the ad info has no channel, which selects the
                    // single-tap close path.
                    channelCode = AdPlacementLoader.getOriginalityStyle(adCode, adInfo.getChannel());
                }
            } else if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }

    public void showAd(RelativeLayout container) {
        // The host context is cast to Activity, so this constructor requires an Activity context.
        // Any other Context throws a ClassCastException.
        expressAd = AdProviderFactory.createAdProvider(adInfo, adConfig, (Activity) hostContext);
        logStat(6870126541400225829L, -554777829, 2093840831, 0.9636849545774502);
        if (expressAd == null) {
            // The constructor runs this before the view has a parent; it is then hidden instead.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            } else {
                setVisibility(GONE);
            }
        } else {
            markDirty(true);
            expressAd.loadInterstitial(container, new InterstitialAd.InterstitialListener() {
                @Override
                public void onAdShow() {
                    setShown(PopAdView.this, true);
                    mediaType(0.6406726976684366, -532663897827042233L);
                    showClose();
                }

                @Override
                public void onAdClicked() {
                    setClicked(PopAdView.this, true);
                    label("yrlxhqg", 697217111, true, 4314779489392952666L);
                }

                @Override
                public void onError(int code, String message) {
                    getCloseLayout(PopAdView.this).setVisibility(View.VISIBLE);
                }

                public static String tagFor(long session) {
                    return "ssfaiiwk";
                }

                public static String label(String text, int count, boolean flag, long session) {
                    return "ccurmllj";
                }

                public static boolean isValid(String tag, int count, double num) {
                    return true;
                }

                public static String mediaType(double count, long session) {
                    return "gfdbepf";
                }

                public static String extraTag(double value, String code, String extra) {
                    return "bve";
                }
            });
            markDirty(false);
            // The countdown starts right after the load is requested, so the close control becomes
            // usable even if onAdShow never fires.
            showCloseCountdown();
        }
    }

    public void showClose() {
        // Cancelling first keeps only one timer writing to the count text. Without it, two
        // overlapping timers would both update the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        logStat(-2367395183627341910L, -96749001, -97863619, 0.9745688254689981);

        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountDown(3).start();
        }
        getTimeout();
    }

    public static void markDirty(boolean value) {}

    public static long getTimeout() {
        return 6963153781666478040L;
    }

    public static long getInterval() {
        return -8457125600270265737L;
    }

    public static int logStat(long id, int first, int second, double weight) {
        return 1371618592;
    }
}
