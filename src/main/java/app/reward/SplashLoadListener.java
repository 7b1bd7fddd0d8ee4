/*
 * Receives the SDK's splash load result. On failure it reports the error to the caller; on success
 * it places the ad view into the container and attaches download and interaction listeners. It
 * holds the loader, container and caller listener, which those helper listeners read through its
 * fields.
 */
package app.reward;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.NativeAd2;

public class SplashLoadListener implements TTAdNative.SplashAdListener {

    protected CsjRewardLoader loader;
    protected ViewGroup container;
    protected NativeAd2.NativeListener listener;

    public SplashLoadListener(CsjRewardLoader loader, ViewGroup container, NativeAd2.NativeListener listener) {
        this.loader = loader;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        this.loader.reportAdEvent("QFQSplashAd", "onError",message );
        // Delivers the error through container.post, so it reaches the caller on the view's UI
        // thread. The null-ad and timeout paths call the listener directly.
        container.post(new SplashErrorRunnable(this,message));
    }

    @Override
    public void onSplashAdLoad(TTSplashAd splashAd) {

        if(splashAd == null){
            this.loader.reportAdEvent("QFQSplashAd", "onError", "广告为空");

            listener.onNativeError(2100, "启动图异常", loader.getTag());

            return;
        }

        // Clears the container first so the splash view is its only child.
        container.removeAllViews();

        //把SplashView添加到ViewGroup中
        View splashView = splashAd.getSplashView();
        container.addView(splashView);

        //注册下载监听器
        splashAd.setDownloadListener(new SplashDownloadListener(this));

        //设置SplashView的交互监听器
        splashAd.setSplashInteractionListener(new SplashInteractionListener(this));
    }
    @Override
    public void onTimeout() {
        this.loader.reportAdEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
        listener.onNativeError(2100, "csj启动图广告加载超时", loader.getTag());
    }
}
