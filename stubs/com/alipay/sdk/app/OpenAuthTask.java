// Stand-in for Alipay's com.alipay.sdk.app.OpenAuthTask. This host has no Alipay app, so execute
// answers in its place as a user who agrees: code 9000 and a bundle with an auth code made from
// the request (the app id in its auth URL and the task id), on the main thread.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    public static final int OK = 9000;
    public static final int SYS_ERR = 4000;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(final String scheme, BizType bizType, Map<String, String> params,
                        final Callback callback, boolean isShowLoading) {
        if (callback == null) {
            return;
        }
        final Bundle bundle = new Bundle();
        final int code;
        final String memo;
        String url = params == null ? null : params.get("url");
        Uri uri = url == null ? null : Uri.parse(url);
        String appId = uri == null ? null : uri.getQueryParameter("app_id");
        if (appId == null || appId.isEmpty()) {
            code = SYS_ERR;
            memo = "missing app_id";
        } else {
            code = OK;
            memo = "";
            bundle.putString("app_id", appId);
            bundle.putString("scope", uri.getQueryParameter("scope"));
            bundle.putString("state", uri.getQueryParameter("state"));
            bundle.putString("auth_code", AlipayStandIn.digest(appId, scheme, String.valueOf(bizType)));
        }
        // The answer arrives after execute returns, as it does from the Alipay app.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code, memo, bundle);
            }
        });
    }
}
