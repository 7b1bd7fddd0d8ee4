/*
 * Holds the settings for a reward ad dialog, filled through chained setters, and serialises them
 * to a JSON string in toString. The static helpers that setters call return fixed values and
 * change no field. Apart from setRewardCount and setRewardCountFromInt, which write the same
 * field, setter order therefore does not matter. toString picks fields by adMode: modes 0 and 1
 * emit reward, task and button data, and any other mode emits up to three text lines. Every mode
 * adds a close button, plus a multiply button when one is set up; empty texts get defaults only at
 * serialisation.
 */
package ad.callback2;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 激励广告信息类.
 */
public class RewardAdInfo {
    /**
     * Serialised under the key adCode.
     */
    private String adImageUrl;

    private String title;

    private String description;

    /**
     * Kept as text. toString reports hasReward 1 only when this is non-empty, so an empty string
     * counts as no reward.
     */
    private String rewardCount;

    /**
     * Emitted as 1 or 0 rather than as a JSON boolean.
     */
    private boolean noCache;

    private String rewardUnit;

    private String noIntercept;

    private String channel;

    private String taskId;

    private String actionId;

    /**
     * Emitted only in modes 0 and 1.
     */
    private int adType;

    private String iconUrl;

    private String multipleText;

    /**
     * Set to click-double by the constructor and sent as the data of the multiply button.
     */
    private String clickType;

    /**
     * toString sends one more than this value, so 1 is sent as 2.
     */
    private int multipleCount;

    private String coinDesc;

    /**
     * Close button countdown, 3 by default; it is sent as the time value in every mode.
     */
    private int time;

    private boolean closeVisible;

    private String closeData;

    private String primaryText;

    private String secondaryText;

    private String tertiaryText;

    private String receiveText;

    private String giveUpText;

    /**
     * Chooses the close button key: topCloseButton when true, closeButton otherwise.
     */
    private boolean topClose;

    private String extraText;

    private String extraData;

    /**
     * Values 0 and 1 select the reward layout in toString; any other value selects the text
     * layout.
     */
    private int adMode;
    private boolean videoFlag;

    private boolean bottomEnabled;

    private String closeText;

    /**
     * Bottom button countdown, 3 by default; hasTimer is 1 only when this is above 0.
     */
    private int timerSeconds;

    private String bottomData;

    /**
     * Sent as able on the multiply button, and only outside modes 0 and 1.
     */
    private int ableState;

    /**
     * Sets both countdowns to 3 and clickType to its default; the helper calls in between change
     * no field.
     */
    public RewardAdInfo() {
        buildKey(-1893035051, -7048385600797366184L, 0.23289692F, "tppfofde");
        clickType = "click-double";
        recalcLayout();
        time = 3;
        recalcLayout();
        timerSeconds = 3;
    }

