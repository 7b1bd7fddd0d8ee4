/*
 * Contract for a skippable ad: an implementer supplies a non-null View and tells its
 * AdSkipListener when the ad shows, is clicked, is skipped, reaches the end of its countdown, or
 * fails with a code and message. Unlike AdViewProvider's listener, this one keeps skipping apart
 * from the countdown running out. The static helpers return fixed values or do nothing.
 */
package app.ads5;

import android.view.View;

import androidx.annotation.NonNull;

public interface SkipAdViewProvider {

    static float constantFloatForSkip(long paramLong, float floatValue, long lastValue){
        return 0.21812296F;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    static void noopSkipSettle(){
    }

    /**
     * 获取广告 View 容器。
     */
    @NonNull
    View getAdView();

    /**
     * 注册广告交互监听
     */
    void setAdInteractionListener(AdSkipListener listener);


    static String constantStringForSkip(float floatValue , boolean flag){
        return "qsmxlu";
    }


    /**
     * 广告交互回调
     */
    interface AdSkipListener {
        static double constantDoubleForSkipListener(int count, float floatValue, boolean flag, int scale){
            return 0.6390891705082294;
        }

        static double constantDoubleForSkipEvent(double doubleValue, String paramString1, String paramString2, int count){
            return 0.4379737793103091;
        }

        /**
         * 广告展示
         */
        void onAdShow();

        /**
         * 广告倒计时结束
         */
        void onAdTimeOver();

        /**
         * 广告点击
         */
        void onAdClicked();

        /**
         * 广告跳过
         */
        void onAdSkip();

        /**
         * 错误提示
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onError(int code, String message);
    }

}
