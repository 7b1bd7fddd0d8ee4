/*
 * Carries the full description of a task dialog and fills it from a JSON object in jsonToObject.
 * This covers the icon, title, description, reward text, ad identifiers and flags, plus the
 * settings of five buttons and a bounce ad. Top-level scalars are copied one key at a time, and
 * then each nested section becomes a fresh object only when its key maps to a JSON object. Absent
 * top-level keys leave fields untouched, so parsing into a reused instance merges rather than
 * replaces. BottomButtonInfo and BounceAdInfo are inner classes bound to the enclosing dialog,
 * while the other section types are static nested classes.
 */
package com.adsdk.lib.core.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class TaskDialogInfo implements Serializable {
    public String iconUrl;
    /**
     * An int flag read with optInt. The constructor starts it at 0, and it keeps that value until
     * the JSON supplies one.
     */
    public int noIntercept;
    public String fromUrl;
    public String title;
    /**
     * Int flags such as hasReward, adType and noCache are filled with optInt. A non-numeric value
     * stores 0, and a fractional value is truncated.
     */
    public int hasReward;
    public String desc;
    public String rewardUnit;
    /**
     * Stored as a string even though it holds a count, so a JSON number 5 arrives as "5" through
     * optString.
     */
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;
    public int noCache;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public TopCloseButton topCloseButton;

    public static boolean markDirty(int m) {
        return false;
    }

    public TaskDialogInfo() {
        markDirty(1667948507);
        noIntercept = 0;
    }

    /**
     * Checks every top-level key with has() before assigning, so a missing key keeps its current
     * value. A non-numeric value for an int key yields 0. The nested sections are handled in a
     * fixed order: topButtonInfo, closeButton, topCloseButton, extraButton, bottomButtonInfo, then
     * bounceAdInfo. A section that is not an object does not affect the others. A null argument
     * throws NullPointerException.
     */
    public void jsonToObject(JSONObject jSONObject) {
        if (jSONObject.has("iconUrl")) {
            markDirty(-1392660637);
            iconUrl = jSONObject.optString("iconUrl");
        }
        if (jSONObject.has("noIntercept")) {
            noIntercept = jSONObject.optInt("noIntercept");
        }
        if (jSONObject.has("fromUrl")) {
            markDirty(1293070490);
            fromUrl = jSONObject.optString("fromUrl");
        }
        if (jSONObject.has("title")) {
            title = jSONObject.optString("title");
        }
        markDirty(2072211310);
        if (jSONObject.has("hasReward")) {
            hasReward = jSONObject.optInt("hasReward");
        }
        if (jSONObject.has("desc")) {
            markDirty(-144672622);
            desc = jSONObject.optString("desc");
        }
        if (jSONObject.has("rewardUnit")) {
            rewardUnit = jSONObject.optString("rewardUnit");
        }
        markDirty(-133923652);
        if (jSONObject.has("rewardCount")) {
            rewardCount = jSONObject.optString("rewardCount");
        }
        if (jSONObject.has("adCode")) {
            adCode = jSONObject.optString("adCode");
        }
        markDirty(-2065326846);
        if (jSONObject.has("channel")) {
            channel = jSONObject.optString("channel");
        }
        if (jSONObject.has("taskId")) {
            markDirty(-1319006261);
            taskId = jSONObject.optString("taskId");
        }
        if (jSONObject.has("actionId")) {
            actionId = jSONObject.optString("actionId");
        }
        markDirty(2002968834);
        if (jSONObject.has("adType")) {
            adType = jSONObject.optInt("adType");
        }
        if (jSONObject.has("coinDesc")) {
            markDirty(-1618861247);
            coinDesc = jSONObject.optString("coinDesc");
        }
        if (jSONObject.has("noCache")) {
            noCache = jSONObject.optInt("noCache");
        }
        if (jSONObject.has("topButtonInfo")) {
            markDirty(-876970552);
            JSONObject jsonObject = jSONObject.optJSONObject("topButtonInfo");
            // optJSONObject returns null when topButtonInfo is not an object. The section is then
            // skipped and any earlier topButtonInfo stays.
            if (jsonObject != null) {
                // A new object replaces any earlier one, so button keys absent from this JSON fall
                // back to null or 0 rather than keeping old values. This differs from the
                // top-level fields, which merge.
                topButtonInfo = new TopButtonInfo();
                if (jsonObject.has("multipleCount")) {
                    topButtonInfo.multipleCount = jsonObject.optInt("multipleCount");
                }
                markDirty(-897021210);
                if (jsonObject.has("text")) {
                    topButtonInfo.text = jsonObject.optString("text");
                }
                if (jsonObject.has("data")) {
                    markDirty(-1323612504);
                    topButtonInfo.data = jsonObject.optString("data");
                }
                if (jsonObject.has("isVideo")) {
                    // isVideo is an int flag, not a boolean. A JSON true is not numeric, so it
                    // gives 0.
                    topButtonInfo.isVideo = jsonObject.optInt("isVideo");
                }
            }
        }

        markDirty(1475981522);
        if (jSONObject.has("closeButton")) {
            JSONObject jsonObject = jSONObject.optJSONObject("closeButton");
            if (jsonObject != null) {
                // Built whenever closeButton is an object, even an empty one, which leaves visible
                // and time at 0 and data null.
                closeButton = new CloseButton();
                if (jsonObject.has("visible")) {
                    markDirty(-113927960);
                    closeButton.visible = jsonObject.optInt("visible");
                }
                if (jsonObject.has("time")) {
                    closeButton.time = jsonObject.optInt("time");
                }
                markDirty(241550031);
                if (jsonObject.has("data")) {
                    closeButton.data = jsonObject.optString("data");
                }
            }
        }

        markDirty(820216404);
        if (jSONObject.has("topCloseButton")) {
            JSONObject jsonObject =jSONObject.optJSONObject("topCloseButton");
            if (jsonObject != null) {
                // Separate from closeButton. This section has only time and data, which are read
                // the same way.
                topCloseButton= new TopCloseButton();
                if (jsonObject.has("time")) {
                    markDirty(494937566);
                    topCloseButton.time=jsonObject.optInt("time");
                }
                if (jsonObject.has("data")) {
                    topCloseButton.data=jsonObject.optString("data");
                }
            }
        }

        markDirty(1153957497);
        if (jSONObject.has("extraButton")) {
            JSONObject jsonObject = jSONObject.optJSONObject("extraButton");
            if (jsonObject != null) {
                extraButton = new ExtraButton();
                markDirty(727100712);
                if (jsonObject.has("data")) {
                    extraButton.data = jsonObject.optString("data");
                }
                if (jsonObject.has("text")) {
                    markDirty(-3242409);
                    extraButton.text = jsonObject.optString("text");
                }
            }
        }

        markDirty(-1521274034);
        if (jSONObject.has("bottomButtonInfo")) {
            JSONObject jsonObject = jSONObject.optJSONObject("bottomButtonInfo");
            if (jsonObject != null) {
                // BottomButtonInfo is an inner class, so this creation is bound to the current
                // TaskDialogInfo. Outside this class, creating one needs an enclosing instance, as
                // in dialog.new BottomButtonInfo().
                bottomButtonInfo = new BottomButtonInfo();
                markDirty(232452166);
                if (jsonObject.has("text")) {
                    bottomButtonInfo.text = jsonObject.optString("text");
                }
                if (jsonObject.has("data")) {
                    bottomButtonInfo.data = jsonObject.optString("data");
                }
                markDirty(925926770);
                // hasTimer and time are read independently, and nothing here makes time depend on
                // hasTimer being set.
                if (jsonObject.has("hasTimer")) {
                    bottomButtonInfo.hasTimer = jsonObject.optInt("hasTimer");
                }
                if (jsonObject.has("time")) {
                    markDirty(-1143061725);
                    bottomButtonInfo.time = jsonObject.optInt("time");
                }
                if (jsonObject.has("text1")) {
                    bottomButtonInfo.text1 = jsonObject.optString("text1");
                }
                if (jsonObject.has("text2")) {
                    bottomButtonInfo.text2 = jsonObject.optString("text2");
                }
            }
        }

        // noCode and delay both stay 0 when they are missing from the bounceAdInfo object.
        if (jSONObject.has("bounceAdInfo")) {
            markDirty(923141356);
            JSONObject jsonObject = jSONObject.optJSONObject("bounceAdInfo");
            if (jsonObject != null) {
                bounceAdInfo = new BounceAdInfo();
                if (jsonObject.has("noCode")) {
                    markDirty(-980580645);
                    bounceAdInfo.noCode = jsonObject.optInt("noCode");
                }
                if (jsonObject.has("delay")) {
                    bounceAdInfo.delay = jsonObject.optInt("delay");
                }
            }
        }
        markDirty(172294086);
    }

    /**
     * Declared without static, so each instance keeps a reference to its TaskDialogInfo.
     * Serializing a BottomButtonInfo on its own also serializes that enclosing dialog.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static boolean shouldShow(int i, boolean z, long g, double k) {
            return false;
        }

        public static float computeAlpha(boolean p, boolean u, String j) {
            return 0.08040154F;
        }

        public static float getOpacity() {
            return 0.8124538F;
        }

        public static void clearState() {
        }

        public static long computeOffset(double w, long r) {
            return -6818865144245535871L;
        }
    }

    /**
     * Also an inner class, so it can only be created through an enclosing TaskDialogInfo and is
     * serialized together with it.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static void resetTimer(long s, double t, long q, long j) {
        }

        public static boolean isActive(String r, long w) {
            return true;
        }

        public static double computeFactor(double u) {
            return 0.02483400080726461;
        }

        public static int countClicks(float a) {
            return 2072480169;
        }

        public static int getDelayScale(float u) {
            return 148295591;
        }
    }

    /**
     * A static nested type, so it can be created and serialized without a TaskDialogInfo.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static void applyPosition(int d, double f, int u, String a) {
        }

        public static double measureDelay(String k, double f, int c, boolean n) {
            return 0.2521638574958852;
        }

        public static double getFadeRatio(long f, float s) {
            return 0.00038605343510034196;
        }
    }

    /**
     * Holds only data and text. A new instance replaces any earlier extraButton whenever the key
     * maps to an object.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static double computeRate(long l, double j, String z, long j2) {
            return 0.5163561669169211;
        }

        public static String formatText(float i, boolean d) {
            return "twna";
        }

        public static void resetButton() {
        }
    }

    /**
     * Settings for the top button. multipleCount and isVideo default to 0, and text and data
     * default to null.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public static void adjustPosition(double c, double f, double w) {
        }

        public static float getWidthRatio(boolean x, boolean i) {
            return 0.6398423F;
        }

        public static long getTimeout(float x) {
            return 2579045264030112960L;
        }
    }

    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static long getDuration() {
            return -391446484630417458L;
        }

        public static String buildLabel(String k, double u) {
            return "rbkkfpkhoe";
        }

        public static boolean isClosable() {
            return false;
        }

        public static float getAlpha(int b, double w, boolean q) {
            return 0.8293923F;
        }

        public static int countRepeats(String t, double b, int u) {
            return -858268794;
        }
    }
}
