// Stand-in for Alipay's com.alipay.sdk.app.AuthTask. This host has no Alipay app, so authV2 answers
// in its place as a user who agrees: status 9000 with result_code 200 and an auth code made from
// the signed request (app id, pid, target id).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Like the SDK call, this blocks and must run off the main thread. The result string is
     * "k=v&...&" pairs; the request must carry its sign.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> request = AlipayStandIn.parseQuery(authInfo);
        Map<String, String> result = new HashMap<>();
        String appId = request.get("app_id");
        if (appId == null || request.get("sign") == null) {
            result.put("resultStatus", "4000");
            result.put("memo", "invalid auth info");
            result.put("result", "");
            return result;
        }
        String pid = request.get("pid");
        String targetId = request.get("target_id");
        String userId = "2088" + AlipayStandIn.digest(appId, pid).substring(0, 12);
        String authCode = AlipayStandIn.digest(appId, pid, targetId, request.get("scope"));
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true"
                + "&result_code=200"
                + "&app_id=" + appId
                + "&auth_code=" + authCode
                + "&scope=" + request.get("scope")
                + "&alipay_open_id=" + AlipayStandIn.digest(appId, userId)
                + "&user_id=" + userId
                + "&target_id=" + targetId
                + "&");
        return result;
    }
}
