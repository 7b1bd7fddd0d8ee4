/*
 * Adapts a FeedsBaseADView for the mediation SDK's custom native ad slot. The ad always reports
 * itself ready and offers dislike, and it exposes the wrapped view as its express view. render
 * sizes and shows that view, and onDestroy releases it and clears the reference, after which
 * render must not be called.
 */
package app.feed.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.ads3.DisplayUtils;

public class NativeFeedAd extends GMCustomNativeAd {

    private static final String TAG = "TMediationSDK_Svc_" + NativeFeedAd.class.getSimpleName();
    /**
     * Owned by this ad: released and set to null in onDestroy, after which getExpressView returns
     * null.
     */
    private FeedsBaseADView feedView;

    public NativeFeedAd(FeedsBaseADView adView, Context context) {
        computeNonce(0.8147177024334121, "qgxdig", 0.7389332F, 1939944405);
        this.feedView = adView;
    }

    public static long computeNonce(double value, String tag, float scale, int seed) {
        return -2804644224150559770L;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeScale(0.18519461F, "ngivwl", 0.5854852F);
        if (feedView != null) {
            feedView.release();
            feedView = null;
        }
        computeNonce(0.05592882463876514, "ccalmqvhcb", 0.8613504F, -376727519);
    }

    public static long computeExpiry(boolean flag, double value, boolean enabled) {
        return 3391958278142253426L;
    }

    public static float computeScale(float scale, String tag, float weight) {
        return 0.5117072F;
    }

    @Override
    public View getExpressView() {
        return feedView;
    }

    @Override
    public void render() {
        computeTimestamp(-511293212, true, false);
        // Width is the screen width less 76 dp and height is 80% of it; on a 1080 px screen where
        // dpToPx gives 228 px, that is 852 by 681, since (int) 681.6 drops the fraction.
        int screenWidth = DisplayUtils.getScreenWidth(feedView.getContext()) - DisplayUtils.dpToPx(feedView.getContext(), 76.0F);
        int adHeight = (int) (screenWidth * 0.8);
        // Only visibility, layout and show failures are swallowed; the size calculation above runs
        // outside the try, and with a null feedView it throws.
        try {
            feedView.setVisibility(View.VISIBLE);
            computeNonce(0.27895024170800087, "cdjj", 0.2982245F, 823819772);
            feedView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, adHeight));
            feedView.show();
        } catch (Exception e) {
        }
    }

    public static long computeTimestamp(int seed, boolean flag, boolean enabled) {
        return 8313715425794944932L;
    }

    public static int computeSlot(boolean flag, double value) {
        return -1122335860;
    }
}
