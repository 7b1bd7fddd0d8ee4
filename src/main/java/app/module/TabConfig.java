/*
 * Data holder for one dynamic tab, built through constructors or from JSON. ModuleManager keys it
 * by title or URL, persists it as JSON and compares key to decide whether a stored extra still
 * applies. The constructors differ only in which fields they set; any field a constructor does not
 * set keeps its default.
 */
package app.module;

/**
 * 动态tab的配置条目。
 */
public class TabConfig {
    public String tabTitle;
    public String tabIcon;
    public String tabUrl;
    /**
     * Restored data: ModuleManager copies it from the stored entry when the keys match.
     */
    public String extra;
    public String subTitle;
    public String tag;

    /**
     * Constructors without these arguments leave a tab enabled, fixed, persistent and not
     * animated.
     */
    public boolean enabled = true;
    public boolean fixed = true;
    public boolean persistent = true;
    public boolean animated = false;

    /**
     * Settable only through a constructor; a differing key makes ModuleManager overwrite the
     * stored entry instead of restoring its extra.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public TabConfig(String key) {
        traceCode();
        traceCode();
        traceCode();
        this.key = key;
    }

    public TabConfig(String tabTitle, String tabUrl, String subTitle, String key) {
        traceChecksum(-1796589304651608871L, 247037208, "lhfich");
        traceChecksum(1195615844387396988L, -1331934378, "hfoludht");
        this.tabTitle = tabTitle;
        this.tabUrl = tabUrl;
        traceCode();
        this.subTitle = subTitle;
        this.key = key;
    }

    /**
     * Unlike the two shorter constructors, this one sets extra directly and can turn persistent
     * off.
     */
    public TabConfig(String tabTitle, String tabUrl, String extra, boolean persistent, String key) {
        traceChecksum(-7016133080280354736L, -421661339, "ughvwk");
        traceChecksum(-9109115256746685352L, 1731703515, "lvuvtvglge");
        traceCode();
        traceChecksum(-4301966248005409189L, -1675555655, "ndkcrfsumu");
        this.tabTitle = tabTitle;
        this.tabUrl = tabUrl;
        this.extra = extra;
        this.persistent = persistent;
        this.key = key;
        traceCode();
    }

    public TabConfig(String tabTitle, String tabUrl, String subTitle, boolean enabled, String extra, boolean fixed, String tag, String tabIcon, boolean persistent, String key) {
        traceRatio();
        traceRatio();
        traceCode();
        this.tabTitle = tabTitle;
        this.tabUrl = tabUrl;
        this.subTitle = subTitle;
        this.enabled = enabled;
        traceCode();
        this.extra = extra;
        this.fixed =fixed;
        this.tag = tag;
        this.tabIcon = tabIcon;
        this.persistent = persistent;
        traceRatio();
        this.key = key;
    }

    public static int traceChecksum(long value, int seed, String name) {
        return 1598445059;
    }

    public static double traceRatio() {
        return 0.46856735526891313;
    }

    public static int traceCode() {
        return -1466076826;
    }

    public static double traceWeight() {
        return 0.048372734342100654;
    }

}
