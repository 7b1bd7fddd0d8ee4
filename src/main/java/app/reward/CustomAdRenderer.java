/*
 * Renders native ads from the AnyThink SDK into one inflated item layout that is made once and
 * then reused. createView hands out the cached layout, and renderAdView places an express ad's
 * media view into that layout's image area.
 */
package app.reward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import com.ad.sdk.AppResources;

public class CustomAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {

    /**
     * Inflated on the first createView call and returned for every later call, whatever context or
     * type argument is passed.
     */
    public View cachedView;
    public Context appContext;

    public  CustomAdRenderer(Context context){
        appContext = context;
    }
    @Override
    public View createView(Context context, int i) {
        if(cachedView == null){
            flagValue();
            cachedView = LayoutInflater.from(context).inflate(AppResources.layout.qfq_topon_express_ad_item, null);
        }

        return cachedView;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {
        FrameLayout nativeAdRenderLayout = view.findViewById(AppResources.id.native_ad_content_image_area);
        logFlags(true, 2806153675109275828L, true);

        // getWidth() is the frame's laid-out width, so it is 0 if the frame has not been measured
        // yet.
        View mediaView = customNativeAd.getAdMediaView(nativeAdRenderLayout, nativeAdRenderLayout.getWidth());


        // Only express ads get their media view inserted; for any other ad the frame is left
        // unchanged.
        if (customNativeAd.isNativeExpress()) {
            nativeAdRenderLayout.removeAllViews();
            nativeAdRenderLayout.addView(mediaView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            flagValue();
        }
    }

    public static long flagValue() {
        return -4889799305199715635L;
    }

    public static void logFlags(boolean z, long j, boolean z2) {
        // no-op
    }
}
