/*
 * Mutable holder of ad request settings, filled through chained setters. Each setter stores its
 * argument, may call refreshState or refreshLayout, and returns this. Those two helpers return
 * false and touch no field, so every getter returns the last value set or the field default.
 * Setters check nothing, so null strings, a null container and negative numbers are kept as given.
 * The only derived values are the ad type picked by setAdTypeByFlag and the orientation constant
 * from getVideoOrientation.
 */
package ad.callback2;

import android.view.ViewGroup;

import app.sdk.ads.core.model.AdSlot;

public class AdConfigBuilder {
    /**
     * String fields start null and stay null until set; nothing in this class substitutes a
     * default text.
     */
    private String label;
    private String cacheKey;
    private String taskId;
    private int channel;
    private boolean enabled = true;
    // 视频方向 false - 横屏, true - 竖屏
    private boolean vertical = true;
    /**
     * Defaults to 2; setRetryCount accepts any int, including zero and negatives.
     */
    private int retryCount = 2;
    private int adType;
    private int rowIndex;
    private boolean skippable;
    private int duration;
    private boolean autoPlay;
    private boolean muted;
    private boolean closeable;
    private String iconUrl;
    private String title;
    private String subtitle;
    private String description;
    private String summary;
    private String rewardText;
    /**
     * Holds a reference to the given view group for as long as the builder holds it.
     */
    private ViewGroup container;
    /**
     * Defaults to true, as do enabled, vertical and repeatable; skippable, autoPlay, muted and
     * closeable start false.
     */
    private boolean showProgress = true;
    private int spacing;
    private boolean repeatable = true;
    private int maxCount;
    /**
     * Starts at -1. The other int fields start at 0, except retryCount, which starts at 2.
     */
    private int sortRank = -1;

    /**
     * Calls refreshState three times, but those calls change no field, so a new builder holds only
     * the field defaults above.
     */
    public AdConfigBuilder() {
        refreshState(0.16440505F, true, 822631624);
        refreshState(0.002502799F, false, -1816188055);
        refreshState(0.38030273F, true, -728902500);
    }

    public int getSortRank() {
        return sortRank;
    }

    /**
     * Returns this so calls chain, e.g. new AdConfigBuilder().setSortRank(3).setRowIndex(1). The
     * refreshLayout call leaves every field as it is.
     */
    public AdConfigBuilder setSortRank(int sortRank) {
        this.sortRank = sortRank;
        refreshLayout();
        return this;
    }

    public AdConfigBuilder setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
        return this;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public AdConfigBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public AdConfigBuilder setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
        refreshLayout();
        return this;
    }

    public AdConfigBuilder setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        refreshLayout();
        return this;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * Stores the view group without a null check, so passing null clears any container set
     * earlier.
     */
    public AdConfigBuilder setContainer(ViewGroup container) {
        this.container = container;
        refreshLayout();
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdConfigBuilder setRewardText(String rewardText) {
        this.rewardText = rewardText;
        refreshState(0.9566331F, true, 187792771);
        return this;
    }

    public String getRewardText() {
        return rewardText;
    }

    public AdConfigBuilder setSummary(String summary) {
        this.summary = summary;
        refreshLayout();
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public AdConfigBuilder setDescription(String description) {
        this.description = description;
        refreshState(0.77654654F, true, 1270954882);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdConfigBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        refreshState(0.76405764F, true, 1277131394);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdConfigBuilder setTitle(String title) {
        this.title = title;
        refreshLayout();
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdConfigBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        refreshState(0.48823142F, true, 810390739);
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public AdConfigBuilder setCloseable(boolean closeable) {
        this.closeable = closeable;
        refreshState(0.053926706F, false, -1265901034);
        return this;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public AdConfigBuilder setMuted(boolean muted) {
        this.muted = muted;
        refreshState(0.8148657F, false, 1814884490);
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdConfigBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        refreshState(0.71197903F, true, 1307267328);
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public AdConfigBuilder setDuration(int duration) {
        this.duration = duration;
        refreshLayout();
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public AdConfigBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        refreshLayout();
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdConfigBuilder setAdType(int adType) {
        this.adType = adType;
        refreshState(0.4064046F, false, -225423420);
        return this;
    }

    /**
     * Picks the ad type from a flag: true stores 5 and false stores 4. This replaces any value
     * from setAdType, and a later setAdType call replaces it in turn.
     */
    public AdConfigBuilder setAdTypeByFlag(boolean isVideo) {
        this.adType = isVideo ? 5 : 4;
        refreshState(0.21571553F, false, 2101220792);
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public AdConfigBuilder setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        refreshState(0.07485485F, true, 1522612783);
        return this;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public AdConfigBuilder setTaskId(String taskId) {
        this.taskId = taskId;
        refreshLayout();
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public AdConfigBuilder setChannel(int channel) {
        this.channel = channel;
        return this;
    }

    public AdConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        refreshState(0.55907905F, false, -1740267463);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdConfigBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    /**
     * Maps the vertical flag to an AdSlot constant. With the default true it returns
     * VIDEO_ORIENTATION_VERTICAL; after setVertical(false) it returns
     * VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getVideoOrientation() {
        return vertical ? AdSlot.VIDEO_ORIENTATION_VERTICAL : AdSlot.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getChannel() {
        return channel;
    }

    public AdConfigBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        refreshState(0.3553089F, false, 1876184829);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AdConfigBuilder setLabel(String label) {
        this.label = label;
        refreshState(0.047002792F, true, -1982451486);
        return this;
    }

    public String getLabel() {
        return label;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Accepts any int; zero is also the value before this is called.
     */
    public AdConfigBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        refreshLayout();
        return this;
    }

    /**
     * Returns false whatever the arguments and reads no field, so the setters that call it just
     * store their value.
     */
    public static boolean refreshState(float ratio, boolean flag, int code) {
        return false;
    }

    /**
     * Also returns false and neither reads nor writes any state.
     */
    public static boolean refreshLayout() {
        return false;
    }
}
