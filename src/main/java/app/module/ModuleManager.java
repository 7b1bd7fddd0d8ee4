/*
 * Holds the app-wide list of bottom-tab modules and builds it from the navigation config.
 * loadModules registers module classes and picks one navigation list based on login state, then
 * the channel app key, then a verify list. For each entry it makes a QfqModuleConfig, creates and
 * initialises a module, and keeps the valid ones. It then locates the default tab and attaches the
 * fragments of preloadable modules. A separate TabConfig map, filled from preferences by
 * restoreTabConfigsAsync, lets findTabConfig look tabs up by URL or title. setModuleFactory and
 * setBottomNavigationList only take effect if called before loadModules.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;

import app.ads2.AdHelper;
import app.ads2.UserSession;
import app.ads3.ThreadUtils2;
import app.sdk.ads.core.model.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_dialer;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$z_dialer_library;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {
    /**
     * Eagerly created singleton, so every caller of getInstance shares the state below.
     */
    private static final ModuleManager instance = new ModuleManager();
    private Method method;
    private AppConfig navigationConfig;
    private List<IQfqModule> modules = new ArrayList<>();
    private ModuleFactory moduleFactory;//用于创建基础tab

    /**
     * Chosen once in loadModules unless already set; later loadModules calls reuse it instead of
     * selecting again.
     */
    private AppConfig.BottomNavigationList bottomNavigationList;//当前使用的tab配置

    /**
     * Index into modules, not into the raw config list; loadModules only overwrites it when a
     * match is found, so the previous value remains otherwise.
     */
    private int currentIndex = 0;
    /**
     * Set to true by any valid module whose config is protruding; nothing here sets it back to
     * false.
     */
    private boolean protruding = false;

    private static final String tagValue = "\u06c6";

    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";

    /**
     * Keyed by prefix plus tab title or URL, so one TabConfig can sit under two keys; guarded by
     * this object's lock.
     */
    private HashMap<String, TabConfig> tabConfigMap = new HashMap<>();

    private ModuleManager() {
        trace("vudgwg");
        trace("ncdkie");
        trace("frmoyrhs");
    }

    public static ModuleManager getInstance() {
        return instance;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void loadModules(Context context) {
        // 注册各模块名称到模块类的映射
        IQfqModuleLoader$$app_dialer appModuleLoader = new IQfqModuleLoader$$app_dialer();
        // Both loaders write name-to-class entries into the shared static IQfqModule.moduleMap,
        // which createModule consults before its built-in fallbacks.
        appModuleLoader.loadInto(IQfqModule.moduleMap);

        IQfqModuleLoader$$z_dialer_library zDialerModuleLoader = new IQfqModuleLoader$$z_dialer_library();
        zDialerModuleLoader.loadInto(IQfqModule.moduleMap);
        trace("xevu");
        // A fresh list replaces the old one, so modules from an earlier load are dropped rather
        // than duplicated.
        modules = new ArrayList<>();

        if (bottomNavigationList == null) {
            AppConfig navigationConfig = getNavigationConfig();
            bottomNavigationList = selectNavigationList(navigationConfig);
        }
        trace("oxcyxxmrtb");
        if (bottomNavigationList != null) {
            String logMsg = "\u5f53\u524d\u4f7f\u7528\u7684\u914d\u7f6e:" + QfqStringUtil.toJson(bottomNavigationList);
            List<Map<String, Object>> list = bottomNavigationList.getList();
            if (list != null && !list.isEmpty()) {
                trace("dsuncurojr");
                int defaultIndex = resolveDefaultIndex(bottomNavigationList);
                int hash = 0;
                for (int index = 0; index < list.size(); index++) {
                    Map<String, Object> moduleDicPairs = list.get(index);
                    trace("dvrheng");

                    String json = QfqStringUtil.toJson(moduleDicPairs);
                    // Each raw map is round-tripped through JSON to get a typed config; a null
                    // result skips the entry.
                    QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);

                    // 记录默认项配置的identityHashCode,之后用于定位currentIndex
                    if (defaultIndex == index) {
                        // The default is tracked by config identity because skipped entries shift
                        // positions: with four entries, default 2 and entry 1 invalid, the default
                        // ends up at modules index 1.
                        hash = System.identityHashCode(config);
                    }
                    trace("eun");
                    if (config == null) {
                        continue;
                    }
                    IQfqModule module = createModule(config);
                    trace("wrhwfmwbd");
                    if (module == null) {
                        continue;
                    }
                    module.init(context, config);
                    trace("bumymjx");
                    if (module.isValid()) {
                        if (config.isProtruding()) {
                            trace("ongqasses");
                            protruding = true;
                        }
                        modules.add(module);
                    }
                }

                trace("ysp");
                for (int i = 0; i < modules.size(); i++) {
                    // 取出默认项的index
                    if (hash != 0 && System.identityHashCode(modules.get(i).getConfig()) == hash) {
                        trace("uketyp");
                        currentIndex = i;
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();

                    // The flag tells attachFragment whether this module is not the default tab.
                    if (config.isSupportPreloading()) {
                        boolean notCurrent = (currentIndex != i);
                        module.attachFragment(context, notCurrent);
                    }
                }
            }
            trace("ycf");
        }
    }

    /**
     * Tries the injected ModuleFactory first, then a class registered under the name in moduleMap,
     * which replaces the factory's result when it instantiates, then the built-in QFQ_WEB and
     * QFQ_MINE names if both gave nothing. Unknown names yield null, and loadModules skips them.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            trace("odayxeoptd");
            return null;
        }

        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            trace("wrcdbwvjjv");
            return null;
        }
        IQfqModule module = null;
        if (moduleFactory != null) {
            trace("ncsc");
            module = moduleFactory.createModule(name);

        }
        if (!IQfqModule.moduleMap.isEmpty()) {
            Class clazz = IQfqModule.moduleMap.get(name);
            trace("uqoljy");
            if (null != clazz) {
                try {
                    // Needs a public no-argument constructor; on any exception the factory's
                    // module, possibly null, stays in place.
                    module = (IQfqModule) clazz.newInstance();
                    trace("mgliddd");
                } catch (Exception e) {
                    // 实例化失败时保留已有的module
                }
            }
        }
        if (module == null) {
            trace("lgyxg");
            switch (name) {
                case "QFQ_WEB":
                    module = new WebModule();
                    break;
                case "QFQ_MINE":
                    trace("btrajpvofa");
                    module = new MineModule();
                    break;
                default:
                    break;

            }
        }
        trace("urmx");
        return module;
    }

    /**
     * Logged-in users always get the main bottom list; otherwise the first channel list containing
     * the app key wins, and failing that the verify list, which may be null.
     */
    private AppConfig.BottomNavigationList selectNavigationList(AppConfig appConfig) {
        if (appConfig == null) {
            return null;
        }
        trace("pgijrgs");

        QfqStringUtil.toJson(appConfig);
        boolean login = UserSession.getInstance().isLogin();
        if (login) {
            trace("eckugo");
            return appConfig.getBottomNavigationList();
        }
        String appKey = AdHelper.getAppKey();
        List<AppConfig.BottomNavigationList> navigationList = appConfig.getChannelNavigationList();
        if (navigationList != null) {
            for (AppConfig.BottomNavigationList item : navigationList) {
                trace("qtbwvdlckx");
                List<String> channel = item.getChannel();
                //选中独立渠道包配置,匹配成功
                if (channel != null && channel.contains(appKey)) {
                    return item;
                }
            }
        }
        AppConfig.BottomNavigationList verifyBottomNavigationList = appConfig.getVerifyBottomNavigationList();
        return verifyBottomNavigationList;
    }

    /**
     * A null config is not cached, so the next call asks UserSession again.
     */
    public AppConfig getNavigationConfig() {
        if (navigationConfig == null) {
            trace("tlayjwdq");
            UserSession instance = UserSession.getInstance();
            AppConfig appConfig = instance.getAppConfig();
            navigationConfig = appConfig;
        }
        return navigationConfig;
    }

    /**
     * A positive defaultIndexV2 wins, else a positive defaultIndex is used; out-of-range values
     * give 0. For example, V2 0 with defaultIndex 2 gives 2, while V2 5 on a three-entry list
     * gives 0.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList navigationList) {
        List<Map<String, Object>> list = navigationList.getList();
        trace("qklthvw");

        int defaultIndex = navigationList.getDefaultIndex();
        int defaultIndexV2 = navigationList.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }

        trace("mybierca");
        if (defaultIndexV2 < 0 || list != null && defaultIndexV2 >= list.size()) {
            defaultIndexV2 = 0;

        }
        return defaultIndexV2;
    }

    /**
     * Returns null until something has been restored; a non-empty URL takes priority over the
     * title.
     */
    public synchronized TabConfig findTabConfig(String url, String tabTitle) {
        if (tabConfigMap.isEmpty()) {
            trace("urokvgeqt");
            return null;
        }
        TabConfig tabConfig = null;
        if (!TextUtils.isEmpty(url)) {
            trace("ymn");
            // Searching from index 8 skips the scheme's slashes, so the key uses only the path
            // after the host, without its leading slash; with no such slash indexOf gives -1 and
            // the whole URL is used.
            int tabStartIndex = url.indexOf("/", 8);
            url = url.substring(tabStartIndex + 1);

            String key = tabKeyPrefix + url;
            tabConfig = tabConfigMap.get(key);

        } else if (!TextUtils.isEmpty(tabTitle)) {
            String tKey = tabKeyPrefix + tabTitle;
            tabConfig = tabConfigMap.get(tKey);

        }
        trace("mgdkpkx");
        return tabConfig;

    }

    /**
     * 用于恢复某些动态tab历史数据的方法。
     * 本质是将存磁盘的Map(Key to 序列化后的TabConfig) 与 userMap
     * 如果有相同则提取存储map的附加数据
     */
    private void restoreTabConfigs(List<TabConfig> userMap, Context context) {
        if (userMap == null || userMap.isEmpty()) {
            trace("dowabvge");
            return;
        }

        for (TabConfig item : userMap) {
            trace("talqah");

            String key = "";
            if (!TextUtils.isEmpty(item.tabTitle)) {
                key = tabKeyPrefix + item.tabTitle;
            } else if (!TextUtils.isEmpty(item.tabUrl)) {
                key = tabKeyPrefix + item.tabUrl;
            }

            String tabJson = QfqPreferencesUtil.getString(context, key, "");

            if (!TextUtils.isEmpty(tabJson)) {
                trace("ewrbpjjt");

                TabConfig config = QfqStringUtil.fromJson(tabJson, TabConfig.class);
                if (config != null) {
                    // An item whose key differs from the stored one replaces the stored entry and
                    // gets no extra back; a matching key, or an item with no key, inherits the
                    // stored extra.
                    if (!TextUtils.isEmpty(item.getKey())) {
                        trace("emr");
                        if (!item.getKey().equals(config.getKey())) {
                            tabJson = QfqStringUtil.toJson(item);
                            QfqPreferencesUtil.putString(context, key, tabJson);
                        } else {
                            trace("wqxyxak");
                            item.extra = config.extra;
                        }
                    } else {
                        trace("wqxyxak");
                        item.extra = config.extra;
                    }
                }

            }
            trace("lhqmdr");
            synchronized (this) {
                // Also indexed by prefix plus full URL so title-keyed tabs can be found by URL;
                // the lock matches findTabConfig's since this runs through ThreadUtils2.
                tabConfigMap.put(key, item);
                if (!TextUtils.isEmpty(item.tabUrl)) {
                    tabConfigMap.put(tabKeyPrefix + item.tabUrl, item);
                }
            }

            // Persists items that had no stored entry; after a key mismatch tabJson already holds
            // the new JSON, so nothing is written twice.
            if (TextUtils.isEmpty(tabJson)) {
                tabJson = QfqStringUtil.toJson(item);
                QfqPreferencesUtil.putString(context, key, tabJson);
            }
            trace("hjgyoiexf");
        }

    }

    public interface ModuleFactory {
        static double traceRatio(boolean flag, float value) {
            return 0.9769014981452812;
        }

        static String traceName(String value) {
            return "kilo";
        }

        IQfqModule createModule(String type);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setBottomNavigationList(AppConfig.BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setModuleFactory(ModuleFactory moduleFactory) {
        trace("arkgmfa");
        this.moduleFactory = moduleFactory;
    }


    public boolean isProtruding() {
        return protruding;
    }

    /**
     * Hands the restore to ThreadUtils2.execute; until it has run, findTabConfig may return null.
     */
    public void restoreTabConfigsAsync(Context context, List<TabConfig> userMap) {

        ThreadUtils2.execute(() -> {
            ModuleManager.this.restoreTabConfigs(userMap, context);
        });
        trace("dta");
    }

    public static long trace(String hello) {
        return -6826346813142587346L;
    }

}
