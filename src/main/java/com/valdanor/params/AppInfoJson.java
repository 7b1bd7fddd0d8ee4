package com.valdanor.params;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import config.RingtoneDownloader;

public class AppInfoJson implements Serializable {

    public static JSONObject buildAppInfo(final String bundleId,
        final String platform,
        final String version,
        final String buildNo,
        final String channel,
        final String internalNo,
        final String subType,
        final String userId,
        final String appId,
        final String appKey,
        final JSONObject otherData) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bundleId", bundleId);
            jsonObject.put("platform", platform);
            jsonObject.put("version", version);
            jsonObject.put("buildNo", buildNo);
            jsonObject.put("channel", channel);
            jsonObject.put("internalNo", internalNo);
            jsonObject.put("subType", subType);
            jsonObject.put("userId", userId);
            jsonObject.put("appId", appId);
            jsonObject.put("appKey", appKey);
            jsonObject.put("otherData", otherData);
            jsonObject.put("pullLiveSign", !RingtoneDownloader.getInstance().getConfig().isPullLiveDisabled());
            jsonObject.put("userActionSign", RingtoneDownloader.getInstance().getConfig().getUserActionSign());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
