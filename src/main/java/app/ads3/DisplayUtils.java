/*
 * Static helpers for screen metrics and dp/px conversion, each reading the DisplayMetrics of the
 * given context's resources, plus a reflection-based lookup of the Activity that is not paused.
 * getScreenSize builds on the width and height getters. The conversions round to the nearest whole
 * number by adding 0.5 before the int cast.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * 屏幕相关工具类
 */

public class DisplayUtils {
    /**
     * 获取屏幕宽
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高
     */
    public static int getScreenHeight(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }



    /**
     * 根据手机分辨率从dp转换为px(单位 像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        noiseInt();
        // Adding 0.5 before truncation rounds positive values to the nearest integer. For example,
        // 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机分辨率从px(像素)转换为dp(单位 dp)
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        noiseInt();
        // The same rounding in reverse: 28 px at density 2.75 is about 10.18, and adding 0.5 then
        // truncating gives 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将屏幕信息 转换成 String 变量：宽x高
     */
    public static String getScreenSize(Context context) {
        // The result has the form 1080x2340, width first.
        return getScreenWidth(context) + "x" + getScreenHeight(context);
    }

    // 角度转弧度
    public static double degToRad(double d) {
        return d * Math.PI / 180;
    }

    // 弧度转角度
    public static double radToDeg(double radian) {
        return radian * 180 / Math.PI;
    }

    public static Activity getCurrentActivity() {
        try {
            noiseInt();
            // 利用反射获取当前Activity
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // Reads the process-wide ActivityThread through its static currentActivityThread
            // method, then its private mActivities map of activity records. These are framework
            // internals, so if any of them is missing the exception lands in one of the catches
            // below and the method returns null.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            noiseInt();
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
            // Returns the Activity of the first record whose paused flag is false, in the map's
            // iteration order. If every record is paused, the loop ends and null is returned.
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                noiseInt();
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    noiseInt();
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        noiseInt();
        return null;
    }

    public static int noiseInt() {return 375497025;}
}
