/*
 * Inflates a layout into this FrameLayout and fills it with a native feed ad sized to a tagged
 * image view inside that layout. The constructor reads styled attributes, inflates the layout,
 * makes the padding symmetric and may call loadAd. loadAd checks login and Activity state, and
 * turns a GONE view into INVISIBLE so it takes part in layout. It then posts renderAd on the
 * tagged image view, so the image's laid-out size is used as the requested ad size. An ad error
 * hides the view; show and reportError events are only passed on to the listener.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.callback2.AbstractFeedAdListener;

import app.ads2.UserSession;

import adcache.ScreenUtil;

import app.ads.loader.AdLoaderHelper;
import app.home.AbstractSdkApplication;
import app.ads.sdk.R;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Read once in the constructor and checked on every setLayoutParams call.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the login check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Read when each ad event fires, so setting it after loading still receives later events.
     */
    private AbstractFeedAdListener listener;
    /**
     * Used twice: inflated into this view in the constructor, and passed again to loadNativeFeed.
     */
    private int layoutId;
    /**
     * Passed through to loadNativeFeed unchanged.
     */
    private boolean removeIfClicked;
    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);

        this.centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        this.adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        this.ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // An absent attribute falls back to 5dp, so the else branch below runs only when the
        // padding resolves to zero or less.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtil.dp2px(context, 5.0F));

        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);

        // Falls back to layout_permission_native_feed when no layout is given.
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, R.layout.layout_permission_native_feed);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        ta.recycle();

        // Must come before loadAd, because loadAd looks up the tagged image view inside this
        // inflated layout.
        LayoutInflater.from(context).inflate(layoutId, this);

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Takes the larger of each pair. For example, top 2 and bottom 10 give 10 on both.
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // Runs from the constructor, before setListener can be called.
        if (autoLoad) {
            loadAd();
        }
    }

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
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 第一层可能也设置了背景颜色
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        if (centerHorizontal) {
            centerInParent(lp);
        }
        super.setLayoutParams(lp);
    }

    public void setListener(AbstractFeedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // 未登录且未设置忽略时不加载广告
        if (!ignoreAppOpen && !UserSession.getInstance().isLoggedIn()) {
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A destroyed or finishing Activity gets no ad, and the view's visibility stays as it is.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out, so the image would measure 0×0; INVISIBLE is laid out
            // but not drawn.
            if (this.getVisibility() == GONE) {
                this.setVisibility(INVISIBLE);
            }
            // The inflated layout must contain a view with this tag; its size decides the
            // requested ad size.
            ImageView mainImageView = findViewWithTag(AbstractSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            Activity finalActivity = activity;
            // Posting defers the call until after pending layout, so getWidth and getHeight
            // reflect the measured image.
            mainImageView.post(() -> {
                renderAd(finalActivity, mainImageView);
            });
        }
    }

    private void renderAd(Activity activity, ImageView mainImageView) {
        // The width and height are read when renderAd runs, not when loadAd was called.
        AdLoaderHelper.loadNativeFeed(activity, layoutId, this, removeIfClicked, mainImageView.getWidth(), mainImageView.getHeight(), adCode, new AbstractFeedAdListener() {
            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                // Hides the whole view on failure, so a later loadAd call turns it back to
                // INVISIBLE before retrying.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void reportError() {
                if (listener != null) {
                    listener.reportError();
                }
            }
        });
    }

    public void setAdCode(String adCode) {
        // Unlike loadAd's auto-load path, this only stores the code; the caller must call loadAd
        // to fetch an ad with it.
        this.adCode = adCode;
    }
}