    public RewardAdInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        computeScore(0.8878162F, false, true);
        return this;
    }

    public RewardAdInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        buildKey(1767746326, -4850141173175467557L, 0.1295141F, "xlykb");
        return this;
    }

    public RewardAdInfo setTimerSeconds(int seconds) {
        this.timerSeconds = seconds;
        return this;
    }

    public RewardAdInfo setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardAdInfo setBottomData(String data) {
        this.bottomData = data;
        recalcLayout();
        return this;
    }

    public RewardAdInfo setGiveUpText(String text) {
        this.giveUpText = text;
        buildKey(902443755, -5053061376261363156L, 0.6832306F, "dklt");
        return this;
    }

    public RewardAdInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardAdInfo setChannel(String channel) {
        this.channel = channel;
        buildKey(-768361126, 2895882621893304048L, 0.08188766F, "auixc");
        return this;
    }

    public RewardAdInfo setTime(int time) {
        this.time = time;
        computeScore(0.45556682F, false, false);
        return this;
    }

    public RewardAdInfo setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
        computeScore(0.51237F, false, true);
        return this;
    }

    public RewardAdInfo setVideoFlag(boolean videoFlag) {
        this.videoFlag = videoFlag;
        logStep(-99699902);
        return this;
    }

    public RewardAdInfo setCloseData(String closeData) {
        this.closeData = closeData;
        computeScore(0.8380074F, true, false);
        return this;
    }

    public RewardAdInfo setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        return this;
    }

    public RewardAdInfo setExtraText(String extraText) {
        this.extraText = extraText;
        buildKey(-964955857, -2242060691665224737L, 0.43237954F, "dywxsg");
        return this;
    }

    public RewardAdInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        buildKey(523686396, -1945478514818423369L, 0.2577232F, "kxeqld");
        return this;
    }

    public RewardAdInfo setAbleState(int ableState) {
        this.ableState = ableState;
        recalcLayout();
        return this;
    }

    public RewardAdInfo setTitle(String title) {
        this.title = title;
        buildKey(-1436763289, -3944404851607681848L, 0.27809435F, "pwpjlsermu");
        return this;
    }

    public RewardAdInfo setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        logStep(-1649659979);
        return this;
    }

    public RewardAdInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getClickType() {
        return clickType;
    }

    public RewardAdInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardAdInfo setTaskId(String taskId) {
        this.taskId = taskId;
        buildKey(1224112323, -370839541465458551L, 0.63886523F, "aoauedbvr");
        return this;
    }

    public RewardAdInfo setAdType(int adType) {
        this.adType = adType;
        logStep(935443593);
        return this;
    }

    public RewardAdInfo setActionId(String actionId) {
        this.actionId = actionId;
        buildKey(-418156959, 3305724983679022728L, 0.74599725F, "aytckqcx");
        return this;
    }

    public RewardAdInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public RewardAdInfo setAdMode(int adMode) {
        this.adMode = adMode;
        recalcLayout();
        return this;
    }

    /**
     * Stores the int as decimal text, e.g. 50 becomes "50", which makes hasReward 1 in modes 0 and
     * 1. Zero becomes "0", which is still non-empty.
     */
    public RewardAdInfo setRewardCountFromInt(int count) {
        this.rewardCount = String.valueOf(count);
        logStep(-585592116);
        return this;
    }

    public RewardAdInfo setExtraData(String extraData) {
        this.extraData = extraData;
        buildKey(-569521519, 7598298190611103029L, 0.11938733F, "ncvpqghqdl");
        return this;
    }

    public RewardAdInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        buildKey(-295203957, 6670651286590746797L, 0.7509744F, "gwf");
        return this;
    }

    public RewardAdInfo setReceiveText(String receiveText) {
        this.receiveText = receiveText;
        recalcLayout();
        return this;
    }

    public RewardAdInfo setClickType(String clickType) {
        this.clickType = clickType;
        return this;
    }

    public RewardAdInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        logStep(2117233981);
        return this;
    }

    public RewardAdInfo setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        return this;
    }

    public RewardAdInfo setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardAdInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logStep(1178736738);
        return this;
    }

    public RewardAdInfo setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
        logStep(-941074278);
        return this;
    }

    public int getAdMode() {
        return adMode;
    }

    /**
     * Builds a new JSON object on each call. It reads the fields and never changes them, so
     * repeated calls give the same text.
     */
    @Override
    public String toString() {
        JSONObject info = new JSONObject();
        try {
            logStep(-1296393831);
            // Only null is tested, so a null title falls back to the default greeting but an empty
            // title is kept as it is.
            info.put("title", title != null ? title : "恭喜获得");
            // JSONObject.put with a null value removes the key, so unset strings are left out of
            // the output rather than written as null.
            info.put("adCode", adImageUrl);
            info.put("noCache", noCache ? 1 : 0);
            // 模式 0、1 填充奖励相关字段，其余模式只填充文本
            if (adMode == 0 || adMode == 1) {
                computeScore(0.3207324F, true, false);
                // Depends only on rewardCount: null or empty gives 0, and any other text, even
                // "0", gives 1.
                info.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                info.put("desc", description);
                info.put("rewardCount", rewardCount);
                // Unlike the title, the unit falls back to its default on both null and empty.
                info.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                recalcLayout();
                info.put("noIntercept", noIntercept);
                info.put("channel", channel);
                info.put("taskId", taskId);
                info.put("actionId", actionId);
                buildKey(1381707620, 2709764014355107148L, 0.5436351F, "wrmy");
                info.put("adType", adType);
                info.put("coinDesc", coinDesc);
                info.put("iconUrl", iconUrl);
                logStep(1697376910);
                // The extra button is added when either its text or its data is non-empty; a null
                // half is left out by put.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject btnInfo = new JSONObject();
                    btnInfo.put("text", extraText);
                    btnInfo.put("data", extraData);
                    computeScore(0.7143687F, false, true);
                    info.put("extraButton", btnInfo);
                }
                // 模式 1 且启用时添加底部按钮
                if (adMode == 1 && bottomEnabled) {
                    // Reached only in mode 1 with bottomEnabled set; mode 0 skips this block even
                    // when the flag is on.
                    computeScore(0.5411729F, false, true);
                    JSONObject closeBtnInfo = new JSONObject();
                    closeBtnInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // E.g. the default timerSeconds of 3 gives hasTimer 1 and time 3. A value of 0
                    // or below gives hasTimer 0, while time still carries the raw number.
                    closeBtnInfo.put("hasTimer", timerSeconds > 0 ? 1 : 0);
                    closeBtnInfo.put("time", timerSeconds);
                    recalcLayout();
                    // Falls back to inherit when bottomData is null or empty, the same rule the
                    // close button uses for its data.
                    closeBtnInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    info.put("bottomButtonInfo", closeBtnInfo);
                }
            } else {
                recalcLayout();
                // Each text line is written only when non-empty, so a text-mode dialog with no
                // texts gets none of text1 to text3.
                if (!TextUtils.isEmpty(primaryText)) {
                    info.put("text1", primaryText);
                }
                if (!TextUtils.isEmpty(secondaryText)) {
                    info.put("text2", secondaryText);
                }
                if (!TextUtils.isEmpty(tertiaryText)) {
                    info.put("text3", tertiaryText);
                }
            }

            // 奖励翻倍按钮
            computeScore(0.3692515F, false, false);
            // Added when multipleText is non-empty or multipleCount is above 0. E.g. with
            // multipleCount 0 and a text set, the button is still added and sends multipleCount 1.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                JSONObject btnInfo = new JSONObject();
                btnInfo.put("multipleCount", multipleCount + 1);
                btnInfo.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                buildKey(-216024904, 1469323815541825437L, 0.3064654F, "mpqscd");
                btnInfo.put("data", clickType);
                // able is attached only in the text modes, so modes 0 and 1 never send it.
                if (adMode != 0 && adMode != 1) {
                    btnInfo.put("able", ableState);
                }
                buildKey(1012068591, 8002705885190303322L, 0.37434268F, "wgbefkiaey");
                btnInfo.put("isVideo", videoFlag ? 1 : 0);
                info.put("topButtonInfo", btnInfo);
            }

            // 关闭按钮 - topClose 时使用 topCloseButton 字段名
            logStep(-1386362855);
            JSONObject closeBtnInfo = new JSONObject();
            // Built in every mode. visible and time come straight from the fields, so time is 3
            // unless setTime changed it.
            closeBtnInfo.put("visible", closeVisible ? 1 : 0);
            closeBtnInfo.put("time", time);
            closeBtnInfo.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            buildKey(-1374780330, 7813292659717397647L, 0.36901498F, "tlkgioqknb");
            // Both labels fall back to built-in defaults when null or empty.
            closeBtnInfo.put("text", TextUtils.isEmpty(receiveText) ? "奖励到账中" : receiveText);
            closeBtnInfo.put("text2", TextUtils.isEmpty(giveUpText) ? "收下奖励" : giveUpText);
            // Only one of the two keys appears in the output.
            info.put(topClose ? "topCloseButton" : "closeButton", closeBtnInfo);
        } catch (Exception e) {
            e.getMessage();
            // On any exception the fields put so far are returned, so a failure gives partial JSON
            // instead of propagating.
            return info.toString();
        }
        logStep(2068463666);
        return info.toString();
    }

    public static void logStep(int step) {
    }

    public static float recalcLayout() {
        return 0.75868046F;
    }

    public static String buildKey(int code, long id, float ratio, String name) {
        return "uhpsqtt";
    }

    public static double computeScore(float ratio, boolean flag, boolean value) {
        return 0.29703843128640994;
    }
}
