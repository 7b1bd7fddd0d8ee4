package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import service.AdManager;

import action.ActionRegistry;

import url.UrlBuilder;

import showmodule.NativeCjsModule;
import showmodule.NativeKsModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo data) {
        // These actions are registered only once the SDK has initialised successfully. The result
        // of getSignature() is used as the URL prefix, so it must end where the path can follow
        // directly.
        ActionRegistry.getInstance().register("qfq_video_withdraw", () -> {
            AdManager.getAppInfoService().initSdk(ActivityUtils.getTopActivity(), new UrlBuilder().build(String.format("%sluckybrush/account/withdraw", AdManager.getAppInfoService().getSignature())));
        });

        ActionRegistry.getInstance().register("QFQ_PUNCH_CARD", () -> {
            AdManager.getAppInfoService().initSdk(ActivityUtils.getTopActivity(), new UrlBuilder().build(String.format("%sluckybrush/clockcard/card", AdManager.getAppInfoService().getSignature())));
        });
    }

    @Override
    public Void create(Context context) {
        // Two keys resolve to the same module class, so both show the same native module.
        IQfqModule.registerModule("native_cjs_show", NativeCjsModule.class);
        IQfqModule.registerModule("native_switch_show", NativeCjsModule.class);
        IQfqModule.registerModule("native_ks_show", NativeKsModule.class);

        // Modules are registered before the base create runs, so they can already be looked up by
        // key.
        return super.create(context);
    }
}
