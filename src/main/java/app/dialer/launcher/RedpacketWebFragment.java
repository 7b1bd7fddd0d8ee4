/*
 * Fragment version of the red packet web page, created from a QfqModuleConfig and linked to native
 * code through an AdEventCallback exposed as "DRQFQ". A speedup request launches
 * RoundRedpacketRewardDialog and sets speedupPending. The matching RedpacketRewardEvent, received
 * over EventBus from onActivityCreated until onDestroy, clears the flag and passes both the
 * success and extra-reward flags to the page. Adverts are shown only when the host activity is a
 * MainTabActivity, and video-close results are posted through AdWebView.postLoadUrl.
 */
package app.dialer.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import velnezo.nsq2.lcgyylsvq5.estssysv2.scroll.AdWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import app.dialer.main.MainTabActivity;

import advert.AdInfo;

import bridge.AdEventCallback;

import event.RedpacketRewardEvent;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.listener.StatusListener;

public class RedpacketWebFragment extends BaseWebViewFragment {

    /**
     * Creates the fragment with the module's url and page config as arguments.
     */
    public static RedpacketWebFragment createWithConfig(QfqModuleConfig moduleConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", moduleConfig.getUrl());
        // The page config is stored only when its JSON is non-empty; otherwise the argument key is
        // left out entirely.
        String ext = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }
        RedpacketWebFragment detailsFragment = new RedpacketWebFragment();
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }

    /**
     * Set when a speedup dialog is launched and cleared by the speedup reward event. It blocks
     * duplicate launches and filters out unrelated events.
     */
    private boolean speedupPending;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration waits until the host activity exists, and onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RedpacketRewardEvent event) {
        if (speedupPending) {
            // Events without the speedup flag are skipped and the wait goes on.
            if (null != event && event.speedup) {
                speedupPending = false;
                // Unlike the activity version, this sends two flags; success true with extraReward
                // false gives openSpeedupRoundRedpacketResult(1, 0).
                evaluate(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", event.success ? 1 : 0, event.extraReward ? 1 : 0));
            }
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getCurrentWebView().addJavascriptInterface(new AdEventCallback(this, new StatusListener() {
            @Override
            public void onRefresh() {
                setBackPending();
            }

            @Override
            public void onPageEvent() {
                goBack();
            }

            @Override
            public void onStart() {
                onPageReady();
            }

            @Override
            public void onStop() {
                if (speedupPending) {
                    return;
                }
                // Marked pending before launching, so a second call made while the dialog is open
                // does nothing.
                speedupPending = true;
                startActivity(new Intent(getContext(), RoundRedpacketRewardDialog.class)
                        .putExtra("speedup", true));
            }

            @Override
            public void onJsEvaluate(String callback) {
                evaluate(callback);
            }

            @Override
            public void onResult(String repeatId, boolean success) {
                // The result is posted only if a web view exists, and the cast expects it to be an
                // AdWebView. An empty repeatId becomes "", so "a1" with false gives
                // QFQ.onVideoAdClose("a1",false).
                if (null != getCurrentWebView()) {
                    ((AdWebView) getCurrentWebView()).postLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(repeatId) ? "" : repeatId, success));
                }
            }

            @Override
            public void bindAuth(String appCode) {
                requestBind(appCode);
            }

            @Override
            public void onBridgeCall(AdInfo info) {
                // In any other host activity the advert request is dropped with no reply to the
                // page.
                if (getActivity() instanceof MainTabActivity) {
                    showAdvert(info);
                }
            }
        }), "DRQFQ");
    }
}
