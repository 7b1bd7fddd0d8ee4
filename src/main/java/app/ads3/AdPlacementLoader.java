/*
 * Chooses which ad unit id and channel to serve for a placement code and an ad type, reading the
 * remote config held by the AdInitManager singleton. getAd is the main entry: it tries a global
 * backup override, then the placement's joint-bid ids, then a weighted or fixed-sequence channel
 * choice, and falls back to the global per-channel platform list. getAdForPosition skips the
 * choice and reads one named channel. Ids given as comma lists are stepped through by counters
 * kept in AdCountReset, and a separate counter of video ad views is kept in MMKV. The class has no
 * fields, and each lookup reads the config again at call time.
 */
package app.ads3;

import com.tencent.mmkv.MMKV;

import app.ads.AdInitManager;
import app.sdk.ads.core.model.AdConfigBean;
import app.sdk.ads.core.model.AdInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Ad types are plain ints throughout: 0 feed, 1 splash, 2 banner, 3 interstitial, 4 reward, 5
 * fullscreen, 7 interstitial-fullscreen. Type 6 and any other value match no branch and give null
 * or false.
 */
public class AdPlacementLoader {

    /**
     * 获取特定广告位广告
     *
     * @param code 广告位id
     * @return 返回对应广告位的广告信息
     */
    public static AdInfo getAd(String code, int adtype) {
        mark();
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        // With no config there is nothing to choose from. Later helpers such as buildPriorityAd
        // read the config without their own null check, so this check must stay first.
        if (adConfig == null) {
            return null;
        }
        mark();
        // 判断全局开关
        if (adConfig.getSwitchTo() == 1) {
            // When the global switch is 1, the backup platform entry overrides every placement,
            // and the source "switchTo" is set after buildBackupAd has set "backup". If there is
            // no backup entry, bean is null and normal selection continues.
            AdInfo bean = buildBackupAd(adtype);
            if (bean != null) {
                mark();
                bean.setSource("switchTo");
                return bean;
            }
        }
        AdInfo adInfo = null;
        // 1.查广告位设定信息
        AdConfigBean.PositionBean positionBean = findPositionBean(AdInitManager.getInstance().getAdConfig().getPosition(), code);
        mark();
        // 2.解析设定参数，（策略优先级，un开关） 组装广告平台配置信息
        if (positionBean != null) {
            // supportsUnType returns true for every input, so only the placement's enable counters
            // decide, and top_un is tried before csj_un. A null from buildUnAd, for example when
            // the id is blank, is returned as is, with no fallback to the weighted strategy.
            if (supportsUnType(adtype, "top_un") && positionBean.getTop_unEnable() > 0) {// 3.1开启联合竞价，走联合竞价逻辑
                mark();
                adInfo = buildUnAd(positionBean, "top_un");

            } else if (supportsUnType(adtype, "csj_un") && positionBean.getCsj_unEnable() > 0) {
                mark();
                adInfo = buildUnAd(positionBean, "csj_un");
            } else {// 3.2 走常规策略逻辑
                mark();
                // Neither joint-bid flag is above zero, so the placement's own weight table picks
                // the channel.
                adInfo = buildPositionAd(positionBean, adtype);
            }
        } else {
            // 3.没有查到广告位配置，走开关逻辑广告逻辑
            if (AdInitManager.getInstance().getAdConfig() != null) {
                mark();
                // Only one global joint-bid object is consulted. When a top_un object exists,
                // csj_un is skipped even if top_un is disabled for this ad type.
                if (AdInitManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                    if (supportsUnType(adtype, "top_un")) {
                        mark();
                        // The per-type flag inside the enable object must be above zero; for
                        // example, feed (0) reads getFeedEnable.
                        if (isEnabledForType(adtype, AdInitManager.getInstance().getAdConfig().getTop_unEnable())) {// 3.1开启联合竞价，走联合竞价逻辑
                            adInfo = buildChannelAd(adtype, "top_un");
                        }
                    }
                } else if (AdInitManager.getInstance().getAdConfig() != null && AdInitManager.getInstance().getAdConfig().getCsj_unEnable() != null && supportsUnType(adtype, "csj_un")) {
                    mark();
                    if (isEnabledForType(adtype, AdInitManager.getInstance().getAdConfig().getCsj_unEnable())) {
                        mark();
                        adInfo = buildChannelAd(adtype, "csj_un");
                    }
                }
            }

            mark();
            // Any miss in the joint-bid step, whether the type is disabled or the platform entry
            // or its id is missing, ends in the global priority strategy.
            if (adInfo == null) {
                adInfo = buildPriorityAd(adtype);
            }
        }
        mark();
        return adInfo;
    }

