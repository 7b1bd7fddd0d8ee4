/*
 * Holds an ad configuration as nested plain data objects: AdConfigModel carries top-level settings
 * and the lists of PlatformBean, PositionBean and PriorityBean entries, and it links to
 * UnitedEnable switches and, through each position, to Originalities. Values go in only through
 * setters and come out only through getters, and no method here reads, checks or combines the
 * stored values. Almost every setter stores its argument and then calls a static helper of its own
 * class. Each of these helpers returns a fixed value whatever its arguments, and the setter drops
 * that value. Nothing is static state, so setters may be called in any order without affecting one
 * another.
 */
package app.sdk.ads.core.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response wrapper whose only state is model. Every nested holder except PlatformBean is a
 * non-static inner class, so creating one needs an enclosing instance, as in outerBean.new
 * AdConfigModel().
 */
public class AdConfigBean extends BaseResponse{
    private AdConfigModel model;

    /**
     * Returns true for every ratio, including negative values and NaN, without looking at the
     * argument.
     */
    public static boolean isEnabledRatio(double ratio) {
        return true;
    }

    /**
     * Empty body: neither timestamp nor count is stored or used.
     */
    public static void recordTiming(long timestamp, int count) {}

    /**
     * Returns the held instance itself, so changes made through it are seen by every caller
     * holding this bean; this class has no setter for model, and the field is null until something
     * assigns it.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Never reads jsonObject and always returns null, so a caller that parses through this
     * override gets null back rather than a filled bean.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Integer settings for the seven keys csj, to, ow, gdt, dk, ks and official, each with a
     * matching Style value, giving fourteen fields that stay 0 until set. As an inner class with
     * static methods, it only compiles on a language level that allows static members in inner
     * classes.
     */
    public class Originalities {
        private int csj;
        private int to;
        private int ow;
        private int gdt;
        private int dk;
        private int ks;
        private int official;
        private int csjStyle;
        private int toStyle;
        private int owStyle;
        private int gdtStyle;
        private int dkStyle;
        private int ksStyle;
        private int officialStyle;

        public int getCsj() {
            return csj;
        }

        public int getTo() {
            return to;
        }

        public int getOw() {
            return ow;
        }

        public int getGdt() {
            return gdt;
        }

        public int getDk() {
            return dk;
        }

        public int getKs() {
            return ks;
        }

        public int getOfficial() {
            return official;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getToStyle() {
            return toStyle;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        /**
         * Stores the value, then calls checkOriginality, which returns false for any input; the
         * result is dropped, so csj is this setter's only effect.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            checkOriginality(true, 0.9189201569297587);
        }

        /**
         * buildOriginalityLabel returns the same string for any arguments and the result is not
         * kept, so only the to field changes.
         */
        public void setTo(int to) {
            this.to = to;
            buildOriginalityLabel(0.277219686311448, 0.8753278399295947, "snjaif");
        }

        /**
         * Plain store with no helper call; ow may be any int, including negative values.
         */
        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            checkOriginality(true, 0.5373061463388483);
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        /**
         * scaleOriginality returns a fixed float regardless of its count and ratio, and the value
         * is discarded.
         */
        public void setKs(int ks) {
            this.ks = ks;
            scaleOriginality(113286463, 0.11309138321459566);
        }

        public void setOfficial(int official) {
            this.official = official;
            checkOriginality(false, 0.6430615917606229);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            buildOriginalityLabel(0.4594862056631698, 0.30634512817215465, "mahp");
        }

        /**
         * resolveStyle ignores both its seed and ratio and returns one constant int; this setter
         * keeps nothing but toStyle.
         */
        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            resolveStyle(8071472781218003633L, 0.3965476385194382);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            scaleOriginality(532764788, 0.29473292116248884);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            checkOriginality(false, 0.05134337795068289);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            resolveStyle(-6350023221987553179L, 0.3534719471470821);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            resolveStyle(5018982025515031815L, 0.05935562352335655);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            checkOriginality(false, 0.874565240826673);
        }

        /**
         * Returns the same int on every call; seed and ratio are never read.
         */
        public static int resolveStyle(long seed, double ratio) {
            return -361588519;
        }

        /**
         * Returns a fixed float; count and ratio do not affect it.
         */
        public static float scaleOriginality(int count, double ratio) {
            return 0.1496607F;
        }

        /**
         * Always false, whatever enabled and ratio are.
         */
        public static boolean checkOriginality(boolean enabled, double ratio) {
            return false;
        }

        /**
         * Returns one fixed string; none of the three arguments is read, and a null label causes
         * no error.
         */
        public static String buildOriginalityLabel(double ratioA, double ratioB, String label) {
            return "wxohoq";
        }

    }
    /**
     * One position entry: the strings boardName, boardToken, code and desc, a string per key (csj,
     * gdt, ks, official, ow, dk), the two _un strings with their int enable flags, int render
     * types per key, and nested PriorityBean and Originalities objects. Strings and objects start
     * as null, and ints start as 0.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private String csj_un;
        private int csj_unEnable;
        private String desc;
        private String gdt;
        private String ks;
        private String official;
        private String ow;
        private int type;
        private String top_un;
        private int top_unEnable;
        /**
         * Holds a PriorityBean reference exactly as passed to setPriority2020; it is null until
         * set.
         */
        private PriorityBean priority2020;
        private Originalities originalities;
        private int gdtRenderType;
        private int csjRenderType;
        private int ksRenderType;
        private int owRenderType;
        private int officialRenderType;
        private String dk;



        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getGdt() {
            return gdt;
        }

