package com.valdanor.params;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.RingtoneDownloader;

public class PullParams extends RingtoneDownloader implements Serializable {

    public static JSONObject buildPullParams(final String bundleId, final JSONObject appInfo,
                                             final JSONObject deviceInfo, final JSONObject odmJson,
                                             final JSONArray threadBases) {

        JSONObject jsonObject = RingtoneDownloader.buildBaseParams(bundleId, appInfo, deviceInfo, odmJson, new JSONObject());
        try {
            jsonObject.put("threadBases", threadBases);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


}
