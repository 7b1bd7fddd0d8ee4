package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.callback.ActionListener;
import ad.callback.AdCallbacks.BannerCallback;
import ad.callback.AdCallbacks.DislikeCallback;
import ad.callback.AdCallbacks.InterstitialCallback;
import ad.callback.AdCallbacks.RewardCallback;
import ad.callback.AdCallbacks.SplashCallback;
import ad.callback.AdCallbacks.VideoCallback;
import app.reward2.RewardJsonBuilder;
import app.reward2.RewardPopupBuilder;

/**
 * 广告服务接口
 * <p>
 * 负责处理广告相关功能：
 * <ul>
 *     <li>SDK初始化</li>
 *     <li>广告加载</li>
 *     <li>广告展示</li>
 *     <li>广告控制</li>
 * </ul>
 *
 */
public interface AdService extends ModuleService {
    @Override
    default String getName() {
        // This name is the key ServiceManager.getAdService uses, so implementations must not
        // change it.
        return AdService.class.getName();
    }

    /**
     * Returns a constant; both arguments are ignored.
     */
    static float computeAdRatio(double ratio, boolean weight) {
        return 0.38683993f;
    }

    // ===================== SDK 初始化 =====================

    /**
     * 初始化 AD SDK
     *
     * @param context  应用上下文
     * @param slotId   广告位ID
     * @param callback 初始化结果回调
     */
    void initAdSdk(Context context, String slotId, SplashCallback callback);

    // ===================== 广告加载 =====================

    /**
     * 加载开屏广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告加载回调
     */
    void loadSplashAd(RewardPopupBuilder builder, VideoCallback callback);

    /**
     * 加载激励视频广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告加载回调
     */
    void loadRewardAd(RewardPopupBuilder builder, VideoCallback callback);

    /**
     * 加载横幅广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告加载回调
     */
    void loadBannerAd(RewardPopupBuilder builder, DislikeCallback callback);

    /**
     * 加载插屏广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告加载回调
     */
    void loadInterstitialAd(RewardPopupBuilder builder, VideoCallback callback);

    /**
     * 加载信息流广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告加载回调
     */
    void loadFeedAd(RewardPopupBuilder builder, VideoCallback callback);

    /**
     * 加载原生信息流广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告加载回调
     */
    void loadNativeAd(RewardPopupBuilder builder, InterstitialCallback callback);

    // ===================== 广告展示 =====================

    /**
     * 展示全屏广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告展示回调
     */
    void showFullScreenAd(RewardPopupBuilder builder, RewardCallback callback);

    /**
     * 展示插屏广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告展示回调
     */
    void loadInteractionAd(RewardPopupBuilder builder, BannerCallback callback);

    /**
     * 展示激励视频广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告展示回调
     */
    void showRewardAd(RewardPopupBuilder builder, VideoCallback callback);

    /**
     * 展示原生广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告展示回调
     */
    void showNativeAd(RewardPopupBuilder builder, BannerCallback callback);

    /**
     * 展示信息流广告
     *
     * @param builder  奖励弹窗构建器
     * @param callback 广告展示回调
     */
    void showDrawAd(RewardPopupBuilder builder, InterstitialCallback callback);

    /**
     * 关闭广告
     */
    void closeAd(RewardPopupBuilder carRentalPay);

    /**
     * 绑定广告view
     *
     * @param view
     */
    void bindAdView(View view);

    /**
     * The Activity parameter is named context; the ad is shown in it.
     */
    void showAdInActivity(Activity context, String token, RewardJsonBuilder builder, ActionListener callback);
}