        public String getKs() {
            return ks;
        }

        public String getOfficial() {
            return official;
        }

        public String getOw() {
            return ow;
        }

        public int getType() {
            return type;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Returns the stored Originalities object itself, so setters called on it later are
         * visible through this position.
         */
        public Originalities getOriginalities() {
            return originalities;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public String getDk() {
            return dk;
        }

        /**
         * Stores the name, then calls markPositionDirty, whose return value ignores the flag and
         * is dropped here; many setters of this class follow the same pattern with a different int
         * flag.
         */
        public void setBoardName(String boardName) {
            this.boardName = boardName;
            markPositionDirty(-765676866);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        /**
         * cache is a raw int; no range is enforced, so 0 or negative values are stored as given.
         */
        public void setCache(int cache) {
            this.cache = cache;
            markPositionDirty(-2092769895);
        }

        public void setCode(String code) {
            this.code = code;
            markPositionDirty(-1903622149);
        }

        public void setCsj(String csj) {
            this.csj = csj;
            markPositionDirty(148739303);
        }

        /**
         * Plain store with no helper call, unlike the matching setCsj_unEnable.
         */
        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            markPositionDirty(-1802975085);
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            markPositionDirty(-314884007);
        }

        public void setKs(String ks) {
            this.ks = ks;
            markPositionDirty(361000313);
        }

        public void setOfficial(String official) {
            this.official = official;
            markPositionDirty(185566166);
        }

        public void setOw(String ow) {
            this.ow = ow;
            markPositionDirty(1955960684);
        }

        /**
         * Stores type unchecked; any int, including 0, is accepted.
         */
        public void setType(int type) {
            this.type = type;
            markPositionDirty(623955113);
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            markPositionDirty(592335547);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            markPositionDirty(-567757137);
        }

        /**
         * Stores the reference without copying and without calling markPositionDirty, so a null
         * argument simply clears priority2020.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        /**
         * Stores the same Originalities instance the caller passed in, so the caller and this
         * position share it; markPositionDirty is then called and its result dropped.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            markPositionDirty(-950535675);
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            markPositionDirty(1932473325);
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            markPositionDirty(-1081942425);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            markPositionDirty(-402063879);
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            markPositionDirty(-1679340444);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            markPositionDirty(-14695807);
        }

        public void setDk(String dk) {
            this.dk = dk;
            markPositionDirty(-1697372938);
        }

        /**
         * Returns one fixed long on every call; flag is never read, so the many distinct flags
         * passed by the setters all produce the same result.
         */
        public static long markPositionDirty(int flag) {
            return 6498815085688618920L;
        }

    }

    /**
     * Static nested class, so unlike the other holders it can be created without an AdConfigBean
     * instance, as new AdConfigBean.PlatformBean(). It stores id, channel and appKey, then a
     * string and an int render type for each of seven formats: splash, feed, interaction, banner,
     * reward, interactionfull and fullscreen.
     */
    public  static class PlatformBean {
        private String id;
        private String channel;
        private String appKey;
        private String splash;
        private int splashRenderType;
        private String feed;
        private int feedRenderType;
        private String interaction;
        private int interactionRenderType;
        private String banner;
        private int bannerRenderType;
        private String reward;
        private int rewardRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private int fullscreenRenderType;
        private String fullscreen;

        public String getId() {
            return id;
        }

        public String getChannel() {
            return channel;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setId(String id) {
            this.id = id;
            // Stores id, then calls formatPlatformValue, which returns a fixed string for any
            // boolean, seed and ratios; the string is dropped.
            formatPlatformValue(false, 6378373538039514600L, 0.19000689935502224, 0.46978478656415634);
        }

        /**
         * Plain store with no helper call; a null channel is accepted.
         */
        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // buildPlatformKey is called only for its return value, which is constant and
            // discarded, so appKey is the only change.
            buildPlatformKey(true, "trbvu", -1762445677, 0.27535707F);
        }

        public void setSplash(String splash) {
            this.splash = splash;
            formatPlatformValue(true, -4875983081024153645L, 0.47197797092031046, 0.09957343371690053);
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            // formatRenderLabel ignores its code and ratio, and its fixed result is not kept.
            formatRenderLabel(-327754947, 0.5921089728516203);
        }

        public void setFeed(String feed) {
            this.feed = feed;
            formatRenderLabel(394530004, 0.042517648120853346);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            formatPlatformValue(false, -3583376362727024760L, 0.7496746663477977, 0.6853726112460878);
        }

        /**
         * Plain store with no helper call, unlike the other format string setters.
         */
        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            formatPlatformValue(false, -2512479279573152507L, 0.6141913701693912, 0.04122392992357404);
        }

        public void setBanner(String banner) {
            this.banner = banner;
            formatRenderLabel(1240174941, 0.3298151213928201);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            formatRenderLabel(1533579040, 0.4693876456339626);
        }

        public void setReward(String reward) {
            this.reward = reward;
            formatPlatformValue(true, -3891850155780965513L, 0.7439753166718244, 0.22876724833558038);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            formatPlatformValue(true, -3013708663073773962L, 0.38294670531794694, 0.34115371427708097);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            buildPlatformKey(false, "mxuip", 517323156, 0.31448275F);
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            formatPlatformValue(false, 968114579498549828L, 0.2101248660394326, 0.046883182292930425);
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            formatPlatformValue(true, -8650774807081079561L, 0.3246656942775519, 0.19157500080787881);
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            buildPlatformKey(false, "ygysc", 1790110428, 0.13934702F);
        }

        /**
         * Returns one fixed string regardless of enabled, key, code or weight.
         */
        public static String buildPlatformKey(boolean enabled, String key, int code, float weight) {
            return "svdhshtffa";
        }

        /**
         * Returns a fixed string; none of the four arguments is read.
         */
        public static String formatPlatformValue(boolean enabled, long seed, double ratioA, double ratioB) {
            return "gdnlv";
        }

        /**
         * Returns the same string for every code and ratio.
         */
        public static String formatRenderLabel(int code, double ratio) {
            return "hccaxb";
        }

    }

