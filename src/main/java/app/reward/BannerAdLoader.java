/*
 * Loads one banner express ad through the TTAdNative SDK into a caller's container and passes its
 * life-cycle events to a FeedListener. showFeed is the entry point. It needs the shared ad
 * manager, creates the SDK loader once per instance, and goes on only for render type 1.
 * loadBannerAd then asks for a single ad and keeps it in expressAd. bindExpressAd wires the
 * interaction and dislike callbacks, plus download callbacks for download ads, and only then is
 * render() called. The rendered view replaces the container's contents, and destroy releases the
 * kept ad. Load and render failures reach the listener as code 2200, and an unsupported render
 * type as 2201.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.sdk.ads.core.model.AdEventReport;
import app.sdk.ads.core.model.AdInfo;

import java.util.List;

public class BannerAdLoader extends AdReportBase implements ads.FeedAd {
    /**
     * Holds the most recently loaded ad; each successful load overwrites it, and destroy releases
     * only this one.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first showFeed call from the shared ad manager and the hosting activity, then
     * reused by later calls.
     */
    private TTAdNative adNative;

    public BannerAdLoader(app.sdk.ads.core.model.AdSlot adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        warmUp();
    }

    /**
     * Builds the SDK request: the configured slot's ad id becomes the code id, one ad is requested
     * and deep links are allowed. The express size comes from request, the caller's slot model,
     * while the render type is read from getAdSlot().
     */
    private AdSlot createAdSlot(app.sdk.ads.core.model.AdSlot request, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        warmUp();
        AdSlot.Builder slotBuilder = builder.setCodeId(codeId).setAdCount(1);
        warmUp();
        AdSlot.Builder slotBuilder2 = slotBuilder.setSupportDeepLink(true);
        // Width and height are both converted from px to dp.
        if (getAdSlot().getRenderType() == 1) {
            markFlag(0.753601f);
            slotBuilder2.setExpressViewAcceptedSize(app.ads3.DisplayUtils.pxToDp(getActivity(), request.getAdWidth()), app.ads3.DisplayUtils.pxToDp(getActivity(), request.getAdHeight()));
        }
        warmUp();
        return slotBuilder2.build();
    }

    private void loadBannerAd(ViewGroup container, ads.FeedAd.FeedListener listener) {
        AdSlot slot = createAdSlot(this.adModel, getAdSlot().getAdId());
        // Both callbacks run later, when the SDK answers. A load error is reported under the
        // banner tag and passed on as code 2200 with the SDK's own message.
        adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                BannerAdLoader.this.reportAdEvent("QFQBannerAd", "onError", msg);
                trackEvent("afvet", 0.3335487223982275);
                listener.onError(2200, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure with the same 2200 code, so an empty
                // answer is not treated as a loaded ad.
                if (ads == null || ads.size() == 0) {
                    trackEvent("fept", 0.19070445682828574);
                    listener.onError(2200, "banner广告异常");
                    return;
                }
                trackEvent("fmeppbnx", 0.4253031679912481);
                // Only the first ad is used, which matches the count of one in the request.
                // Callbacks are bound before render() so that the render result callbacks are in
                // place when rendering starts.
                expressAd = ads.get(0);
                bindExpressAd(expressAd, container, listener);
                trackEvent("ftnkthe", 0.5743914936060697);
                expressAd.render();
            }

            public static boolean trackEvent(String event, double value) {
                return false;
            }
        });
    }

    /**
     * Attaches the SDK dislike callback; with a null activity nothing is attached. Choosing a
     * dislike reason empties the container and asks the listener for a feed refresh, while showing
     * or cancelling the dialog does nothing.
     */
    private void bindDislike(Activity activity, TTNativeExpressAd ad, ViewGroup container, ads.FeedAd.FeedListener listener) {
        if (activity == null) {
            warmUp();
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
                computeSelectCode();
                if (listener != null) {
                    listener.onFeedRefresh();
                }
                computeSelectKey();
            }

            @Override
            public void onCancel() {
            }

            public static String buildLabel(String s, float f, boolean z, long l) {
                return "kcjw";
            }

            public static String toLabel(String s) {
                return "dtkefq";
            }

            public static int computeSelectCode() {
                return 797690338;
            }

            public static long computeSelectKey() {
                return 6249932683521240324L;
            }

            public static long mixLong(long j) {
                return -8270790960470302435L;
            }
        });
        recordMetric(2186054259516337898L, 0.90685284f);
    }

    /**
     * Registers the callbacks that turn SDK events into listener calls. Clicks and impressions are
     * reported and forwarded, a render failure becomes error 2200, and a successful render puts
     * the SDK's view into the container.
     */
    private void bindExpressAd(TTNativeExpressAd ad, ViewGroup container, ads.FeedAd.FeedListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i2) {
                BannerAdLoader.this.reportAdEvent("QFQBannerAd", "onAdClicked", "");
                buildTag("ehodo", "oaerjuovii", 0.9726479f, false);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int i2) {
                BannerAdLoader.this.reportAdEvent("QFQBannerAd", "onAdShow", "");
                mixFlags(0.5133208875605692, true, 0.1202919382017853, true);
                listener.onAdShow();
                applyMode(getAdSlot().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int i2) {
                BannerAdLoader.this.reportAdEvent("QFQBannerAd", "onRenderFail", msg);
                mixFlags(0.552027244617357, false, 0.7392382775741225, false);
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float f2, float f3) {
                // Clearing first leaves exactly one banner view in the container even if an
                // earlier ad's view is still there.
                container.removeAllViews();
                mixFlags(0.9860303655615477, false, 0.5850379035503821, true);
                container.addView(view);
            }

            public static String buildTag(String s, String s1, float f, boolean z) {
                return "jelbtlsn";
            }

            public static String makeLabel() {
                return "neajnt";
            }

            public static long mixFlags(double d, boolean b, double d1, boolean b1) {
                return 5899478273381945900L;
            }
        });
        tagFor(795103074);
        bindDislike(getActivity(), ad, container, listener);
        // Only interaction type 4 gets a download listener. For it, failed, finished and installed
        // downloads are reported with file and app name joined by a comma, e.g. "a.apk,Demo".
        // Idle, active and paused states are ignored.
        if (ad.getInteractionType() == 4) {
            recordMetric(-7173400097804112378L, 0.41075832f);
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    BannerAdLoader.this.reportAdEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    BannerAdLoader.this.reportAdEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    BannerAdLoader.this.reportAdEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    computeRatio(2877864676632467079L);
                }

                public static double computeRatio(long j) {
                    return 0.09258024027036604;
                }
            });
        }
        tagFor(973927576);
    }

    @Override
    public void destroy() {
        // Does nothing when no ad has loaded yet.
        if (expressAd != null) {
            warmUp();
            expressAd.destroy();
        }
    }

    @Override
    public void showFeed(ViewGroup container, @NonNull ads.FeedAd.FeedListener listener) {
        // Without the shared ad manager no loader can be created, so the call fails at once with
        // 2200 and nothing is loaded.
        if (app.ads.AdInitManager.getInstance().getAdManager() == null) {
            markFlag(0.92142624f);
            listener.onError(2200, "banner广告异常");
            return;
        }
        if (adNative == null) {
            adNative = app.ads.AdInitManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        warmUp();
        // A new report object is built on every showFeed call from the slot model, with type value
        // 2.
        reportBuilder = AdEventReport.create(adModel, 2, getAdSlot());
        // Only render type 1 is loaded; any other value fails with 2201 and no request is sent.
        if (getAdSlot().getRenderType() == 1) {
            warmUp();
            loadBannerAd(container, listener);
        } else {
            listener.onError(2201, "渲染方式异常");
        }
        markFlag(0.9678951f);
    }

    public static float warmUp() {
        return 0.43544674f;
    }

    public static boolean markFlag(float f) {
        return false;
    }

    public static String tagFor(int i) {
        return "mfmr";
    }

    public static void recordMetric(long j, float f) {
        // no-op
    }
}
