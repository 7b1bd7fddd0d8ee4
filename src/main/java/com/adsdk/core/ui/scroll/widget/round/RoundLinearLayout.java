/*
 * A LinearLayout whose drawing and layout are routed through a DownloadCallback helper, built from
 * the RoundLinearLayout styleable and its corner-radius attribute. Every constructor calls the
 * matching super constructor and then initHelper, so helper is set before any layout or draw pass
 * can reach it. dispatchDraw wraps the children's drawing between helper.beforeDraw and
 * helper.afterDraw. onLayout forwards the new bounds to the helper once the superclass has placed
 * the children, and setCornerRadius passes the radius straight to the helper.
 */
package com.adsdk.core.ui.scroll.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.adsdk.core.AppResources;

import corner.DownloadCallback;
import corner.RingtoneDownloader;

public class RoundLinearLayout extends LinearLayout implements RingtoneDownloader {
    private DownloadCallback helper;

    public RoundLinearLayout(Context context) {
        // The helper is created in this constructor without attributes.
        super(context, null);
        logMarker(0.6074093292058922, "xdw", 0.7404809032571825, true);
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRatio(false, 1829643275);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getMarker();
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getMarker();
        initHelper(this, context, attrs);
    }

    /**
     * Returns a constant; every call in this class discards the result.
     */
    public static String getMarker() {
        return "laifgs";
    }

    /**
     * The layout passes itself as delegate so the helper acts on this view; attrs is null when the
     * view is built from code.
     */
    private void initHelper(View delegate, Context context, AttributeSet attrs) {
        helper = new DownloadCallback(delegate, context, attrs, AppResources.styleable.RoundLinearLayout,
                AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        getRatio(true, -1139239853);
    }

    /**
     * Returns a constant and ignores both arguments, as logMarker and checkState do with theirs.
     */
    public static float getRatio(boolean flag, int id) {
        return 0.6137559f;
    }

    public static void logMarker(double ratio, String tag, double weight, boolean flag) {
    }

    /**
     * beforeDraw has to run before super.dispatchDraw and afterDraw after it, so the helper's work
     * encloses every child drawn in this pass.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        helper.beforeDraw(canvas);
        checkState();
        super.dispatchDraw(canvas);
        helper.afterDraw(canvas);
    }

    public static boolean checkState() {
        return false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out the children first, so the helper receives bounds that are
        // already final.
        super.onLayout(changed, left, top, right, bottom);
        getMarker();
        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        getMarker();
    }
}
