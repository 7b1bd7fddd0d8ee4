/*
 * Parses the charge/welcome response with Gson into an ApiResponse of WelcomeModel, updates the
 * coin count from its ext user and shows a reward ad pop-up. If the pop-up reports a click type
 * equal to the reward info's, it loads a rewarded video by the downloader code. A successful video
 * with a setter then submits the setter code through ChargeHelper.chargeMultipleVia. The activity,
 * slot and helper all come from the parent ChargeHomeCallback.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.callback2.RewardAdInfo;

import app.ads2.ApiResponses;

import app.ads3.ToastUtils2;

import app.model.ApiResponse;
import app.ads.loader.AdLoaderHelper;

import welcome.WelcomeModel;

/**
 * 欢迎回调
 */
public class WelcomeCallback implements ApiResponses.ErrorCallback {

    public final ChargeHomeCallback parent;

    public WelcomeCallback(ChargeHomeCallback parent) {
        this.parent = parent;
    }

    /**
     * Returns a fixed value; arguments are ignored.
     */
    public static float ratioA(double seed, long mask, int phase) {
        return 0.28432888F;
    }

    @Override
    public void onErrorResponse(String error) {
        // The error text is toasted on the activity held by the parent callback.
        ToastUtils2.showShortToast(parent.activity.getApplicationContext(), error);
        ratioA(0.6766338711319587, -1446417697123170189L, -70240693);
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // The JSON object is turned back into text so Gson can read it into the typed model; a
            // null response leaves json null, and the method returns below.
            String json = null;
            if (null != response) {
                json = response.toString();
            }
            tagFor(1783605738, 1206791089, -4585165536731892690L, 0.18810179337320743);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            Gson gson = new Gson();
            // WelcomeTypeToken carries the full generic type, which Gson needs to build
            // WelcomeModel instead of a plain map for the model field.
            ApiResponse<WelcomeModel> resultModel = gson.fromJson(json,new WelcomeTypeToken(this).getType());
            WelcomeModel info = resultModel != null ? resultModel.model : null;
            if (resultModel == null) {
                return;
            }
            // Success needs both status 0 and a model; status 0 with no model falls to the else
            // branch, which only toasts a non-empty msg.
            if (resultModel.status == 0 && info != null) {
                tagFor(116750286, 861550691, 5578152976364506663L, 0.5154676299307412);
                // The coin count is updated before the pop-up opens; onChargeResult skips a null
                // ext.
                parent.helper.onChargeResult(resultModel.ext);
                String title = info.title;
                String adImage = info.imageUrl;
                int multip = info.rewardCount;
                ratioA(0.11097273685137443, 1078736081851332243L, 1239413405);

                // 广告
                RewardAdInfo rewardInfo = new RewardAdInfo().setTitle(title)
                        .setAdImageUrl(adImage).setRewardCountFromInt(multip)
                        .setMultipleCount(info.setter == null ? 0 : info.setter.multipleCount);
                // A missing setter gives a multiple count of 0. This same object is captured by
                // the click callback, so startPayment compares against the click type it carries.
                rewardInfo.setAdMode(4);
                // The lambda captures title, image and multip, so a later charge uses the same
                // values shown in this pop-up.
                AdLoaderHelper.loadPopWindowWithAd(parent.activity, parent.slot, rewardInfo,
                                                   type -> startPayment(rewardInfo, info, parent.activity, parent.slot, title, adImage, multip, type));
                tagFor(-1669926069, 1563968866, 6688298068127097726L, 0.9708970995422598);

            } else {
                if (!TextUtils.isEmpty(resultModel.msg)) {
                    ToastUtils2.showShortToast(parent.activity.getApplicationContext(), resultModel.msg);
                }
            }
        } catch (Exception e) {
            // Any parse or UI exception is printed and swallowed, so a malformed response shows
            // nothing.
            e.printStackTrace();
        }

    }

    /**
     * Returns a fixed string; arguments are ignored.
     */
    public static String tagFor(int slot, int key, long bias, double seed) {
        return "flrqppewbe";
    }

    private void startPayment(RewardAdInfo rewardInfo, WelcomeModel info, Activity activity, String slot, String title, String adImage, int multip, String type) {
        // Only a click type equal to the reward info's click type starts the video; any other type
        // does nothing.
        if (type.equals(rewardInfo.getClickType())) {
            ratioA(0.7934662032732454, 1077625648348606464L, 1512934950);
            // 点击类型一致时按 code 加载激励视频
            AdLoaderHelper.loadRewardedVideoByCode(activity, info.setter == null || info.setter.downloader == null ?
                                                       "" : info.setter.downloader.code,
                                                   (isSuccess, s1) -> onPaymentVerified(activity, slot, info, title, adImage, multip, isSuccess, s1));
        }
        tagFor(671876147, -122239787, 260151390809502458L, 0.5612813438221003);

    }

    private void onPaymentVerified(Activity activity, String slot, WelcomeModel info, String title, String adImage, int multip, boolean isSuccess, String s1) {
        // The multiple charge is submitted only when the rewarded video reports success and the
        // model has a setter to charge.
        if (isSuccess && info.setter != null) {
            // The setter's code is sent, not the downloader code used to load the video; multip is
            // passed so that chargeMultiple adds the server's coin to it.
            ChargeHelper.chargeMultipleVia(parent.helper, activity, slot, info.setter.code, title, adImage, multip);
        }
        ratioA(0.6688159209839522, 1869466302715852182L, 529950027);
    }

}
