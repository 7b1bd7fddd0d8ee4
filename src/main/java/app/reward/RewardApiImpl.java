/*
 * Implements AdService by turning each call into a named action request sent through EventSender,
 * with Gson parsing the JSON reply and the result going back through the caller's callback. The
 * AdInitManager singleton holds the shared state: its init flag gates most calls, and the user
 * model that bindUser stores is what getUserInfo and showSplash read and what the coin requests
 * update. Calls that bind a user should run first, because until one succeeds getUserInfo returns
 * null, showSplash shows a toast, and coin replies leave no cached balance to update.
 */
package app.reward;

import android.app.Activity;

import com.google.gson.Gson;

import velnezo.nsq2.lcgyylsvq5.estssysv2.dqlsb6.helpers.AdError2;
import app.sdk.ads.core.model.RewardInfoWrapper;
import app.sdk.ads.core.model.RewardPreviewBean;
import app.sdk.ads.core.model.UserInfo;
import app.sdk.ads.core.model.QfqUserInfoBean;
import com.sdk.ads.data.model.response.CoinChangeBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSdk;
import ads.AdService;
import app.ads.AdInitManager;
import app.request.RequestCallbacks;
import app.api.EventSender;
import app.ads3.AdConstants;
import app.ads3.AppUtils2;
import app.ads3.PageLauncher;
import app.ads3.ToastUtils2;

public class RewardApiImpl implements AdService {
    private static final String sdkNotInitMessage = "sdk尚未初始化";
    private static final String paramParseErrorMessage = "参数解析出错";

    /**
     * Set only by setPermissionListener and read only by setUserProperty; while it is null,
     * setUserProperty does nothing.
     */
    private PermissionCallback callback;

    @Override
    public void logout() {
        // Clearing the stored model makes getUserInfo return null and stops coin replies from
        // updating a cached balance until bindUser succeeds again.
        AdInitManager.getInstance().setUserModel(null);
    }

    @Override
    public void setPermissionListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setLoadListener(DataCallback loadCallback) {
        // Passing null makes bindUser start from an empty object, so the request carries only the
        // device identifiers it adds.
        bindUser(null, loadCallback);
    }

    @Override
    public void loadBannerAd(String id, int type, final String desc, final ErrorCallback callback) {
        // Each loader makes the same init check, so before initialization the callback gets the
        // not-initialized message and nothing is sent.
        if (!AdInitManager.getInstance().getInitState().get()) {
            callback.onLoadError(sdkNotInitMessage);
            return;
        }
        // Goes through sendCoinRequest with the "deduct" action, which sends id under the "state"
        // key rather than "id".
        sendCoinRequest(id, type, desc, "deduct", callback);
    }

    @Override
    public void loadInterstitialAd(String id, int type, String desc, ErrorCallback callback) {
        if (!AdInitManager.getInstance().getInitState().get()) {
            callback.onLoadError(sdkNotInitMessage);
            return;
        }
        // Goes through sendRewardRequest, which sends id under the "id" key and judges success by
        // the reward amount rather than a status code.
        sendRewardRequest(id, type, desc, "RewardDo", callback);
    }

    @Override
    public void loadFeedAd(String id, int type, String desc, ErrorCallback callback) {
        if (!AdInitManager.getInstance().getInitState().get()) {
            callback.onLoadError(sdkNotInitMessage);
            return;
        }
        sendRewardRequest(id, type, desc, "RewardDoubleDo", callback);
    }

    @Override
    public void loadRewardAd(String id, int type, String desc, ErrorCallback callback) {
        if (!AdInitManager.getInstance().getInitState().get()) {
            callback.onLoadError(sdkNotInitMessage);
            return;
        }
        // Same coin request path as loadBannerAd, with the "reward" action instead of "deduct".
        sendCoinRequest(id, type, desc, "reward", callback);
    }

