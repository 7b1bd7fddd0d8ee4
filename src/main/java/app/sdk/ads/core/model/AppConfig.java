/*
 * Serializable container for app-wide settings: bottom and channel navigation, a live-state
 * interval array, reward-video tip texts, a privacy-agreement value, risk thresholds in
 * RiskIndicator, download-guide settings in Download, and several app keys and ids. Each field has
 * a plain getter and setter, and getters return the stored references, so lists and the array are
 * shared with callers. Download, GuideInfo and BottomNavigationList are inner classes, so each
 * instance belongs to an AppConfig. RiskIndicator is a static nested class and stands on its own.
 */
package app.sdk.ads.core.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {

    private BottomNavigationList bottomNavigationList;
    /**
     * Each entry has the same shape as bottomNavigationList; null until set, and not checked for
     * null entries.
     */
    private List<BottomNavigationList> channelNavigationList;
    /**
     * Stored and returned as is, so a caller that edits the elements edits this config; null until
     * set.
     */
    private int[] liveStateInterval;
    private String rewardVideoTips;
    private String showRewardVideoTips;
    /**
     * Kept as a String rather than a boolean, so any text is accepted and nothing here parses it.
     */
    private String requirePrivacyAgreement;
    private RiskIndicator riskIndicator;
    private String umengAppkey;
    private String umengMessageSecret;

    private String weChatAppID;
    private String xiQuAppID;
    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }
    public String getUmengAppkey() {
        return umengAppkey;
    }
    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * Set and read only through its own getter and setter; nothing else in this class uses it.
     */
    private BottomNavigationList verifyBottomNavigationList;

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    /**
     * Download is an inner class, so a value stored here must have been created through some
     * AppConfig instance (outer.new Download()), not necessarily this one.
     */
    private Download download;

    public void setDownload(Download download) {
        this.download = download;
    }

    public Download getDownload() {
        return download;
    }

    /*Setter*/
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        // noteSetting has an empty body, so the assignment above is this setter's only effect.
        noteSetting(-1709645151, 0.10068405f);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        // widenSeed returns a constant that is discarded here.
        widenSeed(-1851524817);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        // Keeps the caller's own array, not a copy, so later changes by the caller show up in this
        // config.
        this.liveStateInterval = liveStateInterval;
        noteSetting(1829043828, 0.08520746f);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        // The fixed value returned by configToken is ignored.
        configToken();
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        // mixPair has an empty body and ignores both longs.
        mixPair(6664658039997098090L, 38060417184559026L);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        mixPair(5079831790033951884L, 2686506019972993858L);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        // Stores the reference; passing null clears all risk thresholds at once, and
        // getRiskIndicator then returns null.
        this.riskIndicator = riskIndicator;
        configToken();
    }
    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        mixPair(-6168106084749924248L, -8895467829942083262L);
    }
    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        noteSetting(974324378, 0.18252146f);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        widenSeed(-1707393838);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        widenSeed(267204339);
    }

    /**
     * Empty body; calls from the setters only evaluate their constant arguments.
     */
    public static void mixPair(long first, long second) {
    }

    public static int configToken() {
        return 1629209601;
    }

    public static void noteSetting(int i, float f) {
    }

    public static float blendWeight(float f, long first, long second, double d) {
        // Returns a fixed float for any input.
        return 0.3973741f;
    }

    public static long widenSeed(int i) {
        return 3628602388317357016L;
    }

    /**
     * Static nested class, so it can be created and serialized without an AppConfig. All counts,
     * limits and intervals are plain ints with no range check and default to 0; showExitNow
     * defaults to false.
     */
    public static class RiskIndicator implements Serializable {
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            // labelRisk and weighRisk return fixed values that the setters drop, so each setter in
            // this class only stores its argument.
            labelRisk("kgsh");
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            weighRisk("ndljxl", 0.27999599626966853);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            labelRisk("wvtyx");
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            labelRisk("vmetyrbw");
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            labelRisk("mesnnfc");
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            weighRisk("xrcepeqwul", 0.7243030306527949);
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            labelRisk("reqyroil");
        }

        public void setLimit(int limit) {
            this.limit = limit;
            weighRisk("qxanlu", 0.46929719706763995);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            weighRisk("otwimsyk", 0.048458521019085654);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            labelRisk("qotbej");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            weighRisk("ixuopxnfhq", 0.7254301195395357);
        }

        public static String labelRisk(String str) {
            return "xwx";
        }

        public static float weighRisk(String str, double d) {
            return 0.027269185f;
        }
    }

    /**
     * Inner, non-static class: creating one needs an enclosing AppConfig, and Java serialization
     * of a Download also writes that enclosing AppConfig. That only works because AppConfig itself
     * is Serializable.
     */
    public class Download implements Serializable {

        private int interval;
        private int ejectCount;
        private int autoTime;
        private boolean onoff;
        /**
         * Null until setList. GuideInfo is also an inner class, so each entry carries its own
         * enclosing AppConfig when serialized.
         */
        private List<GuideInfo> list;

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            checkDownloadFlags("twmfcm", true, false, true);
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            checkDownloadFlags("soinysrcn", false, false, true);
        }

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            checkDownloadFlags("wkrrpps", false, false, false);
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            // checkDownloadFlags returns false whatever its arguments, and the result is not used,
            // so only the flag is stored.
            checkDownloadFlags("upwnc", true, true, false);
        }


        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            // Keeps the caller's list itself, with no copy and no null check.
            this.list = list;
            checkDownloadFlags("nvlcnl", true, false, false);
        }

        public static boolean checkDownloadFlags(String str, boolean flag, boolean flag2, boolean flag3) {
            return false;
        }

    }

    /**
     * Pairs a package name with a url. Neither is checked, and both are null until set; the helper
     * calls in the setters return or do nothing that is used.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            guideWeight(-1025674328424699663L);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            markGuide(0.9221073409583136, 0.44632656889220446, -1557358602631929067L);
        }

        public static void markGuide(double d, double d2, long c) {
        }

        public static float guideWeight(long c) {
            return 0.62144536f;
        }
    }

    /**
     * Inner class like Download. list holds loosely typed entries as maps from String to Object,
     * so readers must cast the values they take out.
     */
    public class BottomNavigationList implements Serializable {
        private List<Map<String, Object>> list;
        /* 频道展示 */
        private List<String> channel;
        /* 默认选中频道索引 */
        private int defaultIndex;

        /**
         * Read and set apart from defaultIndex; nothing here links the two or checks either
         * against the channel list's size.
         */
        private int defaultIndexV2;
        public List<Map<String,Object>> getList() {
            return list;
        }
        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }


        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
        public void setChannel(List<String> channel) {
            this.channel = channel;
            // Stores the list reference; channelWeight's result is dropped.
            channelWeight(false, 751372966, 712884429);
        }

        public void setDefaultIndex(int defaultIndex) {
            // Accepts any int, including negative or out-of-range indices; the string from
            // indexLabel is ignored.
            this.defaultIndex = defaultIndex;
            indexLabel(0.9911693f);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            mixIndex(5809791026712731132L, "lsj", 2640600331977929270L, 0.033481959005115414);
        }

        public static String indexLabel(float f) {
            return "rnsss";
        }

        public static String channelLabel(double d, int i, String str) {
            return "jpimlsum";
        }

        public static float channelWeight(boolean flag, int i, int i2) {
            return 0.6877627f;
        }

        public static double mixIndex(long c, String str, long c2, double d) {
            // Returns a fixed double regardless of its inputs.
            return 0.9362603117244255;
        }

        public static double indexRatio(int i) {
            return 0.5120153901610998;
        }
    }
}
