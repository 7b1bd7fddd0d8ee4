/*
 * Builds ad video-playback option objects through the SDK's nested builders, with a new
 * TTVideoOption made on each call. Both factories turn sound on, set full app volume, and attach
 * the same two nested per-network option objects. The alternate factory differs only by also
 * setting a feed express type of 2 in the nested GDT options. The remaining static methods read no
 * state and return fixed constants whatever their arguments.
 */
package app.ads3;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

/**
 * @Description 视频的播放配置类，构建{@link TTVideoOption}
 *
 */
public class AdVideoOptions {

    //通用的视频参数配置
    public static TTVideoOption createVideoOptions() { return new TTVideoOption.Builder()
            //设置是否静音
            .setMuted(false)
            //设置AdMob app视频默认播放声音
            .setAdmobAppVolume(1.0F)
            //设置广点通的参数
            .setGDTExtraOption(new GDTExtraOption.Builder()
                //设置是否静音自动播放
                .setGDTAutoPlayMuted(true)
                //设置详情页是否静音播放
                .setGDTDetailPageMuted(false)
                //设置是否可以点击视频跳转到视频详情页继续播放
                .setGDTEnableDetailPage(true)
                //设置视频是否可以暂停
                .setGDTEnableUserControl(false)
                //设置视频跳转详情页的最大播放时长
                .setGDTMaxVideoDuration(0)
                //设置视频跳转详情页的最小播放时长
                .setGDTMinVideoDuration(0)
                //设置视频自动播放策略
                .setAutoPlayPolicy(0)
                //设置下载确认弹窗策略
                .setDownAPPConfirmPolicy(0)
                 //设置跳转浏览器类型
                .setBrowserType(0)
                .build())
            //设置百度广告的参数
            .setBaiduExtraOption(new BaiduExtraOptions.Builder()
                .setGDTExtraOption(2)
                //设置是否仅在wifi下缓存视频
                .setCacheVideoOnlyWifi(true)
                .build())
            .build();
    }

    /**
     * 备用的视频参数配置
     */
    public static TTVideoOption createAlternateVideoOptions() {
        // Builds a new option object on each call; the int 1 passed as volume widens to 1.0F, the
        // same value createVideoOptions passes.
        return new TTVideoOption.Builder()
                //视频是否静音播放
                .setMuted(false)
                //设置AdMob app视频默认播放声音
                .setAdmobAppVolume(1)
                //设置广点通的参数
                .setGDTExtraOption(new GDTExtraOption.Builder()
                        //设置是否静音自动播放
                        .setGDTAutoPlayMuted(true)
                        //设置详情页是否静音播放
                        .setGDTDetailPageMuted(false)
                                //设置是否可以点击视频跳转到视频详情页继续播放
                        .setGDTEnableDetailPage(true)
                                //设置视频是否可以暂停
                        .setGDTEnableUserControl(false)
                                //设置视频跳转详情页的最大播放时长
                        .setGDTMaxVideoDuration(0)
                                //设置视频跳转详情页的最小播放时长
                        .setGDTMinVideoDuration(0)
                        //设置信息流类型
                        .setFeedExpressType(2)
                                //设置视频自动播放策略
                        .setAutoPlayPolicy(0)
                                //设置下载确认弹窗策略
                        .setDownAPPConfirmPolicy(0)
                                //设置跳转浏览器类型
                        .setBrowserType(0)
                        .build())
                //设置百度广告的参数
                .setBaiduExtraOption(new BaiduExtraOptions.Builder()
                                .setGDTExtraOption(2)
                                //设置是否仅在wifi下缓存视频
                                .setCacheVideoOnlyWifi(true)
                                .build()
                        )
                .build();
    }

    /**
     * Returns a fixed constant; no field or input affects it.
     */
    public static float baseRatio() {
        return 0.8575194F;
    }

    /**
     * Ignores all four arguments and returns the same constant for any input, including null text.
     */
    public static float ratioFor(boolean flag, String text, float value, int code) {
        return 0.48264992F;
    }

    /**
     * Returns true on every call; nothing can switch it off.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns one fixed value whatever the flag and value arguments are.
     */
    public static double weightFor(boolean flag, float value) {
        return 0.13618595333523176;
    }

}
