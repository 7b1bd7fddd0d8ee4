/*
 * Shares a page to WeChat by passing the given scene and URL, the app's label as title and the
 * WeChat app id from LoginManager to ShareBase.shareContent, with null for the remaining
 * arguments.
 */
package vip.qfq.component.wx;

import android.content.Context;

import app.client.sdk.core.LoginManager;
import app.share.ShareBase;

/**
 * The WeChat share component that the web bridge QFQ2019.share finds by name: shares a web page to
 * a WeChat chat (scene 100) or the timeline (scene 200) under the app's WeChat app id. WeChat's
 * answer comes back through the app's WXEntryActivity, which hands the result to the page.
 */
public class QfqShareWx extends ShareBase {

    public void shareWeixin(Context context, int scene, String url) {
        // The title is the installed app's display label, read from its own application info.
        String title = String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        shareContent(context, LoginManager.getInstance().getWeChatAppId(context), scene, title, null, url, null);
    }
}
