/*
 * A single shared subclass whose share methods always use the WeChat app id from the navigation
 * config and ignore any appId argument. shareText sends plain text with no title, web URL or
 * thumbnail URL, so it takes the text path with the launcher icon as thumbnail.
 */
package app.share;

import android.content.Context;

import app.module.ModuleManager;

public class WeChatShare extends ShareBase {
    private static WeChatShare instance;

    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
            }
        }
        return instance;
    }

    public void shareText(Context context, int scene, String text) {
        super.shareContent(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(), scene, null, text, null, null);
    }

    @Override
    public void shareContent(Context context, String appId, int scene, String title, String content, String webUrl, String thumbUrl) {
        super.shareContent(context, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID(), scene, title, content, webUrl, thumbUrl);
    }
}
