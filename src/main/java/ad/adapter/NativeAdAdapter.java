/*
 * Adapts one NativeResponse to the GMCustomNativeAd base. The constructor copies the response's
 * text, image and app fields and chooses an image mode and an interaction type, and
 * buildActionText turns download state into a button label. registerViewForInteraction lets the
 * base bind the views first. For a video ad inside a TTNativeAdView, it then puts an XNativeView
 * in the media slot and forwards its playback events to the base video callbacks. Clicks and
 * status changes come back through a listener, and the show callback ends every registration.
 */
package ad.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class NativeAdAdapter extends GMCustomNativeAd {
    /**
     * Read again when views are registered and each time the ad's status changes.
     */
    private final NativeResponse response;

    /**
     * The response must be non-null, since its getters are called straight away and would throw on
     * null.
     */
    public NativeAdAdapter(NativeResponse response) {
        this.response = response;

        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(response.getBrandName());
        appInfo.setAuthorName(response.getPublisher());
        appInfo.setPackageSizeBytes(response.getAppSize());
        appInfo.setPermissionsUrl(response.getAppPermissionLink());
        appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        appInfo.setVersionName(response.getAppVersion());

        setNativeAdAppInfo(appInfo);
        setTitle(response.getTitle());
        setDescription(response.getDesc());

        // Computed here and again from the status-change listener, so the label follows download
        // progress.
        setActionText(buildActionText(response));

        setIconUrl(response.getIconUrl());
        setSource(response.getBrandName());

        setImageWidth(response.getMainPicWidth());
        setImageHeight(response.getMainPicHeight());
        setImageUrl(response.getImageUrl());
        setImageList(response.getMultiPicUrls());

        //广告类型
        NativeResponse.MaterialType materialType = response.getMaterialType();
        //视频广告
        if(materialType == NativeResponse.MaterialType.VIDEO){
            // Mode 5 is the value registerViewForInteraction checks before inserting a video
            // player.
            setAdImageMode(5);
        }else{
            // 4: image group, 3: single large image
            if(response.getMultiPicUrls() != null && !response.getMultiPicUrls().isEmpty()){
                // A non-empty picture list wins, so an ad with both a main image and extra
                // pictures gets mode 4.
                setAdImageMode(4);
            }else{
                setAdImageMode(3);
            }
        }

        //交互类型
        int adActionType = response.getAdActionType();
        // Action type 2 maps to interaction 4 and 1 to 3; any other value, including 3, leaves
        // setInteractionType uncalled.
        if(adActionType == 2){
            setInteractionType(4);
        }else if(adActionType == 1){
            setInteractionType(3);
        }
    }

    /**
     * Returns "" for a null response; download ads (types 2 and 3) get a status label, others the
     * button string or "查看详情". For example, type 2 with status 45 gives "下载中：45%".
     */
    private String buildActionText(NativeResponse response) {
        if (response == null) {
            return "";
        }

        String defaultActText = response.getActButtonString();
        int adActionType = response.getAdActionType();

        if (adActionType == 2
                || adActionType == 3) {

            int downloadStatus = response.getDownloadStatus();

            // 0-100 is the download progress
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return "下载中：" + downloadStatus + "%";
            }

            // Statuses 101 to 104 each have a fixed label; any other, such as -1 or 105, falls
            // through to the button string and then "点击下载".
            if (downloadStatus == 101) {
                return "点击安装";
            } else if (downloadStatus == 102) {
                return "继续下载";
            }

            if (downloadStatus == 103) {
                return "点击启动";
            } else if (downloadStatus == 104) {
                return "重新下载";
            }

            if (!TextUtils.isEmpty(defaultActText)) {
                return defaultActText;
            }

            return "点击下载";
        }

        if (!TextUtils.isEmpty(defaultActText)) {
            return defaultActText;
        }

        return "查看详情";
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Both static helpers ignore their arguments and return constants.
     */
    public static String makeTag(double ratio, long seed, long token, int count) {
        return "ukimd";
    }

    public static double sampleWeight(boolean enabled) {
        return 0.15054169467183331;
    }

    @Override
    public void registerViewForInteraction(ViewGroup mNativeAdContainer, List<View> mClickViewList, List<View> mCloseViewList, GMViewBinder viewBinder) {
        super.registerViewForInteraction(mNativeAdContainer, mClickViewList, mCloseViewList, viewBinder);
        if (response!=null) {
            if(mNativeAdContainer instanceof TTNativeAdView){

                TTNativeAdView view = (TTNativeAdView) mNativeAdContainer;

                // viewBinder must be non-null on this path; the lookup may return null, which the
                // next check handles.
                int mediaLayoutId = viewBinder.mediaViewId;
                int adImageMode = this.getAdImageMode();
                TTMediaView mMediaView = view.findViewById(mediaLayoutId);
                if (adImageMode == 5 && mMediaView !=null) {
                    XNativeView nativeView = new XNativeView(mNativeAdContainer.getContext());
                    // Clearing the slot leaves the new player as its only child.
                    mMediaView.removeAllViews();
                    mMediaView.addView(nativeView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    // The player starts muted with a 1dp gray-on-black progress bar.
                    nativeView.setNativeItem(response);
                    nativeView.setVideoMute(true);
                    nativeView.setShowProgress(true);
                    nativeView.setProgressBarColor(Color.GRAY);
                    nativeView.setProgressBackgroundColor(Color.BLACK);
                    nativeView.setProgressHeightInDp(1);
                    // Each playback event maps to one base video callback; errors carry code
                    // 40000.
                    nativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                        }
                    });
                    nativeView.render();
                }
            }

            // Runs for every container type, so click and close views are bound even without a
            // video player.
            response.registerViewForInteraction(mNativeAdContainer, mClickViewList, mCloseViewList, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdUnionClick() {

                }

                // Exposure outcomes are not forwarded; show is reported by the callNativeAdShow
                // call below.
                @Override
                public void onADExposureFailed(int reason) {

                }

                @Override
                public void onADExposed() {

                }

                @Override
                public void onADStatusChanged() {
                    // Re-reads download status so the button shows the current progress or next
                    // step.
                    setActionText(buildActionText(response));
                }

                @Override
                public void onAdClick() {
                    callNativeAdClick();
                }
            });
        }
        // Fires even when response is null or the container is not a TTNativeAdView.
        callNativeAdShow();
    }
}
