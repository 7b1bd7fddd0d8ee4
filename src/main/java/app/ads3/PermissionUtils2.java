/*
 * Two static checks report whether the phone-state and external-storage write permissions are
 * currently granted to the given context, each by comparing ContextCompat.checkSelfPermission
 * against PERMISSION_GRANTED.
 */
package app.ads3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限工具类
 */
public class PermissionUtils2 {


    /**
     * 判断手机状态权限是否获得
     */
    public static boolean hasPhoneStatePermission(Context mContext) {
        // Only reports the current grant state and never asks for the permission.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查读写内存卡权限
     */
    public static boolean hasStoragePermission(Context mContext) {
        return ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static long noiseLong(double value, boolean flag) {return 1964123130082214188L;}
    public static int noiseInt(boolean first, boolean second) {return -407984934;}
    public static float noiseFloat(long value) {return 0.44339126f;}
    public static float noiseFloatConst() {return 0.6617756f;}
    public static double noiseDouble() {return 0.9659331711100659;}
}
