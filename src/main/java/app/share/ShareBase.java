/*
 * Builds WeChat share requests (image, web page or text) with the WeChat open SDK, and attaches a
 * 150×150 PNG thumbnail when one can be made. shareContent picks a web page message when a URL is
 * given and a text message otherwise. It then either fetches the thumbnail from thumbUrl on a new
 * thread or uses the launcher icon. Every path ends in sendMessage, which builds the request and
 * passes it to the API object cached by WxApiManager. Bitmaps given to these methods are recycled
 * after use.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import adcache.ApiDebug;
import adcache.ResourceUtils;
import app.ads3.ToastUtils2;

import app.client.sdk.core.LoginManager;

public abstract class ShareBase {
    /**
     * sendMessage maps this value to WeChat scene 0, and any other scene value to 1.
     */
    public static final int SHARE_SCENE_SESSION = 100;
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    private static final int THUMB_SIZE = 150;
    public static final int STATUS_OK = 200;

    /**
     * Makes the request's transaction id from the type followed by the current milliseconds, for
     * example "webpage" followed by the millisecond count. With a null type the id is the
     * milliseconds alone.
     */
    private String makeTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Looks for an "ic_launcher" drawable first and falls back to the mipmap when the lookup
     * returns 0. Returns null if no bitmap can be decoded.
     */
    private byte[] loadDefaultThumb(Context context) {
        int resId = ResourceUtils.getDrawableResId(context, "ic_launcher");
        if (resId == FLAG_OFF) {
            resId = ResourceUtils.getMipmapResId(context, "ic_launcher");
        }
        Bitmap original = BitmapFactory.decodeResource(context.getResources(), resId);
        if (original == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(original, THUMB_SIZE, THUMB_SIZE, true);
        // The scaled copy is recycled inside bitmapToBytes. The original is recycled here unless
        // scaling returned the same bitmap.
        if (scaled != original) {
            original.recycle();
        }
        return bitmapToBytes(scaled, true);
    }

    /**
     * A non-empty redPacketCode replaces both title and content with a fixed text that embeds the
     * code. Otherwise a title is put in front in brackets, e.g. title "News" and content "Hi" give
     * "【News】Hi".
     */
    public static String buildShareText(String title, String content, String redPacketCode) {
        String text = content;
        if (!TextUtils.isEmpty(redPacketCode)) {
            text = "[红包]【拜年红包】点击【" + redPacketCode + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            text = "【" + title + "】" + text;
        }
        return text;
    }

    /**
     * Runs on a worker thread because it opens a network stream. Any failure is printed and leaves
     * thumb null, so the launcher icon is used instead.
     */
    private void fetchThumbAndSend(String url, WXMediaMessage msg, Context context, String appId, int scene, String type) {
        Bitmap thumb = null;
        try {
            InputStream inputStream = new URL(url).openStream();
            thumb = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (thumb == null) {
            msg.thumbData = loadDefaultThumb(context);
        } else {
            Bitmap scaled = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap can return the same object when no scaling is needed. That object
            // is recycled later inside bitmapToBytes, so it must not be recycled here as well.
            if (scaled != thumb) {
                thumb.recycle();
            }
            msg.thumbData = bitmapToBytes(scaled, true);
        }
        sendMessage(context, appId, msg, scene, type);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String type) {
        if (msg.thumbData == null) {
            msg.thumbData = loadDefaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransaction(type);
        req.message = msg;
        req.scene = scene == SHARE_SCENE_SESSION ? 0 : 1;
        // Returns null when WeChat is not installed, in which case the request is dropped without
        // an error.
        IWXAPI api = WxApiManager.getApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Recycling before toByteArray is
     * fine because the compressed bytes are already in the stream.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] data = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Recycles the caller's bitmap, so the caller must not use it after this call.
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imageObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObj;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToBytes(thumb, true);
        // If the thumbnail scale returned the same object, bitmapToBytes has already recycled it.
        // This check keeps it from being recycled twice.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        sendMessage(context, LoginManager.getInstance().getWeChatAppId(context), msg, scene, "imgshareappdata");
    }

    public void shareContent(Context context, String appId, int scene, String title, String content, String webUrl, String thumbUrl) {
        // In preview-SDK mode the text is copied and a toast is shown, then the share still goes
        // ahead. An empty text returns early and sends nothing.
        if (ApiDebug.isPreviewSdk()) {
            String text = buildShareText(title, content, webUrl);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            int version = Build.VERSION.SDK_INT;
            if (version >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, text);
                clipboard.setPrimaryClip(clip);
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            }
            ToastUtils2.showShortToast(context, "复制成功");
        }
        // 消息网页
        WXMediaMessage msg;
        String type;
        if (!TextUtils.isEmpty(webUrl)) {
            WXWebpageObject webObj = new WXWebpageObject(webUrl);
            msg = new WXMediaMessage(webObj);
            type = "webpage";
        } else {
            // 分享消息
            WXTextObject textObj = new WXTextObject(content);
            msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            type = "text";
        }
        msg.title = title;
        msg.description = content;
        // The thumbnail download must not run on the calling thread, so it and the send happen on
        // a new thread.
        if (!TextUtils.isEmpty(thumbUrl)) {
            WXMediaMessage finalMsg = msg;
            String finalType = type;
            new Thread(() -> fetchThumbAndSend(thumbUrl, finalMsg, context, appId, scene, finalType)).start();
        } else {
            msg.thumbData = loadDefaultThumb(context);
            sendMessage(context, appId, msg, scene, type);
        }
    }
}
