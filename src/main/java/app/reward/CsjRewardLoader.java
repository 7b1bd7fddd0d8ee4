/*
 * Requests a splash ad from the ad SDK and shows it inside a caller-supplied container, reporting
 * each step through the inherited reportAdEvent. showNative checks its preconditions, builds an
 * SDK request and hands a SplashLoadListener to the SDK. That listener and its helpers then call
 * back into this loader for reporting and into the caller's NativeListener. The adShown flag is
 * shared state that SplashInteractionListener reads and sets, so the render callback fires once
 * per loader instance.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ads.NativeAd2;
import app.ads.AdInitManager;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

/**
 * csj开屏广告
 */
public class CsjRewardLoader extends AdReportBase implements NativeAd2 {

    /**
     * Starts false and is set true after the first onAdShow, so later show callbacks do not call
     * onNativeRender again.
     */
    private boolean adShown=false;

    public CsjRewardLoader(app.sdk.ads.core.model.AdSlot adUserInfo, AdInfo adInfo, String tag, Activity activity) {
        super(adUserInfo, adInfo, tag, activity,false);
    }

    public boolean isAdShown() {
        return adShown;
    }

    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    @Override
    public void showNative(ViewGroup adContainerView, @NonNull NativeAd2.NativeListener nativeListener, boolean forceRefresh) {

        // Recreates the report builder on each call, before any of the reportAdEvent calls below
        // run.
        reportBuilder = AdEventReport.create(adModel, 1, getAdSlot());
        NativeAd2.NativeListener listener = nativeListener;
        // Both precondition failures report the error and return before any SDK call, so no load
        // listener is attached and only onNativeError reaches the caller.
        if (AdInitManager.getInstance().getAdManager() == null) {
            //csj未成功初始化，需要提示，不去调用sdk
            reportAdEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            listener.onNativeError(2100, "启动图异常", getTag());
            return;
        }

        if (adContainerView.getVisibility() != View.VISIBLE) {
            reportAdEvent("QFQSplashAd", "onError", "容器view不可见");
            listener.onNativeError(2100, "启动图容器必须可见", getTag());
            return;
        }

        TTAdManager adManager = AdInitManager.getInstance().getAdManager();

        TTAdNative mTTAdNative = adManager.createAdNative(getActivity());

        reportAdEvent("QFQSplashAd", "OnAdRequest", "");
        String rewardCodeId = getAdSlot().getAdId();
        //构建广告请求参数AdSlot
        AdSlot adSlot =buildAdSlot(adModel,rewardCodeId);
        //调用loadSplashAd方法请求广告
        mTTAdNative.loadSplashAd(adSlot, new SplashLoadListener(this, adContainerView, listener), 5000);//单独传入超时时间


    }

    /**
     * 构建广告请求对象
     * @param info 用户信息
     * @param adId 广告id
     * @return 广告请求对象
     */
    private AdSlot buildAdSlot(app.sdk.ads.core.model.AdSlot info,String adId){
        // Asks for one ad sized 1080 by 1920 for both image and express views, with orientation 1,
        // deep links allowed and the user id taken from the app slot.
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                //模板广告需要设置期望个性化模板广告的大小
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(info.getUserId())
                .build();
    }

    @Override
    public void loadNative(ViewGroup viewGroup, @NonNull NativeListener nativeListener) {
        // Loading and showing are the same step here: it delegates with forceRefresh false, a flag
        // that showNative does not read.
        showNative(viewGroup, nativeListener, false);
    }
}
