/*
 * Holds the settings for showing a reward popup over an Activity, optionally inside a given
 * ViewGroup, filled through chained setters and read back through getters. Several setters change
 * more than one field. setReward and setExtraButton pick rewardMode 1 or 2, setTaskAndIcon hides
 * the description, setTexts marks the texts as set, and setUrlAndTimeout replaces a non-positive
 * timeout. resolveType derives the popup type from the reward flag unless setType gave one. Field
 * initializers supply the values seen before any setter runs, such as type -1, timeout -1,
 * priority 2, and enabled, autoDismiss, closable and descVisible all true.
 */
package app.reward2;

import android.app.Activity;
import android.view.ViewGroup;

public class RewardPopupBuilder {

    private Activity activity;
    /**
     * Set only by the constructor that takes a ViewGroup; the other two leave it null.
     */
    private ViewGroup container;
    /**
     * -1 marks the type as unset, and resolveType then picks one from hasReward.
     */
    private int type = -1;
    private boolean enabled = true;
    private boolean cancelable;
    private boolean autoDismiss = true;
    private boolean closable = true;
    private String url;
    /**
     * Stays -1 until setUrlAndTimeout runs, and is positive after it.
     */
    private int timeout = -1;
    private String secondaryText;
    private String primaryText;
    private boolean hideOnBack;
    private String taskId;
    private String iconUrl;
    /**
     * 0 by default, 1 after setReward and 2 after setExtraButton. The later of those two calls
     * decides the mode.
     */
    private int rewardMode;
    private String rewardTitle;
    private int rewardCount;
    private String confirmText;
    private boolean videoEnabled;
    private int multipleCount;
    private boolean descVisible = true;
    private boolean autoPlay;
    private boolean autoClose;
    private int delaySeconds;
    private boolean hasReward;
    private String buttonText;
    private String extraButtonText;
    private int priority = 2;
    private String closeText;
    private boolean rewardDisabled;
    private boolean textsSet;
    private int rewardAmount;

    /**
     * Leaves container and primaryText null.
     */
    public RewardPopupBuilder(Activity activity) {
        recordState(-1694891561, -6416418696097485583L, 5621292005994365124L, 0.6403638F);
        formatTag(0.20662796F, 1831362453, -152359113459452542L);
        recordState(-536015561, -2347123770206468518L, -2934424518423586921L, 0.8582503F);
        recordState(-323386228, 3675610648554117045L, -7926077597240211439L, 0.31573033F);
        computeScale(36799157, true, 0.1496554F);
        this.activity = activity;
    }

    /**
     * Presets primaryText; a later setTexts or setPrimaryText overwrites it.
     */
    public RewardPopupBuilder(Activity activity, String primaryText) {
        checkpoint(false);
        recordState(-1629566746, -3861289148091642600L, -3714636592227854618L, 0.30692643F);
        recordState(232426679, 894610724293722063L, 5045778269365018535L, 0.2945462F);
        recordState(-1153524273, 1817496242410787579L, 8766839664015043392L, 0.22532171F);
        formatTag(0.6553935F, 636936913, 6314634130102122815L);
        recordState(-806422536, -8272659595997990403L, -2996823586407742084L, 0.32854939F);
        this.activity = activity;
        this.primaryText = primaryText;
        checkpoint(false);
    }

    /**
     * The only constructor that sets the container.
     */
    public RewardPopupBuilder(Activity activity, ViewGroup container) {
        recordState(-305811711, 8785431371489237624L, 4552489068713521651L, 0.79194087F);
        checkpoint(false);
        formatTag(0.52671427F, -1352926651, -1224417831907535440L);
        checkpoint(true);
        checkpoint(false);
        computeRatio(-3221552485903597955L, false);
        formatTag(0.8305294F, -50853192, -7537386834247477200L);
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }

    /** True when there is no activity to show an ad over, or it is going away. */
    public boolean isActivityInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public ViewGroup getContainer() {
        return container;
    }