    /**
     * Ordering data: a type plus one int for each of the keys csj, ow, gdt, dk, ks, official and
     * to, all 0 until set, and an int array newPriority that is null until set.
     */
    public class PriorityBean {
        private int type;
        private int csj;
        private int ow;
        private int gdt;
        private int dk;
        private int ks;
        private int official;
        private int to;
        /**
         * Kept by reference, so whoever supplied the array can still change its contents after it
         * is stored here.
         */
        private int[] newPriority;

        public int getType() {
            return type;
        }

        public int getCsj() {
            return csj;
        }

        public int getOw() {
            return ow;
        }

        public int getGdt() {
            return gdt;
        }

        public int getDk() {
            return dk;
        }

        public int getKs() {
            return ks;
        }

        public int getOfficial() {
            return official;
        }

        public int getTo() {
            return to;
        }

        /**
         * Returns the stored array itself, not a copy; writing into it changes this bean's state.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * trackPriorityChange is called with a fixed label and returns the same float whatever it
         * is given; the value is dropped.
         */
        public void setType(int type) {
            this.type = type;
            trackPriorityChange("cuiecb");
        }

        /**
         * defaultPriorityLevel takes no input and returns a constant; calling it here does not
         * change csj.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            defaultPriorityLevel();
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeWeight();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            trackPriorityChange("okimrbdbpa");
        }

        public void setDk(int dk) {
            // Plain store with no helper call.
            this.dk = dk;
        }

        public void setKs(int ks) {
            this.ks = ks;
            computeWeight();
        }

        public void setOfficial(int official) {
            this.official = official;
            trackPriorityChange("vuanqta");
        }

        public void setTo(int to) {
            this.to = to;
            computeWeight();
        }

        /**
         * Stores the caller's array as it is, including null, and then calls computeWeight, whose
         * constant result is discarded.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            computeWeight();
        }

        /**
         * Returns one fixed int on every call.
         */
        public static int defaultPriorityLevel() {
            return 1969057041;
        }