    /**
     * 获取特定广告位渠道广告位
     *
     * @param code     广告位id
     * @param platform 渠道
     * @return 返回对应广告位的广告信息
     */
    public static AdInfo getAdForPosition(String code, String platform, int ad_type) {
        mark();
        // Like getAd, this checks for a null config before reading positions.
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return null;
        }
        // Placement codes are matched by exact string equality, and the first entry with the same
        // code wins.
        AdConfigBean.PositionBean positionBean = findPositionBean(adConfig.getPosition(), code);
        AdInfo adInfo = null;
        if (positionBean != null) {
            mark();
            // The caller names the channel here, so no weighting or fixed sequence is applied.
            adInfo = buildPositionChannelAd(positionBean, platform, ad_type); // 配置中找到就走广告位的配置
        } else {
            // Without a placement entry, the id comes from the global platform list for that
            // channel; an unknown channel gives null.
            adInfo = buildPlatformAd(platform, ad_type); // 广告位置没找到就直接走全局配置的platform
        }
        return adInfo;
    }

    /**
     * 信息流广告位的csj联合竞价广告
     *
     * @param code   广告位id
     * @param adtype 广告类型
     */
    public static AdInfo getCsjUnFeedAd(String code, int adtype) {
        // Only feed requests (type 0) qualify; any other type returns null at once.
        if (adtype != 0) {
            mark();
            return null;
        }
        if (AdInitManager.getInstance().getAdConfig() == null) {
            mark();
            return null;
        }
        AdConfigBean.PositionBean positionBean = findPositionBean(AdInitManager.getInstance().getAdConfig().getPosition(), code);
        mark();
        if (positionBean != null) {
            // The placement itself must also be a feed placement (type 0) before its csj_un id is
            // used.
            if (positionBean.getType() != 0) {
                return null;
            }
            mark();
            return buildUnAd(positionBean, "csj_un");
        }
        mark();
        return null;
    }

    /**
     * Collects channels other than the one given, in config order, keeping only csj, ks and gdt. A
     * channel listed twice in the config appears twice, and so has double odds in pickRandomItem.
     */
    private static List<String> listOtherChannels(String adPlatform) {
        List<String> channels = new ArrayList<>();
        mark();
        if (AdInitManager.getInstance().getAdConfig() != null && AdInitManager.getInstance().getAdConfig().getPlatform() != null && AdInitManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigBean.PlatformBean p : AdInitManager.getInstance().getAdConfig().getPlatform()) {
                mark();
                if (p.getChannel().equals(adPlatform)) {
                    continue;
                }
                if (p.getChannel().equals("csj")) {
                    channels.add(p.getChannel());
                } else {
                    mark();
                    if (p.getChannel().equals("ks") || p.getChannel().equals("gdt")) {
                        channels.add(p.getChannel());
                    }
                }
                mark();
            }
        }
        return channels;
    }

    /**
     * Uses the first platform entry whose channel is "backup" and builds an ad for the type,
     * labelled with channel top_un. Comma-listed ids advance the same counter key as any other
     * pickIdForIndex call for top_un and that type. The loop stops at the first backup entry even
     * when the type has no branch, which leaves the result null.
     */
    public static AdInfo buildBackupAd(int adtype) {
        mark();
        AdInfo adInfo = null;
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        if (adConfig != null) {
            mark();
            List<AdConfigBean.PlatformBean> platform = adConfig.getPlatform();
            // 获取广告平台配数据
            mark();
            if (platform != null && !platform.isEmpty()) {
                for (AdConfigBean.PlatformBean p : platform) {
                    if ("backup".equals(p.getChannel())) {
                        mark();
                        if (adtype == 0) { // 信息流
                            adInfo = new AdInfo(pickIdForIndex("top_un", p.getFeed(), adtype), "top_un", p.getFeedRenderType());
                            mark();
                        } else if (adtype == 1) { // 开屏
                            adInfo = new AdInfo(pickIdForIndex("top_un", p.getSplash(), adtype), "top_un", p.getSplashRenderType());
                        } else if (adtype == 2) { // banner
                            mark();
                            adInfo = new AdInfo(pickIdForIndex("top_un", p.getBanner(), adtype), "top_un", p.getBannerRenderType());
                            mark();
                        } else if (adtype == 3) { // 插屏
                            mark();
                            adInfo = new AdInfo(pickIdForIndex("top_un", p.getInteraction(), adtype), "top_un", p.getInteractionRenderType());
                        } else if (adtype == 4) { // 激励
                            mark();
                            adInfo = new AdInfo(pickIdForIndex("top_un", p.getReward(), adtype), "top_un", p.getRewardRenderType());
                        } else if (adtype == 5) {// 全屏
                            adInfo = new AdInfo(pickIdForIndex("top_un", p.getFullscreen(), adtype), "top_un", p.getFullscreenRenderType());
                        } else if (adtype == 7) {// 插全屏
                            mark();
                            adInfo = new AdInfo(pickIdForIndex("top_un", p.getInteractionfull(), adtype), "top_un", p.getInteractionfullRenderType());
                        }
                        break;
                    }
                }
            }
        }
        mark();
        // An AdInfo is built even when pickIdForIndex returns null for a blank id, so a non-null
        // result here can carry a null code.
        if (adInfo != null) {
            adInfo.setSource("backup");
        }
        return adInfo;
    }

    /**
     * Increments the persisted pick counter for a platform and type; for example, csj feed uses
     * the key "opr_csj0". A negative stored value is treated as 0, so the next value written is 1.
     */
    private static void recordOperation(String platform, int adtype) {
        String key = "opr_" + platform + adtype;
        mark();
        int count = getOperationCount(platform, adtype);
        if (count < 0) {
            count = 0;
        }
        count++;
        mark();
        AdCountReset.putInt(key, count);
    }

    /**
     * A blank platform reads as 0 without touching storage. Otherwise the value comes from
     * AdCountReset under the same key that recordOperation writes.
     */
    private static int getOperationCount(String platform, int adtype) {
        if (AppUtils2.isBlank(platform)) {
            return 0;
        }
        String key = "opr_" + platform + adtype;
        mark();
        return AdCountReset.getInt(key);
    }

    /**
     * Returns the first entry whose code equals the given one, or null for a null or empty list or
     * when nothing matches.
     */
    private static AdConfigBean.PositionBean findPositionBean(List<AdConfigBean.PositionBean> list, String code) {
        mark();
        if (list != null && list.size() > 0) {
            for (AdConfigBean.PositionBean positionBean : list) {
                if (positionBean.getCode().equals(code)) {
                    return positionBean;
                }
                mark();
            }
        }
        return null;
    }

    /**
     * 解析广告位策略类型key(csj，gdt，dk.official,to)，
     *
     * @param positionBean 广告位bean
     */
    private static AdInfo buildPositionAd(AdConfigBean.PositionBean positionBean, int adtype) {
        // Draws a channel from the placement's weight table, then takes that channel's id and
        // render type from the placement itself. The board name, token and description are added
        // at the end.
        AdInfo adInfo = null;
        String channel = null;
        mark();
        // Without a weight table, the placement defers fully to the global priority list, but the
        // board fields below are still applied to that result.
        AdConfigBean.PriorityBean priority_2020 = positionBean.getPriority2020();
        mark();
        if (priority_2020 != null) {
            Map<String, String> channels = buildWeightMap(priority_2020);
            // 策略选择的channel
            mark();
            // The pick can be null only when every weight in the table is negative, because that
            // leaves the weight map empty.
            channel = pickWeightedKey(channels);
            String code = null;
            int renderType = 0;
            if (channel != null) {
                // Each listed channel reads its own id and render type from the placement. dk and
                // to have no branch here, so they keep a null code and render type 0.
                if (channel.equals("csj")) {
                    mark();
                    code = pickIdForIndex(channel, positionBean.getCsj(), adtype);
                    renderType = positionBean.getCsjRenderType();
                } else if (channel.equals("gdt")) {
                    code = pickIdForIndex(channel, positionBean.getGdt(), adtype);
                    renderType = positionBean.getGdtRenderType();
                } else if (channel.equals("official")) {
                    mark();
                    renderType = positionBean.getOfficialRenderType();
                    code = pickIdForIndex(channel, positionBean.getOfficial(), adtype);
                } else if (channel.equals("ks")) {
                    renderType = positionBean.getKsRenderType();
                    mark();
                    code = pickIdForIndex(channel, positionBean.getKs(), adtype);
                } else if (channel.equals("ow")) {
                    renderType = positionBean.getOwRenderType();
                    code = pickIdForIndex(channel, positionBean.getOw(), adtype);
                }
            }
            mark();
            // dk and to are built directly with that null code and render type 0, and never from
            // the platform list.
            if (channel != null && (channel.equals("dk") || channel.equals("to"))) {
                adInfo = new AdInfo(code, channel, renderType);
            } else {
                mark();
                // For the other channels, a blank placement id falls back to the global platform
                // entry of the same channel. A null channel finds no entry there and yields null.
                if (code == null) {
                    adInfo = buildPlatformAd(channel, adtype);
                } else {
                    adInfo = new AdInfo(code, channel, renderType);
                }
            }
            mark();
        } else {
            adInfo = buildPriorityAd(adtype);
        }
        mark();
        // The board fields are copied only when the board name is non-blank, so a token or
        // description given without a name is not set.
        if (!AppUtils2.isBlank(positionBean.getBoardName()) && adInfo != null) {
            if (!AppUtils2.isBlank(positionBean.getBoardName())) {
                mark();
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils2.isBlank(positionBean.getBoardToken())) {
                mark();
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils2.isBlank(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        mark();
        return adInfo;
    }

    /**
     * 解析优先级策略（获取广告平台）
     */
    private static AdInfo buildPriorityAd(int adtype) {
        // Global fallback: finds the priority entry for this type, first tries the next channel
        // from its fixed sequence, then a weighted draw, and builds the ad from the platform list.
        // Callers have already checked that the config is non-null.
        mark();
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        mark();
        AdConfigBean.PriorityBean priorityBean = findPriorityBean(adConfig.getPriority(), adtype);
        if (priorityBean != null) {
            mark();
            // The sequence counter key is "type" plus the ad type, for example "type4" for reward,
            // and is separate from the opr_ id counters.
            String channel = nextPriorityChannel(priorityBean, "type" + adtype);
            if (channel == null) {
                // 组装每个渠道的权重
                Map<String, String> channels = buildWeightMap(priorityBean);
                mark();
                channel = pickWeightedKey(channels);
            }
            // 策略选择的channel
            mark();
            // A null or empty channel means neither step produced a choice, so null is returned.
            if (channel != null && !channel.equals("")) {
                return buildPlatformAd(channel, adtype);
            }
        }
        return null;

    }

    /**
     * Returns the first priority entry whose type equals the ad type, or null.
     */
    private static AdConfigBean.PriorityBean findPriorityBean(List<AdConfigBean.PriorityBean> list, int adtype) {
        mark();
        if (list != null && list.size() > 0) {
            for (AdConfigBean.PriorityBean priorityBean : list) {
                if (priorityBean.getType() == adtype) {
                    return priorityBean;
                }
                mark();
            }
        }
        return null;
    }

    /**
     * 根据广告类型获取对应平台的广告配置
     */
    public static AdInfo buildChannelAd(int adtype, String platform) {
        // Builds a joint-bid ad from the global platform entry whose channel equals platform.
        // Unlike buildPlatformAd, the configured string is used whole without pickIdForIndex, so a
        // comma list is not split and no counter moves. Render type is always 0, and a blank id or
        // an unmatched type gives null.
        mark();
        AdInfo adInfo = null;

        AdConfigBean.PlatformBean unBean = null;
        AdConfigBean.AdConfigModel adConfig = AdInitManager.getInstance().getAdConfig();
        if (adConfig != null && AdInitManager.getInstance().getAdConfig().getPlatform() != null && AdInitManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            mark();
            for (AdConfigBean.PlatformBean p : AdInitManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(platform)) {
                    unBean = p;
                    break;
                }
                mark();
            }
        }
        // 获取广告平台配数据
        mark();
        if (unBean != null) {
            if (adtype == 4) {
                mark();
                if (!AppUtils2.isBlank(unBean.getReward())) {
                    adInfo = new AdInfo(unBean.getReward(), platform, 0);
                }
            } else if (adtype == 0) {
                mark();
                if (!AppUtils2.isBlank(unBean.getFeed())) {
                    adInfo = new AdInfo(unBean.getFeed(), platform, 0);
                }
            } else {
                mark();
                if (adtype == 3) {
                    if (!AppUtils2.isBlank(unBean.getInteraction())) {
                        adInfo = new AdInfo(unBean.getInteraction(), platform, 0);
                    }
                } else {
                    mark();
                    if (adtype == 5) {
                        if (!AppUtils2.isBlank(unBean.getFullscreen())) {
                            adInfo = new AdInfo(unBean.getFullscreen(), platform, 0);
                        }
                    } else {
                        mark();
                        if (adtype == 1) {
                            if (!AppUtils2.isBlank(unBean.getSplash())) {
                                adInfo = new AdInfo(unBean.getSplash(), platform, 0);
                            }
                        } else if (adtype == 2) {
                            mark();
                            if (!AppUtils2.isBlank(unBean.getBanner())) {

                                adInfo = new AdInfo(unBean.getBanner(), platform, 0);
                            }
                        } else if (adtype == 7) {// 插全屏
                            mark();
                            if (!AppUtils2.isBlank(unBean.getInteractionfull())) {

                                adInfo = new AdInfo(unBean.getInteractionfull(), platform, 0);
                            }
                        }
                    }
                }
            }
        }

        mark();
        return adInfo;
    }

    /**
     * 构建平台AD
     *
     * @param platform 平台
     */
    private static AdInfo buildPlatformAd(String platform, int adtype) {
        // The config is read directly, so it must be loaded before this is called. The first
        // platform entry with an equal channel supplies the id for the type through
        // pickIdForIndex, which can advance that channel's counter.
        mark();
        List<AdConfigBean.PlatformBean> list = AdInitManager.getInstance().getAdConfig().getPlatform();
        AdConfigBean.PlatformBean platformBean = null;
        AdInfo adInfo = null;
        // 查找站点配置
        if (list != null && list.size() > 0) {
            for (AdConfigBean.PlatformBean p : list) {
                if (p.getChannel().equals(platform)) {
                    platformBean = p;
                    mark();
                    break;
                }
            }
        }
        // 组装 传递模型
        if (platformBean != null) {
            // Types outside 0 to 5 and 7 leave adInfo null. A matched type with a blank id still
            // builds an AdInfo, with a null code.
            switch (adtype) {
                case 0: {// feed
                    adInfo = new AdInfo(pickIdForIndex(platform, platformBean.getFeed(), adtype), platform, platformBean.getFeedRenderType());
                }
                break;
                case 1: {// splash
                    mark();
                    adInfo = new AdInfo(pickIdForIndex(platform, platformBean.getSplash(), adtype), platform, platformBean.getSplashRenderType());
                }
                break;
                case 2: {// banner
                    adInfo = new AdInfo(pickIdForIndex(platform, platformBean.getBanner(), adtype), platform, platformBean.getBannerRenderType());
                }
                break;
                case 3: {// 插屏
                    mark();
                    adInfo = new AdInfo(pickIdForIndex(platform, platformBean.getInteraction(), adtype), platform, platformBean.getInteractionRenderType());
                    mark();
                }
                break;
                case 4: {// 激励
                    adInfo = new AdInfo(pickIdForIndex(platform, platformBean.getReward(), adtype), platform, platformBean.getRewardRenderType());
                    mark();
                }
                break;
                case 5: {// 全屏
                    adInfo = new AdInfo(pickIdForIndex(platform, platformBean.getFullscreen(), adtype), platform, platformBean.getFullscreenRenderType());
                    mark();
                }
                break;
                case 7: {// 插全屏
                    adInfo = new AdInfo(pickIdForIndex(platform, platformBean.getInteractionfull(), adtype), platform, platformBean.getInteractionfullRenderType());
                }
                break;
            }
        }
        mark();
        return adInfo;
    }

    /**
     * 获取对应渠道和广告位的AD
     *
     * @param positionBean 广告位配置
     * @param platform     渠道
     * @param adtype       广告类型
     */
    private static AdInfo buildPositionChannelAd(AdConfigBean.PositionBean positionBean, String platform, int adtype) {
        // Takes the id for an explicitly named channel from the placement, so platform must be
        // non-null because equals is called on it. dk reads an id but keeps render type 0, and any
        // channel without a branch, including to, gives null.
        mark();
        AdInfo adInfo = null;
        String code = null;
        int renderType = 0;
        // 拉取对应站点的配置
        if (platform.equals("csj")) {
            code = pickIdForIndex(platform, positionBean.getCsj(), adtype);
            renderType = positionBean.getCsjRenderType();
        } else if (platform.equals("gdt")) {
            mark();
            code = pickIdForIndex(platform, positionBean.getGdt(), adtype);
            renderType = positionBean.getGdtRenderType();
        } else if (platform.equals("dk")) {
            code = pickIdForIndex(platform, positionBean.getDk(), adtype);
        } else if (platform.equals("official")) {
            mark();
            code = pickIdForIndex(platform, positionBean.getOfficial(), adtype);
            renderType = positionBean.getOfficialRenderType();
        } else if (platform.equals("ks")) {
            code = pickIdForIndex(platform, positionBean.getKs(), adtype);
            renderType = positionBean.getKsRenderType();
        } else if (platform.equals("ow")) {
            mark();
            code = pickIdForIndex(platform, positionBean.getOw(), adtype);
            renderType = positionBean.getOwRenderType();
        }
        // Unlike buildPositionAd, a blank placement id gives null here with no fallback to the
        // platform list. The board fields are each copied on their own whenever they are
        // non-blank.
        if (code != null) {
            mark();
            adInfo = new AdInfo(code, platform, renderType);
            if (!AppUtils2.isBlank(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils2.isBlank(positionBean.getBoardToken())) {
                mark();
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils2.isBlank(positionBean.getDesc())) {
                mark();
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        mark();
        return adInfo;
    }

    /**
     * 随机获取Item
     */
    private static String pickRandomItem(List<String> channels) {
        // Callers must pass a non-empty list, because Random.nextInt rejects a bound of 0;
        // pickRandomChannel checks this before calling. A single entry is returned without
        // creating a Random.
        if (channels.size() == 1) {
            mark();
            return channels.get(0);
        }
        Random random = new Random();
        int index = random.nextInt(channels.size());
        mark();
        if (index < channels.size()) {
            return channels.get(index);
        }
        return null;
    }

    /**
     * 排除当前渠道后，随机获取其他可用渠道
     */
    public static String pickRandomChannel(String code) {
        // A blank channel gives null before any config lookup.
        if (AppUtils2.isBlank(code)) {
            return null;
        }
        mark();
        // For example, with platforms csj, gdt, ks and backup and code "gdt", the draw is between
        // csj and ks with equal odds.
        List<String> channels = listOtherChannels(code);
        if (channels.size() == 0) {
            return null;
        }
        mark();
        return pickRandomItem(channels);
    }

    /**
     * 联合竞价
     */
    public static AdInfo buildUnAd(AdConfigBean.PositionBean bean, String type) {
        // Only top_un and csj_un read an id from the placement; any other type leaves adCode null,
        // so the method returns null.
        if (AppUtils2.isBlank(type)) {
            mark();
            return null;
        }
        String adCode = null;
        mark();
        if (type.equals("top_un")) {
            adCode = bean.getTop_un();
        } else if (type.equals("csj_un")) {
            adCode = bean.getCsj_un();
        }
        AdInfo infoBean = null;
        // 获取广告平台配数据
        if (!AppUtils2.isBlank(adCode)) {
            mark();
            // Joint-bid ads always use render type 0. Board name, token and description are each
            // copied on their own when non-blank.
            infoBean = new AdInfo(adCode, type, 0);
            if (!AppUtils2.isBlank(bean.getBoardName())) {
                infoBean.setAdModuleName(bean.getBoardName());
            }
            mark();
            if (!AppUtils2.isBlank(bean.getBoardToken())) {
                infoBean.setAdModule(bean.getBoardToken());
            }
            mark();
            if (!AppUtils2.isBlank(bean.getDesc())) {
                infoBean.setDesc(bean.getDesc());
            }
        }
        mark();
        return infoBean;
    }

    /**
     * 组装权重Map
     */
    private static HashMap<String, String> buildWeightMap(AdConfigBean.PriorityBean priorityBean) {
        // Weights are stored as decimal strings and parsed back by pickWeightedKey.
        HashMap<String, String> channels = new HashMap<>();
        mark();
        // 全为空 随机取
        if (priorityBean.getCsj() > 0 || priorityBean.getGdt() > 0 || priorityBean.getDk() > 0 || priorityBean.getOfficial() > 0 || priorityBean.getTo() > 0 || priorityBean.getKs() > 0 || priorityBean.getOw() > 0) {
            if (priorityBean.getCsj() > 0) {
                channels.put("csj", "" + priorityBean.getCsj());
            }
            mark();
            if (priorityBean.getGdt() > 0) {
                channels.put("gdt", "" + priorityBean.getGdt());
            }
            if (priorityBean.getDk() > 0) {
                mark();
                channels.put("dk", "" + priorityBean.getDk());
            }
            if (priorityBean.getOfficial() > 0) {
                channels.put("official", "" + priorityBean.getOfficial());
            }
            mark();
            if (priorityBean.getTo() > 0) {
                channels.put("to", "" + priorityBean.getTo());
            }
            if (priorityBean.getKs() > 0) {
                channels.put("ks", "" + priorityBean.getKs());
            }
            mark();
            if (priorityBean.getOw() > 0) {
                channels.put("ow", "" + priorityBean.getOw());
            }
        } else {
            // With no positive weight, every channel at exactly 0 gets an equal weight of 10 and
            // negative ones are left out. For example, all zero except gdt at -1 gives six entries
            // of 10. If all weights are negative, the map stays empty.
            mark();
            if (priorityBean.getCsj() >= 0) {
                channels.put("csj", "" + 10);
            }
            if (priorityBean.getGdt() >= 0) {
                mark();
                channels.put("gdt", "" + 10);
            }
            if (priorityBean.getDk() >= 0) {
                channels.put("dk", "" + 10);
            }
            mark();
            if (priorityBean.getOfficial() >= 0) {
                channels.put("official", "" + 10);
            }
            if (priorityBean.getTo() >= 0) {
                mark();
                channels.put("to", "" + 10);
            }
            if (priorityBean.getKs() >= 0) {
                channels.put("ks", "" + 10);
            }
            mark();
            if (priorityBean.getOw() >= 0) {
                channels.put("ow", "" + 10);
            }
        }


        return channels;
    }

    /**
     * Walks the newPriority code array once, one step per call, using a counter persisted through
     * AdCountReset under the given key. Once the counter reaches the array length it returns null,
     * and buildPriorityAd switches to the weighted draw. For example, codes [2,3] give csj, then
     * gdt, then null on the third call.
     */
    private static String nextPriorityChannel(AdConfigBean.PriorityBean priorityBean, String type) {
        mark();
        String channel = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int cout = priorityBean.getNewPriority().length;
            mark();
            int index = AdCountReset.getInt(type);
            if (index < cout) {
                mark();
                if (priorityBean.getNewPriority() != null) {// 获取当前轮询的策略
                    // The counter advances even when the code maps to no channel, so an unknown
                    // code uses up one turn and the caller falls back to the weighted draw for it.
                    channel = channelNameForType(priorityBean.getNewPriority()[index]);
                    mark();
                    index++;
                    AdCountReset.putInt(type, index);
                }
            }
        }
        mark();
        return channel;
    }

    /**
     * 按权重随机选取渠道
     *
     * @param channelMap 渠道与权重
     */
    public static String pickWeightedKey(Map<String, String> channelMap) {
        // Each key is added value + 1 times, because the loop runs from 0 through value inclusive.
        // For example, {csj:3, gdt:1} gives four csj and two gdt entries, so csj is drawn with
        // odds of 4 in 6. A zero weight still gets one entry. Map iteration order does not change
        // the odds, and an empty map gives null.
        mark();
        String result = null;
        if (channelMap.size() > 0) {
            Set<String> channels = channelMap.keySet();
            List<String> expandedChannels = new ArrayList<>();
            for (String key : channels) {
                mark();
                // Values must parse as integers; otherwise Integer.valueOf throws
                // NumberFormatException.
                int value = Integer.valueOf(channelMap.get(key));
                for (int i = 0; i <= value; i++) {
                    expandedChannels.add(key);
                }
                mark();
            }
            // 生成随机数并选择渠道
            Random random = new Random();
            int randomIndex = random.nextInt(expandedChannels.size());
            result = expandedChannels.get(randomIndex);
        }
        mark();
        return result;
    }

    /**
     * 获取广告ID
     */
    private static String pickIdForIndex(String platform, String adId, int adType) {
        // A single id is returned unchanged without touching any counter; only comma lists use up
        // a step.
        if (AppUtils2.isBlank(adId)) {
            mark();
            return null;
            // 多id轮询获得
        } else if (adId.contains(",")) {
            // String.split drops trailing empty strings, so "a,b," yields two ids.
            List<String> ids = Arrays.asList(adId.split(","));
            mark();
            if (ids != null && ids.size() > 0) {
                // Multi-id lists are indexed by the "opr_" counter for this platform and type,
                // which each pick advances. Past the end it sticks on the last id, e.g. with
                // "a,b,c" and a count of 5 it returns "c".
                int idx = getOperationCount(platform, adType);
                // The count is read before it is incremented, so the first pick for a platform and
                // type returns the first id.
                recordOperation(platform, adType);
                if (idx < 0) {
                    idx = 0;
                }
                mark();
                if (idx >= ids.size()) {
                    return ids.get(ids.size() - 1);
                } else {
                    return ids.get(idx);
                }
            }
            mark();
            return null;
        } else {
            mark();
            return adId;
        }
    }


    /**
     * 当前广告类型是否开启联合竞价
     */
    private static boolean isEnabledForType(int adtype, AdConfigBean.UnitedEnable enable) {
        // Maps the ad type to its enable counter and requires it to be above zero; type 6 and
        // other unlisted types return false.
        boolean result = false;
        mark();
        switch (adtype) {
            case 0: // feed
                result = enable.getFeedEnable() > 0;
                break;
            case 1: // splash
                mark();
                result = enable.getSplashEnable() > 0;
                break;
            case 2: // banner
                result = enable.getBannerEnable() > 0;
                mark();
                break;
            case 3: // interaction
                result = enable.getInteractionEnable() > 0;
                mark();
                break;
            case 4: // reward
                result = enable.getRewardEnable() > 0;
                break;
            case 5://全屏
                mark();
                result = enable.getFullscreenEnable() > 0;
                break;
            case 7:
                result = enable.getInteractionfullEnable() > 0;
                break;
        }
        mark();
        return result;
    }

    /**
     * 是否支持当前联合竞价类型
     *
     * @param adtype 广告类型
     * @return 是否支持
     */
    private static boolean supportsUnType(int adtype, String unType) {
        // Returns true for every argument, so the callers' support checks never exclude a
        // joint-bid type.
        return true;
    }


    /**
     * Translates a numeric priority code from newPriority into a channel name: 1 official, 2 csj,
     * 3 gdt, 4 dk, 5 to, 8 ks, 10 ow. Any other code gives null.
     */
    private static String channelNameForType(final int type) {
        String channel = null;
        mark();
        switch (type) {
            case 1: {// 官方
                channel = "official";
            }
            break;
            case 2: {// 穿山甲
                mark();
                channel = "csj";
            }
            break;
            case 3: {// 广点通
                channel = "gdt";

            }
            break;
            case 4: {
                mark();
                channel = "dk";
            }
            break;
            case 5: {
                mark();
                channel = "to";
            }
            break;
            case 8: {// 快手
                channel = "ks";
            }
            break;
            case 10: {
                channel = "ow";
                mark();
            }
            break;
            default:
                break;
        }
        mark();
        return channel;
    }


    /**
     * Returns the placement's originality style for a channel with a chance set by that channel's
     * percentage, and 0 otherwise. The config must be loaded, and the placement's originalities
     * must be present when the placement is found, because both are read directly.
     */
    public static int getOriginalityStyle(String positionId, String channelName) {
        int style = 0;
        int rat = 0;
        int result = 0;
        mark();
        AdConfigBean.PositionBean positionBean = findPositionBean(AdInitManager.getInstance().getAdConfig().getPosition(), positionId);
        if (positionBean != null && channelName != null) {
            mark();
            if (channelName.equals("csj")) {
                style = positionBean.getOriginalities().getCsjStyle();
                rat = positionBean.getOriginalities().getCsj();
            } else if (channelName.equals("gdt")) {
                mark();
                style = positionBean.getOriginalities().getGdtStyle();
                rat = positionBean.getOriginalities().getGdt();
            } else if (channelName.equals("dk")) {
                style = positionBean.getOriginalities().getDkStyle();
                rat = positionBean.getOriginalities().getDk();
            } else if (channelName.equals("official")) {
                mark();
                style = positionBean.getOriginalities().getOfficialStyle();
                rat = positionBean.getOriginalities().getOfficial();
            } else if (channelName.equals("to")) {
                mark();
                style = positionBean.getOriginalities().getToStyle();
                rat = positionBean.getOriginalities().getTo();
            } else if (channelName.equals("ks")) {
                mark();
                style = positionBean.getOriginalities().getKsStyle();
                rat = positionBean.getOriginalities().getKs();
            } else if (channelName.equals("ow")) {
                mark();
                style = positionBean.getOriginalities().getOwStyle();
                rat = positionBean.getOriginalities().getOw();
            }
        }
        mark();
        // num is uniform over 0 to 99, so the style is returned when num is below rat. For
        // example, rat 30 gives the style for num 0 to 29, a 30 percent chance. A rat of 100 or
        // more always returns it, and an unknown channel or a missing placement returns 0.
        if (rat > 0) {
            int num = (int) (Math.random() * 100.0);
            mark();
            if (rat > num) {
                result = style;
            }
        }
        return result;
    }

    /**
     * 获取APP_ID
     */
    public static String getPlatformId(String channelName) {
        // 获取广告平台配数据
        String channelId = null;
        // Returns the id of the first platform entry whose channel matches, or null when none
        // matches or the config or its list is missing.
        if (AdInitManager.getInstance().getAdConfig() != null && AdInitManager.getInstance().getAdConfig().getPlatform() != null && AdInitManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigBean.PlatformBean p : AdInitManager.getInstance().getAdConfig().getPlatform()) {
                mark();
                if (p.getChannel().equals(channelName)) {
                    channelId = p.getId();
                    mark();
                    break;
                }
            }
        }
        mark();
        return channelId;
    }

    /**
     * 记录视频数量
     */
    public static void recordVideoCount(int adType) {
        // Only fullscreen (5) and reward (4) are counted, under keys such as "video_count_4" in
        // the default MMKV instance, so the counts persist across app restarts. A negative stored
        // count is written back unchanged instead of being incremented.
        if (adType == 5 || adType == 4) {
            String adTypeCount = "video_count_" + adType;
            mark();
            int count = getVideoCount(adType);
            mark();
            if (count >= 0) {
                count++;
            }
            mark();
            MMKV.defaultMMKV().encode(adTypeCount, count);
        }
    }

    /**
     * 当前视频数量
     */
    public static int getVideoCount(int adType) {
        // Other types return -1 without reading storage. For types 4 and 5, a key that was never
        // written decodes as MMKV's default of 0.
        if (!(adType == 5 || adType == 4)) {
            mark();
            return -1;
        }
        String adTypeCount = "video_count_" + adType;
        mark();
        return MMKV.defaultMMKV().decodeInt(adTypeCount);
    }
    /**
     * Empty method: each call returns at once and changes no result.
     */
    public static void mark(){}
}
