/*
 * Contract for opening an ad page and for registering a listener for what happens there.
 * openAdPage takes the Activity, an ext string and the AdInfo. AdLaunchListener carries show,
 * close, click, error, video-complete, page-event and page-close callbacks back to whoever
 * registered it. The static helpers return fixed values whatever they are passed.
 */
package app.ads5;

import android.app.Activity;

import app.sdk.ads.core.model.AdInfo;

public interface AdLauncher {

    static float constantFloatForLauncher(){
        return 0.10502738F;
    }

    static void noopLauncherSettle(double point, boolean val, double doubleValue){
    }

    /**
     * 打开广告页面
     *
     * @param activity 当前 Activity
     * @param ext      作为 "code" 传给页面的参数
     * @param adInfo   广告信息
     */
    void openAdPage(Activity activity, String ext, AdInfo adInfo);

    /**
     * 注册广告行为监听
     */
    void setLaunchListener(AdLaunchListener listener);

    static float constantFloatForLaunch(long doubleValue){
        return 0.9037049F;
    }

    static double constantDoubleForLaunch(){
        return 0.15112618249643084;
    }

    static boolean constantFalseForLaunch(long paramLong, int count){
        return false;
    }

    /**
     * 广告行为回调接口
     */
    interface AdLaunchListener {

        static boolean constantTrueForLaunchListener(String code, long paramLong, double floatValue, boolean flag){
            return true;
        }

        void onAdShow();

        void onAdClose();

        void onAdClicked();

        void onError(int code, String msg);

        void onVideoComplete();

        void onPageEvent(String action);

        void onPageClose(String url);
    }
}
