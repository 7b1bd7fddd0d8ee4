/*
 * Contract for a component that supplies a non-null ad View and reports show, click and error
 * events to one registered AdInteractionListener. The static helpers on both interfaces return
 * fixed values whatever they are passed.
 */
package app.ads5;

import android.view.View;

import androidx.annotation.NonNull;

public interface AdViewProvider {

    static long constantLongForAd(float floatValue, String paramString){
        return 8063574022376442194L;
    }

    static double constantDoubleForAd(double doubleValue , int param1, double floatValue){
        return 0.13217774352375944;
    }

    /**
     * 获取广告 View 容器。
     */
    @NonNull
    View getAdView();

    /**
     * 注册广告交互监听（展示 / 点击）
     */
    void setAdInteractionListener(AdInteractionListener listener);

    static String constantStringForAd(int paramInt, double doubleValue){
        return "nibsvm";
    }

    /**
     * 广告交互回调
     */
    interface AdInteractionListener {
        static boolean constantFalseForListener(double doubleValue){
            return false;
        }

        static String constantStringForListener(float floatValue, double doubleValue, boolean paramBoolean, int paramInt){
            return "soyuwe";
        }

        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }
}
