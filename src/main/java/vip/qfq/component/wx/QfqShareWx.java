package vip.qfq.component.wx;

import android.content.Context;

import app.share.WeChatShare;

/**
 * WeChat share component that the QFQ2019 bridge loads by name for JS share(): shares the page
 * url as a web page to a chat (scene 100) or to the timeline (200).
 */
public class QfqShareWx {

    public QfqShareWx() {
    }

    public void shareWeixin(Context context, int scene, String url) {
        WeChatShare.getInstance().shareContent(context, null, scene, null, null, url, null);
    }
}
