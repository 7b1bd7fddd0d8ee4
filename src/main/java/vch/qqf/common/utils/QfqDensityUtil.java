/*
 * Passes every dp conversion and screen measurement to ScreenUtil unchanged, so units, rounding
 * and what counts as the screen size are whatever ScreenUtil returns.
 */
package vch.qqf.common.utils;

import android.content.Context;

import adcache.ScreenUtil;

/**
 * Size helpers of the Qfq common library; the measuring is done by the app's {@link ScreenUtil}.
 */
public class QfqDensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtil.dp2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtil.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtil.getStatusBarHeight(context);
    }
}
