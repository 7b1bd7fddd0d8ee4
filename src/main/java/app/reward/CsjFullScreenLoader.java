/*
 * Loads one ad from the ad SDK into a caller's container and reports its lifecycle events.
 * loadInterstitial picks a path by the slot's render type. Type 0 loads a native feed ad, which
 * this class inflates into one of three layouts chosen by image mode. Type 1 loads a template ad,
 * whose load, render, dislike, download and show callbacks live in the sibling listener classes;
 * those classes reach the stored template ad and the shared MainHandler through the static
 * accessors here. Both paths call the caller's onAdShow plus applyMode when the ad is displayed,
 * and onError when loading fails.
 */
package app.reward;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import belrarex.MainHandler;
import app.ads.AdInitManager;
import app.sdk.ads.R;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲广告信息流加载器
 */
public class CsjFullScreenLoader extends AdReportBase implements ads.InterstitialAd {
    /**
     * Set only through setExpressAd by the template-ad load callback, and released by destroy.
     * Null until a template ad has loaded.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Holds the most recent feed ad and is replaced on each successful feed load; destroy does not
     * touch it.
     */
    private TTFeedAd feedAd;
    /**
     * Created lazily on the first load and reused by later loads.
     */
    private TTAdNative adNative;
    /**
     * Exposed through getHolder so that a delayed template-ad show is posted through this loader's
     * handler.
     */
    private MainHandler holder = new MainHandler();

    /**
     * These are compared with TTFeedAd.getImageMode(). Any other mode matches no case, so the
     * loaded feed ad gets no view and no listener call.
     */
    private static final int IMAGE_MODE_LARGE_PIC_LOW = 2;      //图片加载输出：大图
    private static final int IMAGE_MODE_LARGE_PIC_HIGH = 3;      //图片加载输出：大图
    private static final int IMAGE_MODE_GROUP_PIC = 4;      //图片加载输出：三图
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;        //图片加载输出：大图+视频

    public CsjFullScreenLoader(app.sdk.ads.core.model.AdSlot adModel, AdInfo adInfo, Activity activity) {
        super(adModel, adInfo, activity, false);
    }

