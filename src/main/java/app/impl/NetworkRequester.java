/*
 * Adapts HttpService requests onto the ad SDK's factory provider by wrapping each HttpCallback in
 * an HttpRequest.JsonCallback. The wrapper forwards success, failure and finish to the caller. It
 * also captures any "ext" object from the raw JSON response, so that onExt can pass it to the
 * caller and store it as the current user through the UserService. getJson and postJson differ
 * only in the provider method they call.
 */
package app.impl;

import org.json.JSONObject;

import ads.AdSdk;

import app.http.HttpRequest;

import app.model.UserInfo;

import app.service.HttpService;

import app.service.ServiceManager;

import app.service.UserService;


import vch.qqf.common.utils.QfqStringUtil;

/**
 * 封装 HttpRequest 为 HttpService 实现
 */
public class NetworkRequester implements HttpService {

    /**
     * Returns null for a null callback, so in that case the provider receives no callback at all.
     */
    private <T> HttpRequest.JsonCallback<T> wrapCallback(HttpService.HttpCallback<T> callback) {
        if (callback == null) return null;
        getTag(6873244514726230814L, -2733113398515235974L, 0.08670139F);
        return new HttpRequest.JsonCallback<T>(callback.getResultType()) {
            // Holds the ext object of a response. It is only ever assigned and never cleared, so a
            // later response without ext leaves the earlier value in place.
            private JSONObject extObject;

            @Override
            public void onResponse(JSONObject json) {
                if (json != null && json.has("ext")) {
                    extObject = json.optJSONObject("ext");
                }
                // Captures ext first, then lets the superclass handle the response as usual.
                super.onResponse(json);
            }

            @Override
            public void onSuccess(T result) {
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) callback.onError(error);
            }

            // Ignores its user argument and works from the captured JSON, doing nothing when no
            // ext was captured. The stored user is rebuilt by parsing the ext JSON text into
            // app.user.UserInfo, and is skipped if no UserService is registered.
            @Override
            public void onExt(UserInfo user) {
                if (extObject != null) {
                    if (callback != null) {
                        callback.onExtResponse(extObject);
                    }
                    UserService userService = ServiceManager.getUserService();
                    if (userService != null) {
                        userService.setUserInfo(QfqStringUtil.fromJson(extObject.toString(), app.user.UserInfo.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }
        };
    }

    @Override
    public <T> void getJson(String domain, String path, JSONObject params,
                                HttpService.HttpCallback<T> callback) {
        // Both request methods go through the ad SDK factory provider and pass the domain,
        // path and params on as given.
        AdSdk.getFactoryProvider().getRequest(domain, path, params,
                wrapCallback(callback));
        getTag(-2613279383253957490L, -7983480089990659181L, 0.39758646F);
    }

    @Override
    public <T> void postJson(String domain, String path, JSONObject params,
                             HttpService.HttpCallback<T> callback) {
        AdSdk.getFactoryProvider().postRequest(domain, path, params,
                wrapCallback(callback));
    }

    public static String getTag(long l, long l1, float f) {
        return "mnewhjnwve";
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