    @Override
    public void queryAds(int count, boolean isNew, final DataListCallback callback) {
        if (!AdInitManager.getInstance().getInitState().get()) {
            callback.onFailed(sdkNotInitMessage);
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("count", count);
            param.put("necessary", isNew);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailed(paramParseErrorMessage);
            return;
        }
        EventSender.getInstance().sendRequest(null, "RewardPreview", param, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override

            public void onResponse(JSONObject response) {
                // When the response is null, neither onSuccess nor onFailed is called.
                if (response != null) {
                    RewardPreviewBean bean = new Gson().fromJson(response.toString(), RewardPreviewBean.class);
                    // A missing model or an empty or missing list still counts as success and
                    // delivers an empty list rather than an error.
                    if (bean != null && bean.getModel() != null && bean.getModel().getRewardList() != null && bean.getModel().getRewardList().size() > 0) {
                        callback.onSuccess(bean.getModel().getRewardList());
                    } else {
                        callback.onSuccess(new ArrayList<>());
                    }
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 e) {
                callback.onFailed("请求错误");
            }
        });
    }

    @Override
    public void reportEvent(String paintName, JSONObject events, DataCallback callback) {
        // Null events fail at once; a blank paintName is not an error, and the events are then
        // sent without an "id" field.
        if (events != null) {
            boolean ret = AppUtils2.isBlank(paintName);
            if (!ret) {
                try {
                    events.put("id", paintName);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFail("参数出错");
                    return;
                }
            }
        } else {
            callback.onFail("params为空");
            return;
        }
        // bindUser adds the device fields to this same caller-supplied object before sending it.
        bindUser(events, callback);
    }

    @Override
    public void requestConfig(String buildName, DataCallback callback) {
        // Unlike reportEvent, a blank name is rejected here, because the name is the only field
        // this request builds.
        if (AppUtils2.isBlank(buildName)) {
            callback.onFail("userId为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", buildName);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFail("参数出错");
            return;
        }
        bindUser(jsonObject, callback);
    }

    @Override
    public UserInfo getUserInfo() {
        // Returns null when no user is bound or the model is missing; buildUserInfo can also
        // return null if the SDK is no longer initialized.
        if (AdInitManager.getInstance().getUserModel() != null && AdInitManager.getInstance().getUserModel().getModel() != null) {
            QfqUserInfoBean bean = AdInitManager.getInstance().getUserModel();
            return buildUserInfo(bean);
        }
        return null;
    }