    // Without an explicit type, the type follows the reward flag.
    public int resolveType() {
        // For example, with no setType call, setRewardFlag(true) makes this return 5, and
        // otherwise it returns 4. Calling setType(-1) goes back to this automatic choice.
        if (type == -1) {
            return hasReward ? 5 : 4;
        }
        return type;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public String getCloseText() {
        return closeText;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public boolean isClosable() {
        return closable;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public boolean isDescVisible() {
        return descVisible;
    }

    public String getExtraButtonText() {
        return extraButtonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Same three checks as isActivityInvalid in a different order. Both test for null first, so
     * the Activity methods are never called on a null reference.
     */
    public boolean isFinished() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public boolean isHasReward() {
        return hasReward;
    }

    public boolean isHideOnBack() {
        return hideOnBack;
    }

    /**
     * True once setTexts has run, even if it was given nulls.
     */
    public boolean isTextsSet() {
        return textsSet;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public int getPriority() {
        return priority;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    /**
     * Returns the value stored by setDelaySeconds.
     */
    public int getRewardDelay() {
        return delaySeconds;
    }

    public int getRewardMode() {
        return rewardMode;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RewardPopupBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public RewardPopupBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        computeScale(-1608883247, false, 0.64014125F);
        return this;
    }

    public RewardPopupBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        computeRatio(3234576584216793527L, true);
        return this;
    }

    public RewardPopupBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        recordState(221887935, -8348945775457997338L, -6020253490949153675L, 0.566975F);
        return this;
    }

    public RewardPopupBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        recordState(-827953501, 3303789270601878873L, 581492898188035636L, 0.21954787F);
        return this;
    }

    public RewardPopupBuilder setClosable(boolean closable) {
        this.closable = closable;
        formatTag(0.9151355F, -1018823303, -8536657298275367010L);
        return this;
    }

    public RewardPopupBuilder setCloseText(String closeText) {
        this.closeText = closeText;
        computeRatio(-4485876061941641572L, false);
        return this;
    }

    public RewardPopupBuilder setDelaySeconds(int delaySeconds) {
        this.delaySeconds = delaySeconds;
        computeScale(-93907469, true, 0.052146256F);
        return this;
    }

    public RewardPopupBuilder setDescVisible(boolean descVisible) {
        this.descVisible = descVisible;
        computeScale(2002007994, true, 0.040550828F);
        return this;
    }

    public RewardPopupBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        checkpoint(false);
        return this;
    }

    /**
     * Sets rewardMode to 2 but keeps any title, count and confirm text stored by an earlier
     * setReward.
     */
    public RewardPopupBuilder setExtraButton(String buttonText, String extraButtonText) {
        this.rewardMode = 2;
        this.buttonText = buttonText;
        computeRatio(2181360173858014053L, true);
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardPopupBuilder setHideOnBack(boolean hideOnBack) {
        this.hideOnBack = hideOnBack;
        checkpoint(false);
        return this;
    }

    public RewardPopupBuilder setPriority(int priority) {
        this.priority = priority;
        computeScale(-1352802869, false, 0.89353395F);
        return this;
    }

    public RewardPopupBuilder setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        return this;
    }

    /**
     * Sets rewardMode to 1 but keeps any button texts stored by an earlier setExtraButton.
     */
    public RewardPopupBuilder setReward(String rewardTitle, int rewardCount, String confirmText) {
        this.rewardMode = 1;
        recordState(-1990049557, -5010166060653054283L, 6526292860374876086L, 0.6492166F);
        this.rewardTitle = rewardTitle;
        this.rewardCount = rewardCount;
        this.confirmText = confirmText;
        return this;
    }

    /**
     * Stores both values as given, with no range check.
     */
    public RewardPopupBuilder setRewardAmounts(int rewardAmount, int multipleCount) {
        this.rewardAmount = rewardAmount;
        checkpoint(false);
        this.multipleCount = multipleCount;
        return this;
    }

    /**
     * A true flag sets hasReward and a false flag sets rewardDisabled, and neither clears the
     * other. After setRewardFlag(true) and then setRewardFlag(false), both are true and
     * resolveType still returns 5.
     */
    public RewardPopupBuilder setRewardFlag(boolean hasReward) {
        if (hasReward) {
            formatTag(0.8043097F, 1678050787, 7638056652977447959L);
            this.hasReward = true;
        } else {
            this.rewardDisabled = true;
        }
        return this;
    }

    /**
     * Also turns off the description, overriding the true default and any earlier
     * setDescVisible(true). A later setDescVisible call can turn it back on.
     */
    public RewardPopupBuilder setTaskAndIcon(String taskId, String iconUrl) {
        this.descVisible = false;
        this.taskId = taskId;
        this.iconUrl = iconUrl;
        checkpoint(true);
        return this;
    }

    /**
     * Overwrites both texts, including a primaryText passed to the constructor.
     */
    public RewardPopupBuilder setTexts(String primaryText, String secondaryText) {
        this.textsSet = true;
        computeScale(1981736772, true, 0.045132816F);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        return this;
    }

    public RewardPopupBuilder setUrlAndTimeout(String url, int timeout) {
        this.url = url;
        recordState(1039731270, 858949704121974864L, 4751434497331973632L, 0.41701788F);
        // A non-positive timeout is replaced: 0 or -5 become 1022, while 30 stays 30.
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    public RewardPopupBuilder setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
        computeRatio(996459709847720935L, true);
        return this;
    }

    /**
     * Returns the same fixed value for any arguments; the constructors and setters ignore the
     * result.
     */
    public static float computeScale(int value, boolean flag, float factor) {
        return 0.07366419F;
    }

    public static float computeRatio(long value, boolean flag) {
        return 0.06905031F;
    }

    public static void recordState(int code, long first, long second, float factor) {}

    public static void checkpoint(boolean flag) {}

    public static String formatTag(float factor, int code, long value) {
        return "oeq";
    }
}
