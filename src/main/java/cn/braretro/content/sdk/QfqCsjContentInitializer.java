/*
 * Hooks the content SDK into the Qfq start-up. create maps six module keys to their module classes
 * before returning the base create result. Once the Qfq SDK reports success, onQfqSdkInitSuccess
 * hands the inherited mContext and the SDK info to the CsjInitManager singleton.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.csj.CsjInitManager;

import app.module3.DrawLiveModule;
import app.module3.LivePreviewModule;
import app.module3.NewsFullScreenModule;
import app.module3.NewsOneTabModule;
import app.module3.NovelModule;
import app.module3.VideoFullScreenModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo data) {
        CsjInitManager.getInstance().init(mContext, data);
    }

    @Override
    public Void create(Context context) {
        IQfqModule.registerModule("TT_DRAW_VIDEO_FULL_SCREEN", VideoFullScreenModule.class);
        IQfqModule.registerModule("TT_NOVEL_LIST", NovelModule.class);
        IQfqModule.registerModule("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        IQfqModule.registerModule("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabModule.class);
        IQfqModule.registerModule("TT_LIVE_PREVIEW", LivePreviewModule.class);
        IQfqModule.registerModule("TT_DRAW_LIVE", DrawLiveModule.class);

        return super.create(context);
    }
}
