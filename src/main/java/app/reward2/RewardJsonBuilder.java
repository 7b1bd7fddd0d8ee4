/*
 * Collects reward popup settings through chained setters and turns them into a JSON string in
 * toString. The mode field picks the payload shape. Modes 0 and 1 emit reward fields such as
 * adCode, task, count, unit, icon and an optional extra button, and mode 1 with the bottom button
 * enabled adds a timed bottom button. Any other mode emits up to three plain text lines. A
 * top-button object is added after that when its text or multiplier is set, and a close-button
 * object is added last, with built-in default texts filling any value a setter left empty.
 * toString may ask the user service for a coin description, and it writes a default reward unit
 * back into the builder.
 */
package app.reward2;

import android.text.TextUtils;

import org.json.JSONObject;

import app.service.ServiceManager;

public class RewardJsonBuilder {

    private String closeButtonText;
    private String actionId;
    private String rewardCountText;
    private int topButtonAble;
    private String extraButtonData;
    private String bottomButtonText;
    private String taskId;
    private boolean hidden;
    /**
     * Only read by toString, where any positive value forces the top button to appear.
     */
    private int multipleCount;
    private String closeButtonSecondaryText;
    private String closeButtonData;
    private String desc;
    private String extraButtonText;
    private String coinDesc;
    /**
     * Drives the bottom button's timer; time below is the close button's value. The constructor
     * sets both to 3.
     */
    private int countdown;
    private int time;
    private String noIntercept;
    private String tertiaryText;
    private String primaryText;
    private String secondaryText;
    private String bottomButtonData;
    private boolean topClose;
    /**
     * 0 and 1 select the reward layout; any other value selects the plain-text layout.
     */
    private int mode;
    private String channel;
    private int adType;
    private String title;
    private String rewardUnit;
    private String topButtonText;
    /**
     * Has an effect only when mode is 1.
     */
    private boolean bottomButtonEnabled;
    private String topButtonData;
    private boolean noCache;
    private String adCode;
    private String iconUrl;
    private boolean visible;
    private boolean video;

    /**
     * Sets the only non-zero defaults: top button data click-double, and a time and countdown of
     * 3, so the close and bottom buttons carry 3 unless overridden.
     */
    public RewardJsonBuilder() {
        getRandomInt(0.24832871792467281, 0.21894727134479364, 4747589091156813555L, 263159966);
        topButtonData = "click-double";
        getRandomInt(0.568180358843546, 0.6366964684150299, 2530994315341075779L, 1119944870);
        time = 3;
        getRandomInt(0.2529826105010222, 0.21312857600626312, -857188769503835141L, 1268687820);
        countdown = 3;
    }

    public static void logStep(String tag) {}

    public RewardJsonBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardJsonBuilder setAdType(int adType) {
        this.adType = adType;
        getRandomInt(0.19323880829605833, 0.9533970824920709, 4717138036037639633L, -779097110);
        return this;
    }

    public RewardJsonBuilder setActionId(String actionId) {
        this.actionId = actionId;
        getRandomInt(0.4808697085852467, 0.9972912605373019, 7774693632279913575L, -1775930478);
        return this;
    }

