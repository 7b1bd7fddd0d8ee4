/*
 * A RelativeLayout that hands its drawing, layout and corner radius to a DownloadCallback helper
 * configured from the RoundRelativeLayout styleable and its corner-radius attribute. Each of the
 * four constructors runs the superclass constructor and then initHelper, so helper is non-null by
 * the time dispatchDraw, onLayout or setCornerRadius can run. Child drawing sits between
 * helper.beforeDraw and helper.afterDraw. Layout bounds reach the helper after the superclass has
 * positioned the children. The static log and check methods do nothing with their arguments.
 */
package com.adsdk.core.ui.scroll.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.adsdk.core.AppResources;

import corner.DownloadCallback;
import corner.RingtoneDownloader;

public class RoundRelativeLayout extends RelativeLayout implements RingtoneDownloader {
    private DownloadCallback helper;

    public RoundRelativeLayout(Context context) {
        // This constructor has no attrs, so initHelper receives null for them.
        super(context, null);
        logEvent(0.81789196f, 1801496087, "ytoqvjowb", true);
        initHelper(this, context, null);
    }

    /**
     * Needs API 21 for the four-argument RelativeLayout constructor; the annotation only affects
     * lint and does not check the version at runtime.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logScore(-305642112, 0.8485726F, 0.6754091578530083);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        logScore(-1769545487, 0.9759704F, 0.2422391693446584);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent(0.3318994F, 1245437573, "tbtivph", true);
        initHelper(this, context, attrs);
    }

    /**
     * The view passes itself as the helper's delegate; attrs may be null, which is the case for
     * the one-argument constructor.
     */
    private void initHelper(View delegate, Context context, AttributeSet attrs) {
        helper = new DownloadCallback(delegate, context, attrs, AppResources.styleable.RoundRelativeLayout,
                AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
        logEvent(0.08653259F, 960412647, "wterhnlitj", false);
    }

    /**
     * Empty body; logEvent is empty as well, so the calls in the constructors and overrides have
     * no effect.
     */
    public static void logScore(int id, float value, double ratio) {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw and afterDraw bracket super.dispatchDraw, so the helper's setup is in force
        // for every child drawn in this pass.
        helper.beforeDraw(canvas);
        isEnabled(true, 699946989, 0.5781695540829254, false);
        super.dispatchDraw(canvas);
        helper.afterDraw(canvas);
    }

    public static void logEvent(float value, int id, String tag, boolean flag) {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are positioned by the superclass first, so the helper sees the final bounds.
        super.onLayout(changed, left, top, right, bottom);
        logEvent(0.564306F, 2080805102, "gfnw", false);
        helper.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Always returns true whatever the arguments; dispatchDraw ignores the result.
     */
    public static boolean isEnabled(boolean flag, int id, double ratio, boolean enabled) {
        return true;
    }

    @Override
    public void setCornerRadius(float radius) {
        // The radius is stored only in the helper; this class keeps no copy of it.
        helper.setCornerRadius(radius);
        logEvent(0.0901981F, -752131155, "yfncnxsr", true);
    }
}