    // 供同包的模板广告监听器访问
    public static TTNativeExpressAd getExpressAd(CsjFullScreenLoader loader) {
        // Returns null until ExpressAdLoadListener has stored the first template ad.
        return loader.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(CsjFullScreenLoader loader, TTNativeExpressAd ad) {
        // Overwrites any earlier ad reference; the ad is returned so the caller can chain on it.
        loader.expressAd = ad;
        return ad;
    }

    public static MainHandler getHolder(CsjFullScreenLoader loader) {
        return loader.holder;
    }

    @Override
    public void destroy() {
        // Only the template ad is released. The null check covers the feed path and a destroy
        // before any load.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void loadInterstitial(ViewGroup container, @NonNull ads.InterstitialAd.InterstitialListener feedAdListener) {
        // Without an initialized SDK manager no ad loader can be created, so the caller gets error
        // code 2000 and nothing is loaded.
        if (AdInitManager.getInstance().getAdManager() == null) {
            feedAdListener.onError(2000, "广告平台出错");
            return;
        }

        if (adNative == null) {
            adNative = AdInitManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A fresh report builder is started on each load, so later events are reported under this
        // load.
        reportBuilder = AdEventReport.create(adModel, 0, getAdSlot());

        // Any render type other than 0 or 1 loads nothing, and no listener method is called.
        if (getAdSlot().getRenderType() == 0) {
            loadFeedAd(container, feedAdListener);
        } else if (getAdSlot().getRenderType() == 1) {
            loadExpressAd(container, feedAdListener);
        }
    }

    @Override
    public void showInterstitial(ViewGroup adContainer, @NonNull ads.InterstitialAd.InterstitialListener feedAdListener, boolean isChecked) {
        // Showing does not reuse an earlier load. Each call loads again, and the ad appears in
        // adContainer when the load arrives; isChecked is ignored.
        loadInterstitial(adContainer, feedAdListener);
    }

    private void loadExpressAd(final ViewGroup container, final ads.InterstitialAd.InterstitialListener feedAdListener) {
        AdSlot adSlot = buildAdSlot(adModel, getAdSlot().getAdId());
        // All further template-ad work goes through ExpressAdLoadListener, which keeps the
        // container and listener for the later callbacks.
        adNative.loadNativeExpressAd(adSlot, new ExpressAdLoadListener(this,feedAdListener,container));
    }

    private void loadFeedAd(final ViewGroup container, final ads.InterstitialAd.InterstitialListener feedAdListener) {
        AdSlot adSlot = buildAdSlot(adModel, getAdSlot().getAdId());
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportAdEvent("QFQFeedAd", "onError", message);
                // The SDK's own code and message are passed unchanged to the caller.
                feedAdListener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first ad is used, since the slot asks for one. A null or empty list is
                // reported, but the caller's listener gets no onError call.
                if (list != null && list.size() > 0) {
                    feedAd = list.get(0);
                } else {
                    reportAdEvent("QFQFeedAd", "onError", "解析错误");
                    return;
                }

                switch (feedAd.getImageMode()) {
                    case IMAGE_MODE_LARGE_PIC_LOW:      //图片加载输出：大图
                    case IMAGE_MODE_LARGE_PIC_HIGH: { //图片加载输出：大图
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
                        final TextView tvDesc = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
                        final ImageView image = (ImageView) view.findViewById(R.id.iv_listitem_image);
                        final ImageView adIcon = (ImageView) view.findViewById(R.id.adDefaultIcon);
                        // Sizes the picture to the slot width at a 1.78 ratio before the view is
                        // added to the container.
                        applyHeight(image);
                        container.addView(view);
                        tvTitle.setText(feedAd.getTitle());
                        tvDesc.setText(feedAd.getDescription());
                        adIcon.setImageBitmap(feedAd.getAdLogo());
                        // Only the first image is shown. A missing or invalid image leaves the
                        // picture empty, but the ad is still bound.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage imageInfo = feedAd.getImageList().get(0);
                            if (imageInfo != null && imageInfo.isValid()) {
                                app.ads3.AdImageLoader.loadImage(getActivity(), image, imageInfo.getImageUrl());
                            }
                        }
                        // Registering the root view lets the SDK track clicks on the card and
                        // report its impression, which drives onAdShow.
                        bindAdView(view, feedAd, feedAdListener);
                    }
                    break;
                    case IMAGE_MODE_GROUP_PIC: {  //图片加载输出：三图
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(view);
                        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
                        final TextView tvDesc = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
                        final ImageView image1 = (ImageView) view.findViewById(R.id.iv_listitem_image1);
                        final ImageView image2 = (ImageView) view.findViewById(R.id.iv_listitem_image2);
                        final ImageView image3 = (ImageView) view.findViewById(R.id.iv_listitem_image3);
                        final ImageView adIcon = (ImageView) view.findViewById(R.id.adDefaultIcon);
                        final LinearLayout imageGroup = (LinearLayout) view.findViewById(R.id.layout_image_group);
                        tvTitle.setText(feedAd.getTitle());
                        tvDesc.setText(feedAd.getDescription());
                        adIcon.setImageBitmap(feedAd.getAdLogo());
                        // With fewer than three images all three slots stay empty. Each valid
                        // image loads on its own, so one invalid image blanks only its own slot.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage imageInfo1 = feedAd.getImageList().get(0);
                            TTImage imageInfo2 = feedAd.getImageList().get(1);
                            TTImage imageInfo3 = feedAd.getImageList().get(2);
                            if (imageInfo1 != null && imageInfo1.isValid()) {
                                app.ads3.AdImageLoader.loadImage(getActivity(), image1, imageInfo1.getImageUrl());
                            }

                            if (imageInfo2 != null && imageInfo2.isValid()) {
                                app.ads3.AdImageLoader.loadImage(getActivity(), image2, imageInfo2.getImageUrl());
                            }

                            if (imageInfo3 != null && imageInfo3.isValid()) {
                                app.ads3.AdImageLoader.loadImage(getActivity(), image3, imageInfo3.getImageUrl());
                            }
                        }
                        // In this layout the whole image row gets the 1.78 ratio height, not each
                        // single image.
                        applyHeight(imageGroup);
                        bindAdView(view, feedAd, feedAdListener);
                    }
                    break;
                    case IMAGE_MODE_LARGE_VIDEO: {  //图片加载输出：大图+视频
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
                        final TextView tvDesc = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
                        final ImageView adIcon = (ImageView) view.findViewById(R.id.adDefaultIcon);
                        final FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.iv_listitem_video);
                        applyHeight(frameLayout);
                        container.addView(view);
                        tvTitle.setText(feedAd.getTitle());
                        tvDesc.setText(feedAd.getDescription());
                        adIcon.setImageBitmap(feedAd.getAdLogo());
                        // Video events are only reported. None of them reaches the caller's
                        // listener, so a video error does not produce onError.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ttFeedAd) {
                                reportAdEvent("QFQFeedAd", "onVideoLoad", "");
                            }

                            @Override
                            public void onVideoError(int errCode, int extraCode) {
                                reportAdEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                                reportAdEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                                reportAdEvent("QFQFeedAd", "onVideoAdPaused", "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                                reportAdEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                                reportAdEvent("QFQFeedAd", "onVideoAdComplete", "");
                            }
                        });
                        // 将视频广告视图放入视频容器
                        if (view != null) {
                            View videoView = feedAd.getAdView();
                            // Android throws when a view that already has a parent is added, so
                            // the SDK's video view is attached only when it is free. The frame is
                            // cleared first so the video view is its only child.
                            if (videoView != null && videoView.getParent() == null) {
                                frameLayout.removeAllViews();
                                frameLayout.addView(videoView);
                            }
                        }
                        bindAdView(view, feedAd, feedAdListener);
                    }
                    break;
                }
            }
        });
    }

    private AdSlot buildAdSlot(app.sdk.ads.core.model.AdSlot adModel, String adId) {
        // Both paths request one ad with 640x320 images and deep links enabled.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // Template ads take their accepted size in dp, so the slot width in pixels is converted
        // first; the height is passed as 0.
        if (getAdSlot().getRenderType() == 1) {
            int widthDp = app.ads3.DisplayUtils.pxToDp(getActivity(), adModel.getAdWidth());
            adSlotBuilder.setExpressViewAcceptedSize(widthDp, 0);
        }
        return adSlotBuilder.build();
    }

    private void bindAdView(View view, TTNativeAd specificAd, ads.InterstitialAd.InterstitialListener feedAdListener) {
        // The same list is passed as both the click views and the creative views, so a tap
        // anywhere on the card is handled by the SDK.
        List<View> clickableView = new ArrayList<>();
        clickableView.add(view);
        specificAd.registerViewForInteraction((ViewGroup) view, clickableView, clickableView, new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click that arrives with a null ad is neither reported nor forwarded.
                if (ad != null) {
                    reportAdEvent("QFQFeedAd", "onAdClicked", "");
                    feedAdListener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only reported; the caller's onAdClicked is not called for
                // them.
                reportAdEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportAdEvent("QFQFeedAd", "onAdShow", "");
                feedAdListener.onAdShow();
                // Mode 0 is applied on every show, the same as on the template path.
                applyMode(getAdSlot().getChannel(), 0);
            }
        });

        // Interaction type 4 is treated as the app-download kind; for it the SDK is given the
        // activity to start the download from.
        if (specificAd.getInteractionType() == 4) {
            specificAd.setActivityForDownloadApp(getActivity());
        }
    }

    private void applyHeight(View view) {
        // Changes the view's existing params in place and sets them back, so that a new layout is
        // requested.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = adModel.getAdWidth();
        // Example: a slot width of 1080 px gives a height of (int)(1080 / 1.78) = 606 px.
        params.height = (int) (params.width / 1.78);
        view.setLayoutParams(params);
    }
}
