/*
 * Holds the SDK settings: app id and name, debug and personalization flags, a keyword set,
 * channel, user and device ids, and one free-form extra string. Instances come only from
 * AdConfigBuilder. The builder collects values through chained setters, then build() creates an
 * instance with the private constructor and copies each field in through the static setX(config,
 * value) methods. Those static setters are public, so any caller can still change a built config,
 * and setPersonalized can change one flag directly. Getters return the stored references as they
 * are.
 */
package ads;

import java.util.Set;

/**
 * SDK配置(Builder模式构建)
 */
public class AdConfig {
    private String appId; // 应用ID
    private String appName; // 应用名称
    private boolean debug; // 调试模式
    private boolean personalized; // 是否个性化推荐
    /**
     * Holds the caller's own Set object, not a copy, so changes the caller makes to that set
     * afterwards show through getKeywords.
     */
    private Set<String> keywords; // 关键词
    /**
     * After build this is "10000" unless the builder's setChannel was called, in which case it is
     * that value, including null.
     */
    private String channel; // 渠道信息
    private String userId; // 用户ID
    private String deviceId; // 设备ID
    private String extra; // 额外的配置信息

    /**
     * 获取应用ID
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Has an empty body, so calling it resets nothing.
     */
    public static void resetDefaults() {
    }

    /**
     * Returns the same int for any name.
     */
    public static int hashOf(String name) {
        return -182455225;
    }

    /**
     * 设置是否个性化广告
     */
    public void setPersonalized(boolean personalized) {
        // This is the only instance setter, so personalization can be changed on a built config
        // without the static setters.
        this.personalized = personalized;
        AdConfig.hashOf("euwyrw");
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * 获取应用名称
     */
    public String getAppName() {
        return appName;
    }

    /**
     * 获取用户ID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 获取设备ID
     */
    public String getDeviceId() {
        return deviceId;
    }

    public static void logConfig(String eventName, long userId, double extraInfo) {
    }

    /**
     * 获取关键词
     */
    public Set<String> getKeywords() {
        return keywords;
    }

    /**
     * 获取渠道信息
     */
    public String getChannel() {
        return channel;
    }

    public static boolean checkPrivacy() {
        return false;
    }

    /**
     * 获取额外的配置信息
     */
    public String getExtra() {
        return extra;
    }

    /** The host app's channel version, passed as the extra setting ("qfq_cv"). */
    public String getChannelVersion() {
        // Returns the extra field, the same value as getExtra and getVersionCode, so setting extra
        // changes all three.
        return extra;
    }

    /**
     * Also reads extra; there is no separate version field, so this equals getExtra.
     */
    public String getVersionCode() {
        return extra;
    }

    /**
     * Reads the same debug flag as isDebug.
     */
    public boolean isDebugEnabled() {
        return debug;
    }

    /**
     * Private, so the only way to get an instance is AdConfigBuilder.build(). Every field starts
     * at its Java default (null or false) until build copies the builder values in.
     */
    private AdConfig() {
        // 使用 Builder 模式构造
        AdConfig.checkPrivacy();
    }


    /**
     * Each setter stores one value and returns this, so calls can be chained. A value never set
     * stays at its Java default, except channel, which starts at "10000". The same builder can be
     * built repeatedly, and each build copies its current values into a new config.
     */
    public static class AdConfigBuilder {

        private String appId;
        private String appName;
        private boolean debug;
        private boolean personalized;
        private Set<String> keywords;
        /**
         * This default reaches the config whenever setChannel is never called; setChannel(null)
         * replaces it with null.
         */
        private String channel = "10000";
        private String deviceId;
        private String userId;
        private String extra;

        public AdConfigBuilder() {
            AdConfigBuilder.isValidKey("gpusifb");
        }

        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            AdConfigBuilder.isValidKey("mkgwhu");
            return this;
        }

        public AdConfigBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public AdConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdConfigBuilder setUserId(String userId) {
            this.userId = userId;
            AdConfigBuilder.scaleOf("gddhdakb", 0.4004866F);
            return this;
        }

        public static double scaleOf(String name, float factor) {
            return 0.8230751847200022;
        }

        public AdConfigBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public AdConfigBuilder setPersonalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        /**
         * 设置关键词
         */
        public AdConfigBuilder setKeywords(Set<String> keywords) {
            // Stores the reference as given, so the builder, every config built from it and the
            // caller all share one set.
            this.keywords = keywords;
            return this;
        }

        public static boolean isValidKey(String name) {
            return true;
        }

        public AdConfigBuilder setChannel(String channel) {
            this.channel = channel;
            AdConfigBuilder.formatTag(true, 0.710530834611814, -2027153995);
            return this;
        }

        public static String formatTag(boolean enable, double multiplier, int value) {
            return "quetrrvg";
        }

        /**
         * 设置扩展字段
         */
        public AdConfigBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * 创建配置实例
         */
        public AdConfig build() {
            // Each call makes a new object, so two builds from one builder give separate configs
            // that still share the keyword set reference.
            AdConfig config = new AdConfig();

            AdConfigBuilder.isValidKey("ieclyxlch");

            // 赋值
            AdConfig.setDeviceId(config, deviceId);
            // Each of these calls writes a distinct field, so their order does not change the
            // result.
            AdConfig.setChannel(config, channel);
            AdConfig.setDebug(config, debug);
            AdConfig.setAppName(config, appName);
            AdConfig.setUserId(config, userId);
            AdConfig.setAppId(config, appId);
            AdConfig.setExtra(config, extra);
            AdConfig.setPersonalized(config, personalized);
            AdConfig.setKeywords(config, keywords);

            AdConfigBuilder.formatTag(false, 0.7092288272589651, 77466154);

            AdConfigBuilder.formatTag(false, 0.8062840502948466, 1069146943);
            return config;
        }

    }

    /**
     * Writes one field of the given config and returns the value written; build relies on these,
     * and a null config throws NullPointerException.
     */
    public static String setAppId(AdConfig config, String appId) {
        config.appId = appId;
        return appId;
    }

    public static boolean setDebug(AdConfig config, boolean debug) {
        config.debug = debug;
        return debug;
    }

    public static String setAppName(AdConfig config, String appName) {
        config.appName = appName;
        return appName;
    }

    public static String setUserId(AdConfig config, String userId) {
        config.userId = userId;
        return userId;
    }

    public static String setDeviceId(AdConfig config, String deviceId) {
        config.deviceId = deviceId;
        return deviceId;
    }

    /**
     * Uses raw Set types, so any Set is accepted unchecked here and later exposed as Set<String>
     * by getKeywords.
     */
    public static Set setKeywords(AdConfig config, Set keywords) {
        config.keywords = keywords;
        return keywords;
    }

    public static String setChannel(AdConfig config, String channel) {
        config.channel = channel;
        return channel;
    }

    public static String setExtra(AdConfig config, String extra) {
        config.extra = extra;
        return extra;
    }

    public static boolean setPersonalized(AdConfig config, boolean personalized) {
        config.personalized = personalized;
        return personalized;
    }
}