    private UserInfo buildUserInfo(QfqUserInfoBean bean) {

        if (!AdInitManager.getInstance().getInitState().get()) return null;
        UserInfo userInfo = new UserInfo();
        // bean.getExt() is dereferenced without a check, so a bound user must carry an ext block.
        userInfo.setCoin(bean.getExt().getCoin());
        userInfo.setId(bean.getModel().getId());
        userInfo.setNewMember(bean.getModel().isNewMember());
        // The registration time must match year-month-day hour:minute:second; the result is taken
        // in the device's default time zone.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            userInfo.setRegistTime(sdf.parse(bean.getModel().getTime()));
        } catch (ParseException e) {
            // registration time stays unset
        }
        return userInfo;
    }

    @Override
    public void showSplash(Activity act, String target) {
        QfqUserInfoBean userInfoBean = AdInitManager.getInstance().getUserModel();
        if (userInfoBean == null) {
            ToastUtils2.showShortToast(act, "用户尚未登录");
            return;
        }
        // Opening the page only needs some user model to be stored; its contents are not checked.
        PageLauncher.openPageById(act, target);
    }

    @Override
    public void setUserProperty(String key, String value) {
        if (callback != null) {
            callback.onPermissionResult(key, value);
        }
    }

    private void bindUser(JSONObject jsonObject, final DataCallback callback) {
        if (!AdInitManager.getInstance().getInitState().get()) {
            callback.onFail("SDK初始化失败");
            return;
        }

        // Starts from an empty object when the caller passes none, so the device fields always
        // have a place to go.
        if (jsonObject == null) jsonObject = new JSONObject();
        try {
            String androidId = AppUtils2.getAndroidId(AdInitManager.getInstance().getContext());
            String mac = AppUtils2.getBlankValue(AdInitManager.getInstance().getContext());
            // Blank identifiers are left out rather than sent as empty values.
            if (!AppUtils2.isBlank(androidId))
                jsonObject.put("androidId", androidId);
            if (!AppUtils2.isBlank(mac)) jsonObject.put("mac", mac);
        } catch (JSONException e) {
            // A failure adding the device fields is only logged, and the request still goes out
            // with whatever fields were added.
            e.printStackTrace();
        }

        EventSender.getInstance().sendRequest(null, "binduser", jsonObject, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    QfqUserInfoBean bean = new Gson().fromJson(response.toString(), QfqUserInfoBean.class);
                    // Only status 0 with a model counts as a bound user; any other status falls
                    // through to the failure message below.
                    if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {
                        // The model is stored before onData runs, so a callback that calls
                        // getUserInfo already sees the new user.
                        AdInitManager.getInstance().setUserModel(bean);
                        callback.onData(buildUserInfo(bean), response.toString());
                        // use loaded or cached content, otherwise refresh it
                        if (AdSdk.getContentLoader().isLoaded()) return;
                        if (!AdSdk.getContentLoader().loadCache(true)) {
                            AdSdk.getContentLoader().refresh();
                        }
                        return;
                    }
                }
                // Reached for a null response, an unparsable reply, a missing model or a nonzero
                // status.
                callback.onFail("数据返回出错");
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 e) {
                callback.onFail("请求错误");
            }
        });
    }

    private String getAdSource() {
        String adSource = AdConstants.MEMBER_URL;
        // A missing appInfo or a non-debug build keeps the production member URL.
        if (AdInitManager.getInstance().appInfo != null && AdInitManager.getInstance().appInfo.isDebug()) {
            adSource = AdConstants.MEMBER_TEST_URL;
        }
        return adSource;
    }

    /**
     * Callers pass their int type as coin, so it goes out as the "coin" value.
     */
    private void sendCoinRequest(String id, int coin, String desc, final String action, final ErrorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("state", id);
            jsonObject.put("coin", coin);
            jsonObject.put("title", desc);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onLoadError(paramParseErrorMessage);
            return;
        }
        EventSender.getInstance().sendRequest(null, action, jsonObject, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    CoinChangeBean dataBean = new Gson().fromJson(response.toString(), CoinChangeBean.class);
                    // Success needs status 0 plus both ext and model blocks; a reply lacking any
                    // of them is reported as a parse error.
                    if (dataBean != null && dataBean.getStatus() == 0 && dataBean.getExt() != null && dataBean.getModel() != null) {
                        QfqUserInfoBean userModel = AdInitManager.getInstance().getUserModel();
                        // With no bound user the cached balance is not updated, but success is
                        // still reported.
                        if (userModel != null) {
                            // The cached balance is taken from ext, while the caller receives the
                            // model coin as text; a model coin of 50 arrives as "50".
                            userModel.getExt().setCoin(dataBean.getExt().getCoin());
                        }
                        callback.onLoadSuccess(dataBean.getModel().getCoin() + "");
                        return;
                    }
                }
                callback.onLoadError("数据解析出错");
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 e) {
                callback.onLoadError("请求错误");
            }
        });
    }

    private void sendRewardRequest(String id, int coin, String desc, final String action, final ErrorCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("coin", coin);
            jsonObject.put("title", desc);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onLoadError(paramParseErrorMessage);
            return;
        }
        EventSender.getInstance().sendRequest(null, action, jsonObject, new RequestCallbacks.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    RewardInfoWrapper dataBean = new Gson().fromJson(response.toString(), RewardInfoWrapper.class);
                    if (dataBean != null) {
                        // No status code is checked here; a missing model or a coin of zero or
                        // less is a failure that passes on the server's message, so a coin of 0
                        // reports an error.
                        if (dataBean.getModel() == null || dataBean.getModel().getCoin() <= 0)
                            callback.onLoadError(dataBean.getMsg());
                        else {
                            QfqUserInfoBean userModel = AdInitManager.getInstance().getUserModel();
                            // The ext block is optional here, unlike in sendCoinRequest; without
                            // it the cached balance stays as it was.
                            if (userModel != null && dataBean.getExt() != null) {
                                userModel.getExt().setCoin(dataBean.getExt().getCoin());
                            }
                            callback.onLoadSuccess(dataBean.getModel().getCoin() + "");
                        }
                        return;
                    }
                }
                // Reached only when the response is null or Gson returns null for it.
                callback.onLoadError("数据解析出错");
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(AdError2 e) {
                callback.onLoadError("请求错误");
            }
        });
    }
}
