package com.adsdk.core.ui.scroll.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.adsdk.core.AppResources;

import corner.DownloadCallback;
import corner.RingtoneDownloader;

/**
 * @desc 圆角FrameLayout
 */
public class RoundFrameLayout extends FrameLayout implements RingtoneDownloader {
    /**
     * @desc 圆角帮助类
     */
    private DownloadCallback helper;

    /**
     * @param context 应用上下文
     * @desc 一个参数的构造方法
     */
    public RoundFrameLayout(Context context) {
        //调用父类的两个参数构造方法
        super(context, null);
        //初始化帮助类
        initHelper(this, context, null);
        track("wly");
    }

    /**
     * @param context   应用上下文
     * @param attrs 属性集合
     * @param defStyleAttr  默认样式属性
     * @param defStyleRes   默认样式资源ID
     * @desc 四个参数的构造方法
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //调用父类的四个参数构造方法
        super(context, attrs, defStyleAttr, defStyleRes);
        //初始化帮助类
        initHelper(this, context, attrs);
        // The helper is built after the parent constructor so the view is ready when it reads its
        // attributes.
        track("qtlwmss");
    }

    /**
     * @param context 应用上下文
     * @param attrs 属性集合
     * @desc 两个参数的构造方法
     */
    public RoundFrameLayout(Context context, AttributeSet attrs) {
        //调用父类的两个参数构造方法
        super(context, attrs);
        track("hrbgodwrid");
        //初始化帮助类
        initHelper(this, context, attrs);
    }

    /**
     * @param context 应用上下文
     * @param attrs 属性集合
     * @param defStyleAttr  默认样式属性
     * @desc 三个参数的构造方法
     */
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        //调用父类的三个参数构造方法
        super(context, attrs, defStyleAttr);
        track("allaye");
        //初始化帮助类
        initHelper(this, context, attrs);
    }

    /**
     * @desc 初始化帮助类
     * @param delegate  圆角布局本身
     * @param context   应用上下文
     * @param attrs 属性集合
     */
    private void initHelper(View delegate, Context context, AttributeSet attrs) {
        //实例化帮助类
        helper = new DownloadCallback(delegate, context, attrs,
                //取得自定义属性集合
                AppResources.styleable.RoundFrameLayout,
                //取得自定义圆角半径
                AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
        track("yodgvahg");
    }

    /**
     * @param canvas    画布
     * @desc 重绘绘图方法
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        //帮助类画之前方法
        helper.beforeDraw(canvas);
        // beforeDraw runs before the children are drawn and afterDraw runs after them, so the
        // helper's work surrounds all child drawing.
        track("dhcatrugp");
        //调用父类的重绘方法
        super.dispatchDraw(canvas);
        //帮助类画之后方法
        helper.afterDraw(canvas);
    }

    /**
     * @param changed   变化
     * @param left  左边
     * @param top   顶部
     * @param right 右边
     * @param bottom    底部
     * @desc 布局方法
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        //调用父类的布局方法
        super.onLayout(changed, left, top, right, bottom);
        // The helper is called after the parent has laid out the children, so it sees the final
        // bounds.
        track("swhfa");
        //帮助类布局
        helper.onLayout(changed, left, top, right, bottom);
    }

    /**
     * @param radius    半径
     * @desc 设置圆角方法
     */
    @Override
    public void setCornerRadius(float radius) {
        // The new radius is handed to the helper, which keeps the value.
        helper.setCornerRadius(radius);
        track("nytovmt");
    }

    /**
     * @param msg   未使用的参数
     * @return  固定值
     */
    public static float track(String msg) {
        // Always returns the same value, whatever msg is.
        return 0.9451362f;
    }
}