        /**
         * Takes no input and returns a fixed double, so every setter that calls it gets the same
         * value.
         */
        public static double computeWeight() {
            return 0.22998526003535025;
        }

        /**
         * Returns a fixed float; change is never read, so null is accepted.
         */
        public static float trackPriorityChange(String change) {
            return 0.07555646F;
        }

        /**
         * Returns one fixed string; level and both flags are ignored.
         */
        public static String formatPriorityLabel(int level, boolean enabled, boolean visible) {
            return "qgl";
        }

        /**
         * Returns the same long on every call, not a new id each time.
         */
        public static long nextPriorityId() {
            return 4472889531625071832L;
        }

    }

    /**
     * Top-level settings. Some fields, from adTurn on, are declared after the accessors that use
     * them, which Java permits. platform, position and priority hold the lists of entries, and
     * top_unEnable and csj_unEnable hold UnitedEnable switch sets.
     */
    public class AdConfigModel {
        private String csite;
        private String platform_str;
        private String aid;
        private int switchTo;
        private String channel;
        private int isForceWaterfall;
        /**
         * Map held by reference; getDimension returns this same map, so edits through it change
         * this model.
         */
        private Map<String,String> dimension;
        private AppConfig template;
        private String ab_test_groups;//当前用户的a/b组
        private String activity_platform;
        /**
         * List of PriorityBean entries kept as passed; it is null until setPriority is called.
         */
        private List<PriorityBean> priority;

        private long register_time;//注册时间
        private String barrel;
        private int off;
        private int adPopConfirm;

