/*
 * Shows a feed ad loaded through AdLoaderHelper inside a white rounded rectangle of fixed width.
 * The constructor reads styled attributes, makes the padding symmetric, computes adWidth from the
 * screen width and padding, and may call loadAd at once. onMeasure forces every measure pass to
 * adWidth, and dispatchDraw paints the rounded background under the children. setLayoutParams can
 * center the view in its parent. loadAd builds an AdConfigBuilder from the current fields and
 * passes show, click and error events on to the listener, which is read when each event fires.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.callback2.AdConfigBuilder;
import ad.callback2.AdEventCallback;

import app.ads2.UserSession;

import ads.InterstitialAd;

import adcache.ScreenUtil;

import app.ads.loader.AdLoaderHelper;
import app.ads.sdk.R;

public class FeedAdView extends FrameLayout {
    /**
     * Read once in the constructor and checked on every setLayoutParams call.
     */
    private final boolean centerHorizontal;
    /**
     * White, filled, anti-aliased; used only by dispatchDraw for the rounded background.
     */
    private final Paint paint;
    private InterstitialAd.InterstitialListener listener;
    private String adCode;
    /**
     * Fixed at construction. For example, if dp2px(76) gives 228 and the padding is 15 on each
     * side, a 1080 px screen gives 1080 - 228 + 30 = 882.
     */
    private final int adWidth;
    /**
     * Corner radius in pixels for both axes; defaults to dp2px(6).
     */
    private final int radius;

    /**
     * When true, loadAd skips the login check.
     */
    private boolean ignoreAppOpen;
    /**
     * Passed to AdConfigBuilder.setEnabled; setAdCodeWithCache can change it before reloading.
     */
    private boolean autoCache;
    /**
     * Passed to AdConfigBuilder.setRepeatable.
     */
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // Every attribute must be read before the recycle below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dp2px(context, 6.0F));

        this.centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        this.adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        this.ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // An absent attribute falls back to 5dp, so the else branch below runs only when the
        // padding resolves to zero or less.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtil.dp2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);

        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Takes the larger of each pair so both sides match. For example, start 8 and end 4
            // give 8 on both sides.
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // Runs after setPadding, so the normalized horizontal padding is part of the fixed width.
        this.adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Runs before any setListener call can happen, but events that fire later still reach a
        // listener set afterwards.
        if (autoLoad) {
            loadAd();
        }

    }

    /**
     * Changes the parent-specific params in place; other LayoutParams types are left as they are.
     */
    private void centerInParent(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The background is drawn before super.dispatchDraw so the children paint over it.
        int height = getHeight();
        int padding = getPaddingTop() + getPaddingBottom();
        // Skips the background when the height is no larger than the vertical padding. For
        // example, height 30 with padding 15 + 15 gives 0, so nothing is drawn.
        if (height - padding > 0) {
            // 按固定宽度绘制圆角背景
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 第一层可能也设置了背景颜色
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width constraint; the height spec passes through unchanged.
        int adWidthMeasureSpec = MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY);
        super.onMeasure(adWidthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        if (centerHorizontal) {
            // Adjusts the params before super stores them, so the gravity or rule takes effect in
            // the same layout pass.
            centerInParent(lp);
        }
        super.setLayoutParams(lp);
    }

    public void setListener(InterstitialAd.InterstitialListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Reloads at once with the new code.
        loadAd();
    }

    public void loadAd() {
        // 没有登录则return不拉取广告
        if (!ignoreAppOpen && !UserSession.getInstance().isLoggedIn()) {
            return;
        }
        Context context = this.getContext();
        // Contexts that are not an Activity load nothing and report nothing.
        if (context instanceof Activity) {
            AdConfigBuilder config = new AdConfigBuilder()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setEnabled(autoCache)
                    .setRepeatable(autoBackup);
            // Each callback runs the base behavior first, then forwards the event only if a
            // listener is set at that moment.
            AdLoaderHelper.loadFeed((Activity) context, config, new AdEventCallback() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    super.onError(errorCode, error);
                    if (listener != null) {
                        listener.onError(errorCode, error);
                    }
                }
            });
        }
    }

    /**
     * autoCache is updated before loadAd so the new config's setEnabled uses it.
     */
    public void setAdCodeWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

}
