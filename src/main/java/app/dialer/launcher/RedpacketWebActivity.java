/*
 * Hosts a web page in an activity and links it to native code through an AdEventCallback exposed
 * to the page as "DRQFQ". Page calls reach a StatusListener, which hands them to the base
 * activity's exit, back, advert, auth and page-ready handlers. A speedup request opens
 * RoundRedpacketRewardDialog and sets speedupPending. The next speedup RedpacketRewardEvent,
 * received over EventBus while registered between onCreate and onDestroy, clears the flag and
 * sends the result to the page.
 */
package app.dialer.launcher;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import advert.AdInfo;

import bridge.AdEventCallback;

import event.RedpacketRewardEvent;

import app.listener.StatusListener;

public class RedpacketWebActivity extends BaseWebViewActivity {

    /**
     * True from the moment a speedup dialog is launched until a speedup reward event comes back.
     * While set, it blocks a second launch; while clear, reward events are ignored.
     */
    private boolean speedupPending;

    @Override
    public Resources getResources() {
        // Hands out resources that ignore the system font scale. When fontScale is anything but
        // 1.0 (for example 1.3), a fresh Configuration reset to defaults builds new resources at
        // scale 1.0; note that setToDefaults resets the other fields as well.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (1.0f != configuration.fontScale) {
            configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered only after the base setup, and unregistered in onDestroy before the base
        // teardown, so events arrive only while the activity is live.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RedpacketRewardEvent event) {
        if (speedupPending) {
            // An event without speedup leaves the flag set, so the activity keeps waiting for the
            // real speedup result.
            if (null != event && event.speedup) {
                speedupPending = false;
                // The page receives 1 for a successful reward and 0 otherwise, for example
                // openSpeedupRoundRedpacketResult(1).
                evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d)", event.success ? 1 : 0));
            }
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // The base interfaces are added first; this bridge then adds its own under the JavaScript
        // name "DRQFQ".
        getWebView().addJavascriptInterface(new AdEventCallback(this, new StatusListener() {
            @Override
            public void onPageEvent() {
                exitFromJs();
            }

            @Override
            public void onRefresh() {
                setBackPending();
            }

            @Override
            public void onBridgeCall(AdInfo info) {
                showAdvert(info);
            }

            @Override
            public void bindAuth(String appCode) {
                String authPlatform = appCode;
                bindAuthPlatform(authPlatform);
            }

            @Override
            public void onStop() {
                if (speedupPending) {
                    return;
                }
                // Set before the dialog starts, so repeated page calls made while it is open
                // return early.
                speedupPending = true;
                startActivity(new Intent(getApplicationContext(), RoundRedpacketRewardDialog.class)
                        .putExtra("speedup", true));
            }

            @Override
            public void onStart() {
                onPageReady();
            }

            @Override
            public void onResult(String repeatId, boolean rewardSuccessed) {
                if (null != getWebView()) {
                    // A null or empty repeatId becomes "", so the script never carries the text
                    // null; for example, "a1" with true gives QFQ.onVideoAdClose("a1",true).
                    onJsEvaluate(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(repeatId) ? "" : repeatId, rewardSuccessed));
                }
            }

            @Override
            public void onJsEvaluate(String js) {
                evaluateJs(js);
            }
        }), "DRQFQ");
    }
}