        public String getCsite() {
            return csite;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public String getAid() {
            return aid;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public String getChannel() {
            return channel;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        /**
         * Returns the stored map itself, or null if none was set.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * model.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public String getBarrel() {
            return barrel;
        }

        public int getOff() {
            return off;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        /**
         * Stores aid, then calls describeConfigChange, which returns a fixed string that is
         * dropped; several other setters here do the same.
         */
        public void setAid(String aid) {
            this.aid = aid;
            describeConfigChange();
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            describeConfigChange();
        }

        public void setChannel(String channel) {
            this.channel = channel;
            describeConfigChange();
        }

        /**
         * isForceWaterfall is a raw int with no range check; for example 0 and 1 are both stored
         * unchanged.
         */
        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            describeConfigChange();
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        /**
         * Stores the AppConfig reference, then calls resolveConfigVersion, whose constant int
         * result is discarded.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            resolveConfigVersion(false, 4145838625312430239L, 0.24748249649935994);
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        /**
         * Stores the list, then calls isSameConfig, whose body is empty, so nothing is compared.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            isSameConfig(true, true, -9216419773416901860L, "andgjeaxo");
        }

        /**
         * register_time is stored as given; the value is not converted or checked against the
         * clock.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            describeConfigChange();
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            resolveConfigVersion(false, 2267438539189092922L, 0.8185210165839288);
        }

        public void setOff(int off) {
            this.off = off;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        /**
         * Reads adTurn, which is declared further down; this is legal Java because fields are in
         * scope throughout the class body.
         */
        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            resolveConfigVersion(false, -8070856367095469757L, 0.08961855763528248);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            describeConfigChange();
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            describeConfigChange();
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            resolveConfigVersion(false, 894485003932322947L, 0.11656047186586638);
        }

        /**
         * Returns the UnitedEnable switch set, or null if setTop_unEnable was never called.
         */
        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        /**
         * Stores the reference without a helper call, unlike setCsj_unEnable.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Stores the switch set, then calls computeConfigScore, which returns a fixed double
         * whatever has been set.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            computeConfigScore();
        }

        private int adTurn;
        private int turn;
        private UnitedEnable top_unEnable;//顶部广告联盟
        private UnitedEnable csj_unEnable;//穿山甲模板联盟的开关
        private int day;
        private int appId;//应用ID
        /**
         * Lists of PlatformBean and PositionBean entries, both null until their setters are
         * called.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        /**
         * Returns the stored list itself, with no copy.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Stores the list by reference, then calls describeConfigChange, whose result is dropped.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            describeConfigChange();
        }

        /**
         * Stores the list with no helper call; a null argument clears position.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        /**
         * Takes no input and returns one fixed string.
         */
        public static String describeConfigChange() {
            return "piykiu";
        }

        /**
         * Returns the same double on every call; no field is read.
         */
        public static double computeConfigScore() {
            return 0.18233131807427116;
        }

        /**
         * Returns false for any key, value and weight.
         */
        public static boolean checkConfig(boolean enabled, String key, String value, float weight) {
            return false;
        }

        /**
         * Empty body: all four arguments are ignored.
         */
        public static void isSameConfig(boolean enabled, boolean flag, long seed, String tag) {}

        /**
         * Returns one fixed int; enabled, seed and ratio have no effect.
         */
        public static int resolveConfigVersion(boolean enabled, long seed, double ratio) {
            return -1281295393;
        }


    }

    /**
     * Switch set holding one string, splashBottomCode, and seven int enable flags for splash,
     * banner, interaction, feed, fullscreen, reward and interactionfull. The flags start at 0, and
     * nothing limits them to 0 or 1.
     */
    public class UnitedEnable {
        private String splashBottomCode;
        private int splashEnable;
        private int bannerEnable;
        private int interactionEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int rewardEnable;
        private int interactionfullEnable;//插屏整图

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        /**
         * Each setter in this class stores its value and then calls trackSettingChange with its
         * own fixed label. The call returns the same int for any label and the value is dropped,
         * so the stored field is the only effect.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            trackSettingChange("ubapnlldhq");
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            trackSettingChange("lvs");
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            trackSettingChange("igtsfyhmeb");
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            trackSettingChange("chbpbrfjh");
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            trackSettingChange("apppte");
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            trackSettingChange("sgih");
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            trackSettingChange("jwjuqublml");
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            trackSettingChange("lgqgckx");
        }

        /**
         * Returns one fixed int; setting is not read, so any label, including null, gives the same
         * result.
         */
        public static int trackSettingChange(String setting) {
            return 818153134;
        }

    }
}
