/*
 * Wires this library into the Qfq SDK start-up. create registers three module keys with
 * IQfqModule, then returns whatever the base initializer's create returns. onQfqSdkInitSuccess
 * registers two named actions in ActionRegistry. Each action opens a web page through the app info
 * service on the current top activity.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.service.ServiceManager;

import action.ActionRegistry;

import app.webview.WebViewConfig;

import app.module2.KsContentFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$z_dialer_library;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo data) {
        // The URL is built when the action runs, not at registration. The getSignature() result
        // goes directly in front of the path with no separator, so that prefix has to end with a
        // slash for the path to be joined correctly.
        ActionRegistry.getInstance().register("qfq_video_withdraw", () -> {
            ServiceManager.getAppInfoService().initSdk(ActivityUtils.getTopActivity(), new WebViewConfig().setUrl(String.format("%sluckybrush/account/withdraw", ServiceManager.getAppInfoService().getSignature())));
        });

        ActionRegistry.getInstance().register("QFQ_PUNCH_CARD", () -> {
            ServiceManager.getAppInfoService().initSdk(ActivityUtils.getTopActivity(), new WebViewConfig().setUrl(String.format("%sluckybrush/clockcard/card", ServiceManager.getAppInfoService().getSignature())));
        });
    }

    @Override
    public Void create(Context context) {
        IQfqModule.registerModule("native_cjs_show", IQfqModuleLoader$$z_dialer_library.RedpacketWebModule.class);
        IQfqModule.registerModule("native_switch_show", IQfqModuleLoader$$z_dialer_library.RedpacketWebModule.class);
        IQfqModule.registerModule("native_ks_show", KsContentFragmentModule.class);

        return super.create(context);
    }
}
