/*
 * Adds three page-facing features to the web view fragment. The first is a back-pending flag the
 * page sets and goBack clears. The second reports the next sign-in change to the page as a
 * JavaScript call, once. The third lays feed or banner ad views over the page. The ads are direct
 * children of the fragment's root view, with at most one of each type. Once an ad shows, its
 * measured size goes back to the page through evaluate.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.view.View;
import android.view.ViewGroup;

import com.ad.sdk.core.ui.web.WebViewFragment;

import ad.feed.view.FeedAdView;

import advert.AdInfo;

import ads.FeedAd;
import ads.InterstitialAd;

import app.share.LoginState;

import plib.core.common_main.widget.advert.BannerAdvertView;

import velnezo.nsq2.lcgyylsvq5.estssysv2.scroll.AdWebView;

/**
 * Web page fragment of a tab: the fragment counterpart of BaseWebViewActivity. A page may ask to
 * keep the next back press (setBackPending), and the main screen walks the page history on back.
 */
public class BaseWebViewFragment extends WebViewFragment {

    /**
     * Set by setBackPending and cleared only by goBack; the host reads it through isBackPending.
     */
    private boolean backPending;
    /**
     * True from requestBind until the observer's first delivery, which clears it and is dropped.
     */
    private boolean pendingBind;
    /**
     * The feed ad currently in the root, or null. showAdvert removes it before adding a new one,
     * so at most one exists.
     */
    private View feedAdvert;
    private View bannerAdvert;

    public void setBackPending() {
        backPending = true;
    }

    public boolean isBackPending() {
        return backPending;
    }

    public AdWebView getWebView() {
        return WebViewFragment.getWebViewOf(this);
    }

    /**
     * The page is done with the back press it kept: back goes through the page history again.
     */
    public void goBack() {
        backPending = false;
        AdWebView webView = getWebView();
        // With no web view or no history nothing navigates, but the flag above is still cleared.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Reports the next sign-in state change to the page as callback(...), the way
     * BaseWebViewActivity.bindAuthPlatform does; the state delivered at once on observing is skipped.
     */
    public void requestBind(String callback) {
        pendingBind = true;
        // Dropping any earlier observer first leaves one live observer after repeated calls, and
        // it uses the latest callback name.
        LoginState.getInstance().unobserve(this);
        LoginState.getInstance().observe(this, result -> {
            if (pendingBind) {
                pendingBind = false;
                return;
            }
            // A null result counts as not bound and gives "0".
            String value = result != null && result ? "1" : "0";
            // There are three output shapes. A bare number goes to bindWechatResult when the
            // callback is null, empty or that name. Two string arguments go to
            // afterBindAuthPlatform. Any other name gets a JSON string such as {"result":"1"}.
            if (callback == null || callback.isEmpty() || "bindWechatResult".equals(callback)) {
                evaluate("javascript:bindWechatResult(" + value + ")");
            } else if ("afterBindAuthPlatform".equals(callback)) {
                evaluate("javascript:afterBindAuthPlatform(\"" + value + "\",\"\")");
            } else {
                evaluate("javascript:" + callback + "(\"{\\\"result\\\":\\\"" + value + "\\\"}\")");
            }
            // Unobserving after the first real report makes the bind one-shot.
            LoginState.getInstance().unobserve(this);
        });
    }

    /**
     * Shows or closes (adInfo.closeAdvert) the page's feed or banner ad over the page; once shown,
     * its size goes back to the page through loadAdvertViewInPosOnBack.
     */
    public void showAdvert(AdInfo adInfo) {
        ViewGroup root = (ViewGroup) getView();
        // Before the view exists, or after it is destroyed, there is no root and the request is
        // ignored.
        if (root == null) {
            return;
        }
        // Ad types other than "feed" and "banner" are ignored.
        if ("feed".equals(adInfo.adType)) {
            if (feedAdvert != null) {
                root.removeView(feedAdvert);
                feedAdvert = null;
            }
            // With closeAdvert set the old view is only removed; otherwise a fresh view takes its
            // place.
            if (!adInfo.closeAdvert) {
                FeedAdView view = new FeedAdView(getActivity());
                view.setListener(new InterstitialAd.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                        // Posted so the width and height are read on a later main-thread pass,
                        // after layout has had a chance to run.
                        view.post(() -> reportAdvertSize(view, adInfo));
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
                view.setAdCode(adInfo.adCode);
                feedAdvert = view;
                root.addView(view);
            }
        } else if ("banner".equals(adInfo.adType)) {
            if (bannerAdvert != null) {
                root.removeView(bannerAdvert);
                bannerAdvert = null;
            }
            if (!adInfo.closeAdvert) {
                // Unlike the feed view, the banner gets adInfo itself and loads on its own once
                // added to the root.
                BannerAdvertView view = new BannerAdvertView(getActivity(), adInfo);
                view.setListen(new FeedAd.FeedListener() {
                    @Override
                    public void onAdShow() {
                        view.post(() -> reportAdvertSize(view, adInfo));
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                    }

                    @Override
                    public void onFeedRefresh() {
                    }
                });
                bannerAdvert = view;
                root.addView(view);
            }
        }
    }

    /**
     * Stores the measured size in adInfo, then passes adInfo's toString form as the argument to
     * the page's loadAdvertViewInPosOnBack.
     */
    private void reportAdvertSize(View view, AdInfo adInfo) {
        adInfo.setSize(view.getWidth(), view.getHeight());
        evaluate(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString()));
    }
}
