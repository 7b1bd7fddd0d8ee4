/*
 * Loads one interaction express ad through a TTAdNative client and reports its life cycle to a
 * BannerListener. showBanner lazily gets the client from AdInitManager, starts a new event report
 * and, only for render type 1, calls loadAd. The load listener keeps the first returned ad in
 * expressAd, attaches interaction and download listeners, and calls render; the ad is shown only
 * after rendering succeeds. expressAd is shared by these callbacks and by destroy, and dismissal
 * also releases it. Errors reach the listener as 2300 for load and render failures and 2301 for an
 * unsupported render type.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.AdInitManager;
import ads.BannerAd;
import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;
import app.ads3.DisplayUtils;

import java.util.List;

/**
 * Relies on AdReportBase for getActivity, getAdSlot, adModel, reportBuilder and reportAdEvent.
 */
public class QfqInteractionAd extends AdReportBase implements BannerAd {
    /**
     * Created on the first showBanner call and reused for every later load.
     */
    private TTAdNative adNative;
    /**
     * Null until a load returns at least one ad; each successful load replaces it, so destroy()
     * only reaches the most recent ad.
     */
    private TTNativeExpressAd expressAd;

    public QfqInteractionAd(app.sdk.ads.core.model.AdSlot model, AdInfo adInfo, Activity activity) {
        super(model, adInfo, activity, false);
    }

    private AdSlot createAdSlot(app.sdk.ads.core.model.AdSlot model, String str) {
        // Requests a single ad with a 640 by 320 image size and deep links enabled; the express
        // size is chosen by interaction type below.
        AdSlot.Builder isSupportDeepLink = new AdSlot.Builder().setCodeId(str).setAdCount(1).setImageAcceptedSize(640, 320).setSupportDeepLink(true);
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        int dpToPx = DisplayUtils.dpToPx(getActivity(), 20.0f);
        // Usable width is the screen width minus 20 dp on each side, converted back to dp. If this
        // comes to 320, type 1 gives 320 by 320 and type 2 gives 320 by 480. Type 3 gives 320 by
        // 212, because 320 / 3 truncates to 106 before doubling. Any other type leaves the express
        // size unset.
        int pxToDp = DisplayUtils.pxToDp(getActivity(), screenWidth - (dpToPx * 2));
        if (model.getInteractionType() == 1) {
            float f = pxToDp;
            isSupportDeepLink.setExpressViewAcceptedSize(f, f);
        } else if (model.getInteractionType() == 2) {
            isSupportDeepLink.setExpressViewAcceptedSize(pxToDp, (pxToDp / 2) * 3);
        } else if (model.getInteractionType() == 3) {
            isSupportDeepLink.setExpressViewAcceptedSize(pxToDp, (pxToDp / 3) * 2);
        }
        return isSupportDeepLink.build();
    }

    @Override
    public void destroy() {
        if (this.expressAd != null) {
            this.expressAd.destroy();
        }
    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerAd.BannerListener bannerListener) {
        if (this.adNative == null) {
            this.adNative = AdInitManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A fresh report is built on every call, before the render-type check, so even the 2301
        // path replaces the previous report.
        this.reportBuilder = AdEventReport.create(this.adModel, 3, getAdSlot());
        // Only render type 1 is supported; any other value fails at once without contacting the
        // SDK.
        if (getAdSlot().getRenderType() == 1) {
            loadAd(bannerListener);
        } else {
            bannerListener.onError(2301, "渲染方式异常");
        }
    }

    private void loadAd(BannerAd.BannerListener bannerListener) {
        // The ad id of getAdSlot() becomes the SDK code id, while the express size comes from
        // adModel's interaction type.
        this.adNative.loadInteractionExpressAd(createAdSlot(this.adModel, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String str) {
                QfqInteractionAd.this.reportAdEvent("QFQInteractionAd", "onError", str);
                bannerListener.onError(2300, str);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a load failure and is reported with code 2300.
                if (list == null || list.size() == 0) {
                    bannerListener.onError(2300, "插屏广告异常");
                    return;
                }
                // Only the first ad is kept. Its listener has to be attached before render() so
                // that onRenderSuccess and onRenderFail reach this class.
                QfqInteractionAd.this.expressAd = list.get(0);
                QfqInteractionAd qfqInteractionAd = QfqInteractionAd.this;
                qfqInteractionAd.setAdInteraction(qfqInteractionAd.expressAd, bannerListener);
                QfqInteractionAd.this.expressAd.render();
            }
        });
    }

    private void setAdInteraction(TTNativeExpressAd tTNativeExpressAd, BannerAd.BannerListener bannerListener) {
        tTNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                if (QfqInteractionAd.this.expressAd != null) {
                    QfqInteractionAd.this.expressAd.destroy();
                }
                // The ad is destroyed before the listener hears of the dismissal, and the field
                // still refers to it afterwards.
                bannerListener.onDismiss();
            }

            @Override
            public void onAdClicked(View view, int i) {
                QfqInteractionAd.this.reportAdEvent("QFQInteractionAd", "onAdClicked", "");
                bannerListener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i) {
                QfqInteractionAd.this.reportAdEvent("QFQInteractionAd", "onAdShow", "");
                bannerListener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String str, int i) {
                QfqInteractionAd.this.reportAdEvent("QFQInteractionAd", "onRenderFail", str);
                // Render failures share code 2300 with load errors, so only the message tells the
                // two cases apart.
                bannerListener.onError(2300, "填充成功，展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float f, float f2) {
                // In this class the ad is shown only from here, so an ad that never renders
                // successfully is never displayed.
                QfqInteractionAd.this.expressAd.showInteractionExpressAd(QfqInteractionAd.this.getActivity());
            }
        });
        // Download events are watched only when the ad's interaction type is 4. Active, paused and
        // idle states are ignored, and the others are reported with their two strings joined by a
        // comma.
        if (tTNativeExpressAd.getInteractionType() == 4) {
            tTNativeExpressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadActive(long j, long j2, String str, String str2) {
                }

                @Override
                public void onDownloadPaused(long j, long j2, String str, String str2) {
                }

                @Override
                public void onDownloadFailed(long j, long j2, String str, String str2) {
                    QfqInteractionAd.this.reportAdEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", new Object[]{str, str2}));
                }

                @Override
                public void onDownloadFinished(long j, String str, String str2) {
                    QfqInteractionAd.this.reportAdEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", new Object[]{str, str2}));
                }

                @Override
                public void onInstalled(String str, String str2) {
                    QfqInteractionAd.this.reportAdEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", new Object[]{str, str2}));
                }

                @Override
                public void onIdle() {
                }
            });
        }
    }
}
