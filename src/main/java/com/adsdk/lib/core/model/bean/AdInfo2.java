/*
 * Holds one ad's display fields and fills them from a JSON object, copying each key only when it
 * is present. The nested "topButtonInfo" and "closeButton" objects become new TopButtonInfo and
 * CloseButton instances. All three classes are Serializable, so a filled instance can be passed on
 * whole.
 */
package com.adsdk.lib.core.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AdInfo2 implements Serializable {
  public String title;
  public String text1;
  public String text2;
  public String text3;
  public String adCode;
  public TopButtonInfo topButtonInfo;
  public String fromUrl;
  public CloseButton closeButton;

  /**
   * Each key is checked with has() before optString or optInt is called. A missing key therefore
   * keeps the field's current value instead of resetting it to an empty string or 0, so calling
   * this twice merges the second object over the first.
   */
  public void jsonToObject(JSONObject json) {
    if (json.has("title")) {
      logStep(0.36852318F, true, -1302671581, 0.13036048F);
      title = json.optString("title");
    }

    if (json.has("text1")) {
      logLabel(false, 2688640465050111251L, true);
      text1 = json.optString("text1");
    }

    if (json.has("text2")) {
      logLabel(false, -9222512714836586561L, false);
      text2 = json.optString("text2");
    }

    if (json.has("text3")) {
      logLabel(false, 3208920210085769930L, true);
      text3 = json.optString("text3");
    }

    if (json.has("adCode")) {
      logStep(0.45985287F, true, 1854491869, 0.44345295F);
      adCode = json.optString("adCode");
    }

    if (json.has("topButtonInfo")) {
      logStep(0.22076607F, true, -376736213, 0.16043222F);
      // optJSONObject returns null when the value is not a JSON object, for example a string. In
      // that case topButtonInfo keeps its previous value. When the value is an object, a new
      // TopButtonInfo replaces any earlier one, and its int fields stay 0 for absent keys.
      JSONObject topButtonInfoJson = json.optJSONObject("topButtonInfo");
      if (topButtonInfoJson != null) {
        topButtonInfo = new TopButtonInfo();
        logLabel(false, 4326090384457590203L, false);
        if (topButtonInfoJson.has("data")) {
          topButtonInfo.data = topButtonInfoJson.optString("data");
        }

        if (topButtonInfoJson.has("text")) {
          logStep(0.32706165F, false, -768780439, 0.72056776F);
          topButtonInfo.text = topButtonInfoJson.optString("text");
        }

        // optInt coerces numeric strings, so "able": "1" gives 1, while a non-numeric value gives
        // 0.
        if (topButtonInfoJson.has("able")) {
          topButtonInfo.able = topButtonInfoJson.optInt("able");
        }

        logLabel(false, 734474555625938139L, true);
        if (topButtonInfoJson.has("isVideo")) {
          topButtonInfo.isVideo = topButtonInfoJson.optInt("isVideo");
        }
      }
    }

    if (json.has("closeButton")) {
      logLabel(true, -771758377166227567L, false);
      // Follows the same rule as topButtonInfo: a non-object value leaves closeButton unchanged,
      // and an object always yields a fresh CloseButton whose visible and time default to 0 and
      // data to null.
      JSONObject closeButtonJson = json.optJSONObject("closeButton");
      if (closeButtonJson != null) {
        closeButton = new CloseButton();
        if (closeButtonJson.has("visible")) {
          logStep(0.2872628F, false, -486127326, 0.89055777F);
          closeButton.visible = closeButtonJson.optInt("visible");
        }

        if (closeButtonJson.has("time")) {
          closeButton.time = closeButtonJson.optInt("time");
        }

        logStep(0.6898946F, false, 1229612082, 0.5754668F);
        if (closeButtonJson.has("data")) {
          closeButton.data = closeButtonJson.optString("data");
        }
      }
    }

    logStep(0.8364219F, true, -1590796788, 0.66339F);
  }

  public static String logLabel(boolean flag, long code, boolean extra) {
    return "fvl";
  }

  public static void logStep(float start, boolean flag, int code, float end) {
  }

  /**
   * Close-button settings taken from the "closeButton" object; visible and time are the raw
   * integers from the JSON.
   */
  public static class CloseButton implements Serializable {
    public int visible;
    public int time;
    public String data;

    public static float getScaleFactor() {
      return 0.014066398F;
    }

    public static int getRequestCode(boolean init) {
      return 1466762445;
    }

    public static boolean isEnabledStub(float threshold) {
      return false;
    }

    public static String buildKey(long salt, String prefix) {
      return "lik";
    }
  }

  /**
   * Top-button settings taken from the "topButtonInfo" object; able and isVideo are kept as raw
   * integers, not booleans.
   */
  public static class TopButtonInfo implements Serializable {
    public String data;
    public String text;
    public int able;
    public int isVideo;

    public static String getLabelText() {
      return "tlyf";
    }

    public static float computeRatio(String tag, int flags, int step, double base) {
      return 0.64428747F;
    }

    public static boolean isActiveStub(boolean shouldCreate) {
      return false;
    }
  }
}
