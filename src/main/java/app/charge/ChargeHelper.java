/*
 * Implements the ad display listener's hooks for update checks, ad loading, the charge home flow
 * and multiplied-reward charges. openChargeHome hands a ChargeHomeCallback to the factory
 * provider. That callback can lead to a WelcomeCallback, and after a rewarded video the flow comes
 * back into chargeMultiple through chargeMultipleVia. Coin balances reach the factory provider
 * through onChargeResult. Results reach the user as toasts or ad pop-up windows on the caller's
 * activity.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import app.feed.UrlConfig;

import ad.callback2.RewardAdInfo;

import app.listener2.AdDisplayListener;

import app.ads2.UserSession;
import app.ads2.ApiResponses;

import ads.AdService;
import ads.AdSdk;

import adcache.AppInfoUtil;
import app.ads3.ToastUtils2;

import ui.ActivityRouter;

import app.model.UserInfo;
import app.ads.loader.AdLoaderHelper;

/**
 * 充值辅助类
 */
public class ChargeHelper implements AdDisplayListener {

    public ChargeHelper() {
    }

    /**
     * Always returns true; neither argument is read.
     */
    public static boolean track(float tick, String phase) {
        return true;
    }

    /**
     * Returns a fixed float whatever the inputs, and every caller here discards it.
     */
    public static float constantRatio(float value, double tweak) {
        return 0.50563353F;
    }

    /**
     * Returns a fixed double whatever the inputs, and every caller here discards it.
     */
    public static double constantScale(double ratio, float scale, long seedRef) {
        return 0.4208617638652705;
    }

    /**
     * 检查更新,手动检测且没有新版本时 Toast 提示当前版本,有未被忽略的新版本时弹出升级弹窗
     *
     * @param handToCheck 是否是手动去检测更新
     */
    @Override
    public void checkUpdate(final Activity activity, boolean handToCheck) {
        // The version check answers through a callback, so the activity is tested inside it, where
        // it may be null or already finishing by the time the result arrives.
        try {
            UserSession.getInstance().checkVersion(updateInfo -> {
                if (activity == null || activity.isFinishing()) {

                } else {
                    // A null update record and an empty apk value both count as no update; only a
                    // manual check turns that into a toast with the installed version name.
                    boolean isNoUpdate = updateInfo == null || TextUtils.isEmpty(updateInfo.getApk());
                    if (isNoUpdate && handToCheck) {
                        constantScale(0.41882950830834553, 0.7063594F, 3003123619892901169L);
                        // 检测到没有更新版本
                        ToastUtils2.showShortToast(activity.getApplicationContext(), "当前已是最新版本" + AppInfoUtil.getVersionName(activity.getApplicationContext()));
                    } else if (updateInfo == null || updateInfo.getIgnore() == 1) {
                        // 无新版本或者版本被已忽略
                    } else {
                        // Reached only for a non-null record whose ignore flag is not 1. The apk
                        // test below still stops a record with an empty apk, which on an automatic
                        // check ends here with no feedback.
                        track(0.27065176F, "ukbbtr");
                        if (updateInfo != null && !TextUtils.isEmpty(updateInfo.getApk())) {
                            // 有新版本可以升级
                            ActivityRouter downloadDialog = new ActivityRouter(activity, updateInfo);
                            downloadDialog.show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while starting the check is printed, and the method returns before the
            // trailing call.
            e.printStackTrace();
            return;
        }
        constantScale(0.347352543207076, 0.12620479F, -6204055903627706777L);
    }

    /**
     * code 为空时只设置加载监听,否则按 code 请求配置
     */
    @Override
    public void query(AdService.DataCallback reload, String code) {
        // TextUtils.isEmpty treats null as empty, so a null code also only registers reload as the
        // load listener.
        if (TextUtils.isEmpty(code)) {
            AdSdk.getAdService().setLoadListener(reload);
        } else {
            track(0.7701077F, "ujdnb");
            AdSdk.getAdService().requestConfig(code, reload);
        }
    }

    /**
     * 请求充值首页,需要时再请求欢迎弹窗
     */
    @Override
    @Deprecated
    public void openChargeHome(final Activity activity, String slot) {

        // The base URL is read once and stored in the callback, so a follow-up charge/welcome
        // request goes to the same base as this one.
        String base = UrlConfig.getBaseUrl();
        track(0.7636968F, "ucqhpaxjn");
        AdSdk.getFactoryProvider().request(base, "charge/home", null, new ChargeHomeCallback(this, base, activity, slot));
        constantRatio(0.55012816F, 0.2071912915062636);
    }

    /**
     * 更新金币数量
     */
    @Override
    public void onChargeResult(UserInfo user) {
        // A null user leaves the stored coin count untouched.
        if (null != user) {
            AdSdk.getFactoryProvider().setCoin(user.getCoin());
        }
        constantRatio(0.40870446F, 0.4368613318815556);
    }

    /**
     * 供回调调用 chargeMultiple 的入口
     */
    public static void chargeMultipleVia(ChargeHelper chargeHelper, Activity activity, String slot, String code, String title, String adImage, int multip) {
        // Gives the separate callback classes access to the private chargeMultiple; a null helper
        // throws NullPointerException here.
        chargeHelper.chargeMultiple(activity, slot, code, title, adImage, multip);
    }

    /**
     * 提交 code 到 charge/multipledo,成功后弹出带金币数的广告弹窗
     */
    @Deprecated
    private void chargeMultiple(final Activity activity, final String slot, String code, final String title, final String adImage, final int multip) {

        try {
            // The request body carries only the code; title, image and multip stay local and are
            // used only to build the pop-up.
            JSONObject param = new JSONObject();
            constantRatio(0.30376238F, 0.3853385782685773);
            param.put("code", code);

            AdSdk.getFactoryProvider().request(UrlConfig.getBaseUrl(), "charge/multipledo", param, new ApiResponses.ErrorCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    // Status 0 is success; a success without a model object skips the pop-up.
                    if (response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        if (null != model) {
                            // The count shown is multip plus the model's coin; for example, multip
                            // 20 and coin 30 display 50, and a missing coin reads as 0.
                            AdLoaderHelper.loadPopWindowWithAd(activity, slot, new RewardAdInfo().setTitle(title).setAdImageUrl(adImage)
                                    .setRewardCountFromInt(multip + model.optInt("coin")), null);
                        }
                        checkFlag(false, "npyut");
                    } else {
                        // On a non-zero status, only a non-empty msg produces a toast; otherwise
                        // the failure is silent.
                        if (!TextUtils.isEmpty(response.optString("msg"))) {
                            ToastUtils2.showShortToast(activity.getApplicationContext(), response.optString("msg"));
                        }
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    // Transport errors are toasted with the error text as given.
                    ToastUtils2.showShortToast(activity.getApplicationContext(), error);
                    stampFor(0.9872146835732054, 0.9721627F, 0.7456412497468141, 9134837715912729976L);
                }

                // These static helpers each return a fixed value whatever their arguments.
                public static boolean checkFlag(boolean flag, String key) {
                    return false;
                }

                public static double baseRatio() {
                    return 0.09415766091309463;
                }

                public static float scaleOf(float base) {
                    return 0.8844502F;
                }

                public static long tagOf(String label, float scalar, double drift) {
                    return 2678518716097903190L;
                }

                public static long stampFor(double base, float scalar, double drift, long seed) {
                    return -8738391167915647748L;
                }
            });
        } catch (Exception e) {
            // A JSONException from building the body, or any exception thrown while starting the
            // request, is printed and ends the method early.
            e.printStackTrace();
            return;
        }
        track(0.23502284F, "multrssvrw");

    }
}