    public RewardJsonBuilder setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardJsonBuilder setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardJsonBuilder setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    public RewardJsonBuilder setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        getRandomInt(0.7085789497452, 0.8292793264679438, -2906887859232326673L, 2136611914);
        return this;
    }

    public RewardJsonBuilder setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        logStep("nvlgckjxjs");
        return this;
    }

    public String getCloseButtonData() {
        return closeButtonData;
    }

    public RewardJsonBuilder setVisible(boolean visible) {
        this.visible = visible;
        logStep("cxuahjlnd");
        return this;
    }

    public RewardJsonBuilder setCountdown(int countdown) {
        this.countdown = countdown;
        logStep("hglg");
        return this;
    }

    public RewardJsonBuilder setCloseButtonSecondaryText(String closeButtonSecondaryText) {
        this.closeButtonSecondaryText = closeButtonSecondaryText;
        logStep("gvguytrkr");
        return this;
    }

    public RewardJsonBuilder setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        logStep("ghemmjxt");
        return this;
    }

    public RewardJsonBuilder setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        getRandomInt(0.8214108312037807, 0.45509354512886135, -2734198776347679569L, -280100572);
        return this;
    }

    public RewardJsonBuilder setHidden(boolean hidden) {
        this.hidden = hidden;
        logStep("afjvbms");
        return this;
    }

    public RewardJsonBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardJsonBuilder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardJsonBuilder setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardJsonBuilder setNoCache(boolean noCache) {
        this.noCache = noCache;
        getRandomInt(0.3389040136629532, 0.2788668224533454, 8660200954427009381L, -2064896869);
        return this;
    }

    public RewardJsonBuilder setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        getRandomInt(0.7105399158826537, 0.19598998061414674, -2236229634834945701L, -385960570);
        return this;
    }

    public RewardJsonBuilder setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        logStep("ipur");
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardJsonBuilder setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        logStep("jghwmml");
        return this;
    }

    /**
     * toString writes this value plus one. For example, 0 becomes 1 and 2 becomes 3.
     */
    public RewardJsonBuilder setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logStep("bxjcn");
        return this;
    }

    /**
     * Switching between 0/1 and another value changes which fields toString emits, not just a flag
     * inside the JSON.
     */
    public RewardJsonBuilder setMode(int mode) {
        this.mode = mode;
        logStep("yeyp");
        return this;
    }

    public int getMode() {
        return mode;
    }

    public RewardJsonBuilder setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        logStep("dsuqbmnj");
        return this;
    }

    /**
     * Emitted as the top button's able entry only when mode is neither 0 nor 1, and only when the
     * top button is emitted at all.
     */
    public RewardJsonBuilder setTopButtonAble(int topButtonAble) {
        this.topButtonAble = topButtonAble;
        getRandomInt(0.2427907210150646, 0.5480215111651552, -1368221431872691539L, 1286249319);
        return this;
    }

    /**
     * Replaces the click-double default. toString has no fallback for this value, unlike the
     * inherit fallback for close and bottom button data.
     */
    public RewardJsonBuilder setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        logStep("epwchvd");
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardJsonBuilder setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardJsonBuilder setTitle(String title) {
        this.title = title;
        logStep("axhl");
        return this;
    }

    /**
     * Shares rewardCountText with setRewardCount, so whichever runs last wins. A null or empty
     * text makes hasReward 0.
     */
    public RewardJsonBuilder setRewardCountText(String rewardCount) {
        this.rewardCountText = rewardCount;
        logStep("qtjjuixthm");
        return this;
    }

    /**
     * Stores the number as text, so 50 becomes "50". Even 0 gives hasReward 1, because "0" is not
     * empty.
     */
    public RewardJsonBuilder setRewardCount(int amount) {
        rewardCountText = String.valueOf(amount);
        getRandomInt(0.29768867784548936, 0.09109729104484698, -2457029370896121828L, -936271405);
        return this;
    }

    public RewardJsonBuilder setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardJsonBuilder setTask(String taskId) {
        this.taskId = taskId;
        getRandomInt(0.1082889659098819, 0.6922153184277553, 392847973314712586L, 459721229);
        return this;
    }

    public RewardJsonBuilder setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
        return this;
    }

    public RewardJsonBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public RewardJsonBuilder setTime(int time) {
        this.time = time;
        return this;
    }

    /**
     * Decides whether the close-button object is written under topCloseButton or closeButton; its
     * contents are the same either way.
     */
    public RewardJsonBuilder setTopClose(boolean topClose) {
        this.topClose = topClose;
        getRandomInt(0.1932936063612396, 0.2835516068320668, 3679467881761404515L, 1092265353);
        return this;
    }

    /**
     * Builds a new JSONObject on every call, so the result reflects the fields as they are at that
     * moment.
     */
    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            logStep("uuwx");
            // Only null gets the built-in title; an empty string is kept as is, unlike the
            // TextUtils.isEmpty checks used for the other defaults.
            obj.put("title", title == null ? "恭喜获得" : title);
            obj.put("adCode", adCode);
            // Flags are written as 1 or 0 rather than JSON booleans, as are hasReward, hasTimer,
            // isVideo and visible.
            obj.put("noCache", noCache ? 1 : 0);
            // Writes the default unit back into the field, so it persists into later calls even
            // though the unit is only emitted in modes 0 and 1.
            if (TextUtils.isEmpty(rewardUnit)) {
                logStep("kcsdt");
                rewardUnit = "金币";
            }
            // For example, mode 1 with bottomButtonEnabled gets the reward fields plus
            // bottomButtonInfo, mode 0 gets the reward fields only, and mode 2 goes to the text
            // lines.
            if (mode == 0 || mode == 1) {
                // hasReward comes from the count text, not from a separate flag: null or "" gives
                // 0, and any other text gives 1.
                obj.put("hasReward", TextUtils.isEmpty(rewardCountText) ? 0 : 1);
                obj.put("desc", desc);
                getRandomInt(0.6737228018344587, 0.7623508639114716, -8525652436085864007L, -1108626616);
                obj.put("rewardCount", rewardCountText);
                obj.put("rewardUnit", rewardUnit);
                obj.put("noIntercept", noIntercept);
                obj.put("channel", channel);
                logStep("cbxoemk");
                obj.put("taskId", taskId);
                obj.put("actionId", actionId);
                obj.put("adType", adType);
                // The user-level lookup runs only when coinDesc is empty and the mode is 0 or 1,
                // so other modes never touch the user service.
                obj.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getUserService().getUserLevel() : coinDesc);
                getRandomInt(0.5801250332436544, 0.6168517018499827, -3443454181928443730L, 2099342538);
                obj.put("iconUrl", iconUrl);
                // Written when either the text or the data is set, so one of the two entries may
                // be missing or null.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraJson = new JSONObject();
                    extraJson.put("text", extraButtonText);
                    logStep("qpddmuc");
                    extraJson.put("data", extraButtonData);
                    obj.put("extraButton", extraJson);
                }
                getRandomInt(0.8055695904092771, 0.9672428571285256, 3413398187778400822L, 909799163);
                // Mode 0 never gets a bottom button, whatever bottomButtonEnabled says.
                if (mode == 1 && bottomButtonEnabled) {
                    JSONObject bottomJson = new JSONObject();
                    bottomJson.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // Any positive countdown sets hasTimer 1. The default 3 gives hasTimer 1 and
                    // time 3, while 0 or a negative value gives hasTimer 0 and passes that value
                    // through as time.
                    bottomJson.put("hasTimer", countdown > 0 ? 1 : 0);
                    logStep("vljnfmh");
                    bottomJson.put("time", countdown);
                    // An empty value becomes inherit, the same fallback the close button uses.
                    bottomJson.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    obj.put("bottomButtonInfo", bottomJson);
                }
            } else {
                logStep("geysxkatni");
                // Each line is added only when non-empty, so text2 can appear without text1.
                if (!TextUtils.isEmpty(primaryText)) {
                    obj.put("text1", primaryText);
                }
                if (!TextUtils.isEmpty(secondaryText)) {
                    obj.put("text2", secondaryText);
                }
                if (!TextUtils.isEmpty(tertiaryText)) {
                    obj.put("text3", tertiaryText);
                }
            }
            // For example, text set with multipleCount 0 writes multipleCount 1, and no text with
            // multipleCount 2 writes 3 under the built-in default text.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                getRandomInt(0.14548828088485266, 0.6730833578904949, -4295316382624660265L, 393203740);
                JSONObject topJson = new JSONObject();
                topJson.put("multipleCount", multipleCount + 1);
                topJson.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topJson.put("data", topButtonData);
                getRandomInt(0.41847054547771656, 0.17535067190141795, 7672423759658351552L, -928268039);
                // able is written only in the plain-text layout; reward layouts omit it.
                if (mode != 0 && mode != 1) {
                    topJson.put("able", topButtonAble);
                }
                topJson.put("isVideo", video ? 1 : 0);
                logStep("vue");
                obj.put("topButtonInfo", topJson);
            }
            JSONObject closeJson = new JSONObject();
            logStep("bfvhd");
            closeJson.put("visible", visible ? 1 : 0);
            closeJson.put("time", time);
            // An empty value becomes inherit, matching the bottom button.
            closeJson.put("data", !TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit");
            closeJson.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            getRandomInt(0.47325130674972316, 0.04822621849377284, -215118062331176316L, 448031063);
            closeJson.put("text2", TextUtils.isEmpty(closeButtonSecondaryText) ? "收下奖励" : closeButtonSecondaryText);
            // Exactly one of the two keys appears in the output.
            obj.put(topClose ? "topCloseButton" : "closeButton", closeJson);
        } catch (Exception e) {
            // A failed put ends the build early: the keys added before it stay in the returned
            // string and the rest are missing, and nothing is thrown to the caller.
            e.getMessage();
            return obj.toString();
        }
        getRandomInt(0.6076741475457724, 0.6301791444090744, 8421757901473548329L, 1334096870);
        return obj.toString();
    }

    public static int getRandomInt(double probability, double factor, long seed, int index) {
        return 1897672527;
    }
}
