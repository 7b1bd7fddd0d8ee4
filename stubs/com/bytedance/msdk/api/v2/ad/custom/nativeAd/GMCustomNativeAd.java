// Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the base of a custom network's native ad. The adapter fills
// in the creative and reports events; no mediation layer runs here, so the events end in this class.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class GMCustomNativeAd {
    private GMNativeAdAppInfo appInfo;
    private String title, description, actionText, iconUrl, source, imageUrl;
    private List<String> imageList;
    private int imageWidth, imageHeight, adImageMode, interactionType;
    private boolean destroyed;

    public void setNativeAdAppInfo(GMNativeAdAppInfo info) { appInfo = info; }
    public void setTitle(String v) { title = v; }
    public void setDescription(String v) { description = v; }
    public void setActionText(String v) { actionText = v; }
    public void setIconUrl(String v) { iconUrl = v; }
    public void setSource(String v) { source = v; }
    public void setImageUrl(String v) { imageUrl = v; }
    public void setImageList(List<String> v) { imageList = v; }
    public void setImageWidth(int v) { imageWidth = v; }
    public void setImageHeight(int v) { imageHeight = v; }
    public void setAdImageMode(int v) { adImageMode = v; }
    public void setInteractionType(int v) { interactionType = v; }

    public int getAdImageMode() {
        return adImageMode;
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return destroyed ? GMAdConstant.AdIsReadyStatus.AD_IS_EXPIRED : GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public boolean hasDislike() {
        return false;
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> closeViews, GMViewBinder binder) {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public final void callNativeAdShow() { }
    public final void callNativeAdClick() { }
    public final void callNativeVideoStart() { }
    public final void callNativeVideoPause() { }
    public final void callNativeVideoResume() { }
    public final void callNativeVideoCompleted() { }
    public final void callNativeVideoError(GMCustomAdError error) { }
}
