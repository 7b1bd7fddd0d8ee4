/*
 * A RelativeLayout that renders a feed ad into itself and reloads it on a timer. The constructor
 * reads the interval (default 30000 ms), ad code and auto-load flag from XML attributes. loadAd
 * throttles calls that come sooner than the interval by rescheduling for the remaining time. It
 * creates the ad once for a FragmentActivity context and registers a lifecycle observer, then
 * re-renders and schedules the next load. The observer reloads on resume and stops the timer on
 * pause; detaching cancels the timer, unregisters the observer and destroys the ad, while
 * reattaching registers the observer again.
 */
package ad.feed.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.ads.core.model.AdSlot;

import ads.AdSdk;
import ads.FeedAd;

import app.ads2.AdHelper;

import adcache.ScreenUtil;

import app.home.AppResources;

/**
 * 横幅广告视图, 按间隔自动刷新
 */
public class BannerAdView extends RelativeLayout {

    /**
     * Null when the attribute is missing from XML; it is passed unchanged into the ad slot.
     */
    private final String adCode;

    /**
     * Carries the pending reload; every post is preceded by clearing the handler, so at most one
     * reload is queued.
     */
    private final Handler handler;
    /**
     * Both the minimum spacing between loads and the refresh period, in milliseconds.
     */
    private long intervalMillis;
    /**
     * uptimeMillis of the last render; 0 means nothing has loaded yet, which bypasses throttling.
     */
    private long lastLoadTime;
    /**
     * Created once in loadAd and reused for each refresh.
     */
    private FeedAd adView;

    private LoadCallback callback;
    /**
     * Created together with the first ad and kept across detach, so onAttachedToWindow can add it
     * again.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        intervalMillis = ta.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = ta.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean load = ta.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();

        // Auto-load runs during construction, before attachment; it does nothing unless the
        // context is a FragmentActivity.
        if (load) {
            loadAd();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the pending refresh so no reload runs after detach; the lifecycle observer is
        // unregistered here and registered again when the view is reattached.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @SuppressWarnings("WeakerAccess")
    public void loadAd() {
        long now = SystemClock.uptimeMillis();

        // Example: interval 30000, last load at 100000, call at 110000; 10000 ms have passed, so
        // the load is deferred by 30000 - 110000 + 100000 = 20000 ms, exactly one interval after
        // the last load.
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {
            //防抖
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - now + lastLoadTime);

            return;
        }
        Context context = getContext();
        // These early returns schedule no reload, so refreshing stops until loadAd is called
        // again.
        if (!(context instanceof FragmentActivity)) return;
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) return;

        if (adView == null) {
            FragmentActivity activity = (FragmentActivity) context;
            //创建广告
            int acceptedWidth = ScreenUtil.getScreenWidth(activity.getApplicationContext());

            AdSlot adConfig = new AdSlot.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(acceptedWidth, 0)
                    .userId(AdHelper.getMemberId())
                    .build();

            adView = AdSdk.getBelraRex().createFeedAd(adConfig, activity);

            // The guard keeps a single observer registration even if ad creation is retried after
            // returning null.
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
        }

        // Creation can yield null; the callback then reports not shown and no reload is scheduled.
        if (adView == null) {
            if (callback != null) callback.onAdStateChanged(false);
            return;
        }

        // The timestamp is taken before rendering, so the throttle counts from the start of this
        // refresh.
        lastLoadTime = SystemClock.uptimeMillis();
        //广告刷新
        adView.destroy();
        // onAdShow reports true, refresh and error report false, and clicks are ignored.
        adView.showFeed(this, new FeedAd.FeedListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdStateChanged(true);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onFeedRefresh() {
                if (callback != null) callback.onAdStateChanged(false);
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) callback.onAdStateChanged(false);
            }
        });

        // Schedules the next periodic refresh one full interval from now, replacing any pending
        // one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAd, intervalMillis);
    }

    /**
     * Resume goes through the throttled loadAd, so a quick pause and resume does not reload early;
     * pause only cancels the pending reload.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Takes effect at once. Example: after 15000 ms have passed, shortening the interval to 10000
     * makes loadAd render immediately.
     */
    public void setInterval(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        loadAd();
    }

    public interface LoadCallback {
        /**
         * show is true when an ad is displayed, and false on creation failure, refresh or error.
         */
        void onAdStateChanged(boolean show);
    }

}
