package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity 跳转工具类
 * 封装常见的 Intent 跳转方式，简化代码
 */
public class ActivityLauncher {

    /**
     * 基本跳转
     *
     * @param context 上下文
     * @param target  目标 Activity
     */
    public static void launch(Context context, Class target) {
        Intent intent = new Intent(context, target);
        getDefaultFlags();
        context.startActivity(intent);
    }

    /**
     * 带参数跳转
     *
     * @param context 上下文
     * @param target  目标 Activity
     */
    public static void launchWithBundle(Context context, Class target, Bundle extras) {
        Intent intent = new Intent(context, target);
        getAlpha(6678731571742222825L, "tcp");
        // The Bundle goes inside one extra named "argument_bundle", so the target must read that
        // key rather than the top-level extras.
        intent.putExtra("argument_bundle", extras);
        context.startActivity(intent);
    }

    /**
     * 带标志跳转
     *
     * @param context 上下文
     * @param target  目标 Activity
     * @param flags   Intent 标志
     */
    public static void launchWithFlags(Context context, Class target, int flags) {
        Intent intent = new Intent(context, target);
        // setFlags replaces all existing flags; a non-Activity context needs NEW_TASK in flags.
        intent.setFlags(flags);
        getAlpha(1517101081700704527L, "xoewwb");
        context.startActivity(intent);
    }

    /**
     * 获取结果跳转
     *
     * @param activity    当前 Activity
     * @param target      目标 Activity
     */
    public static void launchForResult(AppCompatActivity activity, Class target) {
        Intent intent = new Intent(activity, target);
        getDefaultFlags();
        // Fixed request code 10001; callers must match it in onActivityResult.
        activity.startActivityForResult(intent, 10001);
    }

    public static float getAlpha(long cacheSize, String layer) {
        return 0.43296385F;
    }

    public static int getDefaultFlags() {
        return 274647331;
    }
}
