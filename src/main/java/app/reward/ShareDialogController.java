/*
 * Shows a share dialog by pairing an ad request with a result listener. Each showDialog call draws
 * a new 10-character random key, sends it with the ad request, and registers a listener under the
 * MD5 hex of that key. A result of "close" or "inherit" closes the dialog, any other non-empty
 * result is passed on as an error tagged with the key, and empty results are ignored.
 * dismissDialog unregisters the listener and clears the key, the URL and the callback.
 */
package app.reward;

import android.app.Activity;

import java.util.Random;

import app.ads2.AdHelper;
import app.ads3.AppUtils2;
import app.ads3.RequestSigner;
import ads.DialogAd;
import belrarex.NotificationManager2;

public class ShareDialogController implements DialogAd {
    private String randomId;
    private String shareUrl;
    private DialogAd.DialogListener callback;

    /**
     * The callback is read from the field when a result arrives, so clearing it in release
     * silences late results.
     */
    private void showDialog(DialogAd.DialogListener callback) {
        this.callback = callback;
        NotificationManager2.getInstance().register(getShareUrl(), new NotificationManager2.ShareResultListener() {
            @Override
            public void onResult(String result) {
                if (!AppUtils2.isBlank(result)) {
                    if (result.equals("close") || result.equals("inherit")) {
                        if (ShareDialogController.this.callback != null) {
                            ShareDialogController.this.callback.onDialogClose();
                        }
                    } else {
                        if (ShareDialogController.this.callback != null) {
                            ShareDialogController.this.callback.onDialogError(randomId, result);
                        }
                    }
                }
            }
        });

    }

    private void reset() {
        randomId = null;
        shareUrl = null;
    }

    private String getRandomKey() {
        // The key is generated once per show and reused for both the request and the URL hash
        // until reset or release clears it.
        if (randomId == null) {
            randomId = generateRandomString(10);
        }
        return randomId;
    }

    private void release() {
        if (getShareUrl() != null) {
            NotificationManager2.getInstance().unregister(getShareUrl());
        }
        randomId = null;
        shareUrl = null;
        callback = null;
    }

    /**
     * 生成随记字符串
     *
     * @param lengthOfString 随记字符串数量
     * @return 返回字符串
     */
    public String generateRandomString(int lengthOfString) {
        // Each character is drawn uniformly from 36 lowercase letters and digits, so a length of
        // 10 gives 36^10 possible keys.
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < lengthOfString; i++) {
            int randomInt = random.nextInt("abcdefghijklmnopqrstuvwxyz0123456789".length());
            buffer.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(randomInt));
        }
        String s = buffer.toString();
        return s;
    }


    @Override
    public void dismissDialog() {
        release();

    }

    @Override
    public void showDialog(Activity activity, int adType, String adCode, DialogAd.DialogListener listener) {
        // 每次请求前需要重设状态
        reset();
        showDialog(listener);
        AdHelper.sendAdRequest(adType, getRandomKey(), activity, adCode);
    }


    /**
     * Derived lazily from the random key, so calling this also creates the key if none exists yet.
     */
    public String getShareUrl() {
        if (this.shareUrl == null) {
            this.shareUrl = RequestSigner.md5Hex(getRandomKey());
        }
        return this.shareUrl;
    }

}
