/*
 * Binds a non-express native ad from the mediation SDK into a host container by picking a layout
 * template from the ad's image mode. bindNativeAd calls ensureTemplateView first, which makes sure
 * the container holds a view tagged with that template's tag string, or with the shared "all" tag,
 * and wraps it in a TTNativeAdView when needed. It then calls bindPic, bindGroup or bindVideo,
 * which find child views by tag strings from resources, show only the area their mode needs, and
 * build a GMViewBinder from those views' ids. Each of them ends in bindData, which wires the
 * dislike button, registers click views with the ad and fills in text, icon and call-to-action.
 * The bind methods look the template up by the tag id ensureTemplateView returns, so that call
 * must come first.
 */
package ad.callback2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.feed.ImageLoader;

import adcache.ScreenUtil;

import vch.qqf.common.loader.QfqAdLoader;

import app.home.AppResources;
import app.home.AbstractSdkApplication;

/**
 * Stateless static helper: no fields hold state between calls, and a reused template is found
 * again only through the tag strings set on views inside the container.
 */
public class NativeAdBinder {

    /**
     * 按广告图片模式选择模版，并绑定非模版渲染的原生广告视图
     */
    public static void bindNativeAd(Activity activity, int layoutResId,
                                    ViewGroup expressContainer, GMNativeAd ad,
                                    QfqAdLoader.QfqFeedCallback feedCallback) {
        // Express ads are rendered by the SDK itself, so only non-express ads with a container go
        // on; otherwise the container is left untouched.
        if (ad == null || ad.isExpressAd() || expressContainer == null) {
            return;
        }
        String adLogInfo = "bindingNativeAd: " + ad.getAdImageMode();
        int viewTagId;
        // Mode 2 is small, 16 vertical, 3 large, 4 group, and 5 or 15 video; any other mode falls
        // to default and binds nothing.
        switch (ad.getAdImageMode()) {//广告类型判断
            case 2: {//小图广告
                // The returned tag id can differ from the one passed in: when the container
                // already holds the shared "all" template, that id is returned and the bind method
                // must use it.
                viewTagId = ensureTemplateView(activity, expressContainer, AppResources.string.qfq_tag_gm_native_type_small,
                        AppResources.layout.qfq_ad_small_pic);
                bindPic(activity, layoutResId, expressContainer, viewTagId, ad, feedCallback);
                break;
            }
            case 16: {//竖图广告
                viewTagId = ensureTemplateView(activity, expressContainer, AppResources.string.qfq_tag_gm_native_type_vertical,
                        AppResources.layout.qfq_ad_vertical_pic);
                bindPic(activity, layoutResId, expressContainer, viewTagId, ad, feedCallback);
                break;
            }
            case 4: {//组图广告
                viewTagId = ensureTemplateView(activity, expressContainer, AppResources.string.qfq_tag_gm_native_type_group,
                        AppResources.layout.qfq_ad_group_pic);
                // Group ads use bindGroup, which fills three images, while the small, vertical and
                // large modes share bindPic.
                bindGroup(activity, layoutResId, expressContainer, viewTagId, ad, feedCallback);
                break;
            }
            case 3: //大图广告
                viewTagId = ensureTemplateView(activity, expressContainer, AppResources.string.qfq_tag_gm_native_type_large,
                        AppResources.layout.qfq_ad_large_pic);

                bindPic(activity, layoutResId, expressContainer, viewTagId, ad, feedCallback);
                break;

            case 5: //视频广告
            case 15: {
                viewTagId = ensureTemplateView(activity, expressContainer, AppResources.string.qfq_tag_gm_native_type_video,
                        AppResources.layout.qfq_ad_large_video);
                // Modes 5 and 15 both reach this branch and share the large video template.
                bindVideo(activity, layoutResId, expressContainer, viewTagId, ad, feedCallback);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returns the tag id under which the template now lives in the container. Example: the
     * container holds a plain view tagged "all" and mode 2 asks for the small tag; the "all" view
     * is found first, detached, reset, wrapped in a new TTNativeAdView tagged "all", and the "all"
     * id is returned.
     */
    private static int ensureTemplateView(Activity activity, ViewGroup expressContainer, int viewTagId, int layoutResource) {
        //是否已经有广告模版View，如果有展示就不用每次都创建了。因为都能被覆盖
        int hasViewTagId = viewTagId;
        // The shared "all" template is searched first, so when present it wins over any per-mode
        // template.
        View hasView = expressContainer.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        if (hasView != null) {
            hasViewTagId = AppResources.string.qfq_tag_gm_native_type_all;
        } else {
            //是否已经有广告模版View，如果有展示就不用每次都创建了。因为都能被覆盖
            hasView = expressContainer.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(viewTagId));
        }

        // Neither tag is present, so every child is removed and the template is inflated with
        // attachToRoot false, letting its root keep its own layout params before it is added. The
        // bind methods then find it only by its tag string, so the inflated layout must carry that
        // tag.
        if (hasView == null) {//没有展示：重新创建广告view
            expressContainer.removeAllViews();
            View nativeAdView = LayoutInflater.from(AbstractSdkApplication.instance).inflate(layoutResource, expressContainer, false);
            expressContainer.addView(nativeAdView);
        } else {//有展示广告
            // A view that is already a TTNativeAdView is reused as it is, with no new wrapper.
            if (!(hasView instanceof TTNativeAdView)) {//是不是tt的广告
                expressContainer.removeView(hasView);
                hasView.setVisibility(View.VISIBLE);
                // Clearing the inner view's tag leaves only the wrapper answering to the tag
                // string.
                hasView.setTag(null);
                //重新创建广告view
                TTNativeAdView nativeAdView = new TTNativeAdView(activity);
                nativeAdView.addView(hasView);
                // The wrapper takes the tag of hasViewTagId, which is the id returned below, so
                // the bind method's lookup finds the wrapper.
                nativeAdView.setTag(AbstractSdkApplication.instance.getResources().getString(hasViewTagId));
                expressContainer.addView(nativeAdView);
            }
        }
        return hasViewTagId;
    }

    /**
     * Hides the main image and group areas, adds a media view when the shared template has none,
     * collects the tagged views, builds the binder and hands off to bindData.
     */
    private static void bindVideo(Activity activity, int layoutResId,
                                  @NonNull View expressContainer, int viewTagId,
                                  @NonNull GMNativeAd adObject,
                                  QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoViewHolder videoViewHolder = new VideoViewHolder();

        // No null check here: this relies on ensureTemplateView having left a view with this tag
        // in the container.
        View tempAdView = expressContainer.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(viewTagId));
        //隐藏主图和组图区域，只展示视频
        View firstMainImage = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (firstMainImage != null) {
            firstMainImage.setVisibility(View.GONE);
        }

        View firstGroupView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (firstGroupView != null) {
            firstGroupView.setVisibility(View.GONE);
        }

        // Only the shared "all" template gets a media view inflated into its main content group,
        // and only when no view carries the video tag. The height is half of the screen width
        // minus 76 dp: on a 1080 px screen at density 3, 76 dp is 228 px and the height is (1080 -
        // 228) / 2 = 426 px.
        if (AppResources.string.qfq_tag_gm_native_type_all == viewTagId && tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup contentView = (ViewGroup) tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content));
            ViewGroup videoContainer = (TTMediaView) LayoutInflater.from(AbstractSdkApplication.instance).inflate(AppResources.layout.qfq_ad_tt_video, contentView, false);
            int videoWidth = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76.0F)) / 2;
            ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
            // Inflating with contentView as root gives the view params from that parent, so this
            // branch normally runs; if the params were null, the view keeps its default size.
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = videoWidth;
                videoContainer.setLayoutParams(layoutParams);
            }
            contentView.addView(videoContainer);
        }

        // Any lookup returns null when the template lacks that tag, and every use below checks for
        // null before reading an id.
        videoViewHolder.titleText = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_title));
        videoViewHolder.sourceText = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_source));
        videoViewHolder.descriptionText = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_descriptionText));
        videoViewHolder.iconImage = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_iconImage));
        videoViewHolder.callToActionView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_callToAction));
        videoViewHolder.logoLayout = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_logo));
        videoViewHolder.videoContainer = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_video));

        videoViewHolder.dislikeView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_dislike));

        // The binder is built against the caller's layoutResId, and each found view contributes
        // its view id so the SDK can locate it when the view is registered.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutResId);
        if (videoViewHolder.titleText != null) {
            builder.titleId(videoViewHolder.titleText.getId());
        }
        if (videoViewHolder.sourceText != null) {
            builder.sourceId(videoViewHolder.sourceText.getId());
        }
        if (videoViewHolder.descriptionText != null) {
            builder.descriptionTextId(videoViewHolder.descriptionText.getId());
        }
        if (videoViewHolder.videoContainer != null) {
            // Made visible again because an earlier pic or group binding on the same reused
            // template may have hidden it.
            videoViewHolder.videoContainer.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(videoViewHolder.videoContainer.getId());
        }
        if (videoViewHolder.callToActionView != null) {
            builder.callToActionId(videoViewHolder.callToActionView.getId());
        }
        if (videoViewHolder.iconImage != null) {
            builder.iconImageId(videoViewHolder.iconImage.getId());
        }
        if (videoViewHolder.logoLayout != null) {
            // The logo layout is emptied and raised above its siblings before its id goes to the
            // binder, so a logo left from an earlier ad on a reused template does not stay.
            videoViewHolder.logoLayout.removeAllViews();
            videoViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(videoViewHolder.logoLayout.getId());
        }
        GMViewBinder viewBinder = builder.build();
        // The binder stays local here, so the video holder's binder field is left null, unlike in
        // the pic and group paths.
        bindData(activity, expressContainer, viewTagId, videoViewHolder, adObject, viewBinder, feedCallback);

    }

    /**
     * 绑定组图广告视图
     */
    private static void bindGroup(Activity activity, int layoutResId,
                                  @NonNull View expressContainer, int viewTagId,
                                  @NonNull GMNativeAd adObject,
                                  QfqAdLoader.QfqFeedCallback feedCallback) {
        // Group binding shows three images, with the first also serving as the main image.
        GroupViewHolder groupViewHolder = new GroupViewHolder();


        View tempAdView = expressContainer.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(viewTagId));
        // In the shared template the group area may have been hidden by an earlier pic or video
        // binding, so it is shown again; there is no null check, so the shared template must
        // contain that tag.
        if (AppResources.string.qfq_tag_gm_native_type_all == viewTagId) {
            View contentView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            contentView.setVisibility(View.VISIBLE);
        }
        //隐藏主图和视频区域，只展示组图
        View firstMainImage = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (firstMainImage != null) {
            firstMainImage.setVisibility(View.GONE);
        }

        View firstVideoView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (firstVideoView != null) {
            firstVideoView.setVisibility(View.GONE);
        }

        groupViewHolder.titleText = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_title));
        groupViewHolder.sourceText = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_source));
        groupViewHolder.descriptionText = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_descriptionText));
        groupViewHolder.iconImage = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_iconImage));
        groupViewHolder.callToActionView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_callToAction));
        groupViewHolder.logoLayout = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_logo));
        groupViewHolder.groupImage1 = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_group_image1));
        groupViewHolder.groupImage2 = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_group_image2));
        groupViewHolder.groupImage3 = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_group_image3));
        groupViewHolder.dislikeView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutResId);

        if (groupViewHolder.titleText != null) {
            builder.titleId(groupViewHolder.titleText.getId());
        }
        if (groupViewHolder.sourceText != null) {
            builder.sourceId(groupViewHolder.sourceText.getId());
        }
        if (groupViewHolder.descriptionText != null) {
            builder.descriptionTextId(groupViewHolder.descriptionText.getId());
        }
        // Registering groupImage1 as the main image lets the SDK fill it like a single-image ad,
        // and it is also registered below as group image 1.
        if (groupViewHolder.groupImage1 != null) {
            //第一张组图同时作为主图
            builder.mainImageId(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.callToActionView != null) {
            builder.callToActionId(groupViewHolder.callToActionView.getId());
        }
        if (groupViewHolder.iconImage != null) {
            builder.iconImageId(groupViewHolder.iconImage.getId());
        }
        // As in the other paths, the logo layout is emptied and raised before the SDK places its
        // logo into it.
        if (groupViewHolder.logoLayout != null) {
            groupViewHolder.logoLayout.removeAllViews();
            groupViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(groupViewHolder.logoLayout.getId());
        }
        if (groupViewHolder.groupImage1 != null) {
            builder.groupImage1Id(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.groupImage2 != null) {
            builder.groupImage2Id(groupViewHolder.groupImage2.getId());
        }
        if (groupViewHolder.groupImage3 != null) {
            builder.groupImage3Id(groupViewHolder.groupImage3.getId());
        }
        // Unlike bindVideo, the built binder is kept on the holder.
        groupViewHolder.binder = builder.build();
        bindData(activity, expressContainer, viewTagId, groupViewHolder, adObject, groupViewHolder.binder, feedCallback);

        // The three images load only when the list has at least three entries; with two or fewer,
        // none is loaded here. Null entries are skipped one by one, and loading runs after
        // bindData has registered the view.
        if (adObject.getImageList() != null && adObject.getImageList().size() >= 3) {
            String image1 = adObject.getImageList().get(0);
            String image2 = adObject.getImageList().get(1);
            String image3 = adObject.getImageList().get(2);
            if (image1 != null) {
                ImageLoader.loadImage(activity, image1, groupViewHolder.groupImage1);
            }
            if (image2 != null) {
                ImageLoader.loadImage(activity, image2, groupViewHolder.groupImage2);
            }
            if (image3 != null) {
                ImageLoader.loadImage(activity, image3, groupViewHolder.groupImage3);
            }
        }
    }

    /**
     * 绑定图片广告视图
     */
    private static void bindPic(Activity activity, int layoutResId,
                                @NonNull View expressContainer, int viewTagId,
                                @NonNull GMNativeAd adObject,
                                QfqAdLoader.QfqFeedCallback feedCallback) {
        // Used for the small, vertical and large modes, which differ only in the template looked
        // up by viewTagId.
        PicViewHolder picHolder = new PicViewHolder();

        View tempAdView = expressContainer.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(viewTagId));

        picHolder.titleText = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_title));
        picHolder.sourceText = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_source));
        picHolder.descriptionText = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_descriptionText));
        picHolder.mainImage = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_mainImage));
        picHolder.iconImage = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_iconImage));
        picHolder.callToActionView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_callToAction));
        picHolder.logoLayout = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_logo));
        picHolder.dislikeView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(
                AppResources.string.qfq_tag_gm_native_dislike));

        // Hides the group and video areas so that a reused shared template shows only the picture.
        View firstGroupView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (firstGroupView != null) {
            firstGroupView.setVisibility(View.GONE);
        }

        View firstVideoView = tempAdView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (firstVideoView != null) {
            firstVideoView.setVisibility(View.GONE);
        }
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutResId);
        if (picHolder.titleText != null) {
            builder.titleId(picHolder.titleText.getId());
        }

        if (picHolder.sourceText != null) {
            builder.sourceId(picHolder.sourceText.getId());
        }
        if (picHolder.descriptionText != null) {
            builder.descriptionTextId(picHolder.descriptionText.getId());
        }

        if (picHolder.mainImage != null) {
            // Made visible again because a video or group binding on the same template hides the
            // main image.
            picHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(picHolder.mainImage.getId());
        }
        if (picHolder.callToActionView != null) {
            builder.callToActionId(picHolder.callToActionView.getId());
        }
        if (picHolder.iconImage != null) {
            builder.iconImageId(picHolder.iconImage.getId());
        }
        if (picHolder.logoLayout != null) {
            picHolder.logoLayout.removeAllViews();
            picHolder.logoLayout.bringToFront();
            builder.logoLayoutId(picHolder.logoLayout.getId());
        }
        picHolder.binder = builder.build();
        bindData(activity, expressContainer, viewTagId, picHolder, adObject, picHolder.binder, feedCallback);

        // Only the ad's single image URL is loaded into the main image; the image list is not read
        // on this path.
        if (adObject.getImageUrl() != null) {
            ImageLoader.loadImage(activity, adObject.getImageUrl(), picHolder.mainImage);
        }
    }


    /**
     * rootView is the outer container passed to bindNativeAd, and viewTagId finds the ad view
     * inside it; the dislike handler hides the whole container.
     */
    private static void bindData(Activity activity, View rootView,
                                 int viewTagId, ViewHolder viewHolder,
                                 GMNativeAd adObject, GMViewBinder binder,
                                 QfqAdLoader.QfqFeedCallback feedCallback) {
        String adLogInfo = "bindData dislike: " + adObject.hasDislike();
        // The dialog is fetched once per binding and captured by the click listener, which shows
        // it and then sets its callback on each click.
        if (adObject.hasDislike()) {
            if (viewHolder.dislikeView != null) {
                final GMAdDislike dislikeDialog = adObject.getDislikeDialog(activity);
                viewHolder.dislikeView.setVisibility(View.VISIBLE);
                viewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // A chosen reason hides the whole container at once. Only a
                                    // callback that is a QfqNativeFeedCallback is told; other
                                    // callback types only see the view hidden.
                                    if (rootView != null) {
                                        rootView.setVisibility(View.GONE);
                                    }
                                    //用户选择不喜欢原因后，移除广告展示
                                    if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            // An ad without dislike support hides the button, so one shown for an earlier ad on a
            // reused template does not stay.
            if (viewHolder.dislikeView != null) {
                viewHolder.dislikeView.setVisibility(View.GONE);
            }
        }

        //clickViews为了相应点击的view,creativeViews为响应创意触发的view
        List<View> clickViews = new ArrayList<>();
        // The container itself is a click view, and title and description are added without null
        // checks; the other fields are added only when found.
        clickViews.add(rootView);
        if (viewHolder.sourceText != null) {
            clickViews.add(viewHolder.sourceText);
        }
        clickViews.add(viewHolder.titleText);
        clickViews.add(viewHolder.descriptionText);
        if (viewHolder.iconImage != null) {
            clickViews.add(viewHolder.iconImage);
        }
        // The type-specific click views are chosen by holder class: the main image for pictures,
        // the media container for video, and all three images for groups.
        if (viewHolder instanceof PicViewHolder) {
            clickViews.add(((PicViewHolder) viewHolder).mainImage);
        } else if (viewHolder instanceof VideoViewHolder) {
            clickViews.add(((VideoViewHolder) viewHolder).videoContainer);
        } else if (viewHolder instanceof GroupViewHolder) {
            clickViews.add(((GroupViewHolder) viewHolder).groupImage1);
            clickViews.add(((GroupViewHolder) viewHolder).groupImage2);
            clickViews.add(((GroupViewHolder) viewHolder).groupImage3);
        }

        List<View> clickCreativeViews = new ArrayList<>();
        // Only the call-to-action view goes in as a creative view.
        clickCreativeViews.add(viewHolder.callToActionView);

        // The ad view is made visible and registered with both click lists and the binder; it is
        // the TTNativeAdView wrapper or the inflated template root.
        ViewGroup adView = (ViewGroup) rootView.findViewWithTag(AbstractSdkApplication.instance.getResources().getString(viewTagId));
        adView.setVisibility(View.VISIBLE);
        adObject.registerView(adView, clickViews, clickCreativeViews, binder);

        if (viewHolder.titleText != null) {
            viewHolder.titleText.setText(adObject.getTitle());
        }
        if (viewHolder.descriptionText != null) {
            viewHolder.descriptionText.setText(adObject.getDescription());
        }
        if (viewHolder.sourceText != null) {
            // TextUtils.isEmpty treats null and "" alike, so a missing source shows the fixed
            // placeholder label.
            viewHolder.sourceText.setText(TextUtils.isEmpty(adObject.getSource()) ? "广告来源" : adObject.getSource());
        }
        String iconUrl = adObject.getIconUrl();
        // Only a null URL skips the load; an empty string is still passed on to ImageLoader.
        if (iconUrl != null) {
            ImageLoader.loadImage(activity, iconUrl, viewHolder.iconImage);
        }

        if (viewHolder.callToActionView != null) {
            // Type 4 is download, 5 is phone call, 2 and 3 are view details; any other type hides
            // the button. Button extends TextView, so both branches set the same text, and the
            // Button check only comes first.
            switch (adObject.getInteractionType()) {
                case 4://下载
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        // The ad's own action text wins when it is not empty; for example, type 4
                        // with an empty action text shows the fixed download label.
                        String text = !TextUtils.isEmpty(adObject.getActionText()) ? adObject.getActionText() : "立即下载";
                        ((Button) viewHolder.callToActionView).setText(text);
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        String text = !TextUtils.isEmpty(adObject.getActionText()) ? adObject.getActionText() : "立即下载";
                        ((TextView) viewHolder.callToActionView).setText(text);
                    }
                    break;
                case 5://拨打电话
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    // Phone call ads always show the fixed call label and ignore the ad's action
                    // text.
                    if (viewHolder.callToActionView instanceof Button) {
                        ((Button) viewHolder.callToActionView).setText("立即拨打");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        ((TextView) viewHolder.callToActionView).setText("立即拨打");
                    }
                    break;
                case 2://查看详情
                case 3:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        // For types 2 and 3 the ad's action text is used when present, with the
                        // fixed details label as fallback.
                        String text = !TextUtils.isEmpty(adObject.getActionText()) ? adObject.getActionText() : "查看详情";
                        ((Button) viewHolder.callToActionView).setText(text);
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        String text = !TextUtils.isEmpty(adObject.getActionText()) ? adObject.getActionText() : "查看详情";
                        ((TextView) viewHolder.callToActionView).setText(text);
                    }
                    break;
                default:
                    viewHolder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * Fields are filled from tag lookups and may be null when the template lacks a tag; the
     * private constructor lets only this class create holders.
     */
    public static class ViewHolder {
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        public ImageView iconImage;
        public View callToActionView;
        public ViewGroup logoLayout;
        public View dislikeView;
        /**
         * Set only by bindPic and bindGroup; bindVideo leaves it null and passes its binder
         * straight to bindData.
         */
        public GMViewBinder binder;

        private ViewHolder() {}
    }

    public static class VideoViewHolder extends ViewHolder {
        /**
         * Filled from the video-tagged view, whose id becomes the binder's media view id and which
         * is added to the click views.
         */
        public FrameLayout videoContainer;

        private VideoViewHolder() {}
    }

    public static class PicViewHolder extends ViewHolder {
        /**
         * Registered as the binder's main image and added to the click views; bindPic loads the
         * ad's image URL into it.
         */
        public ImageView mainImage;

        private PicViewHolder() {}
    }

    public static class GroupViewHolder extends ViewHolder {
        /**
         * Filled from the three group-image tags, each registered with the binder by id; the first
         * also serves as the main image.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {}
    }
}
