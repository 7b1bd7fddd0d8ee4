/*
 * Web-page tab: builds a WebFragment for the config's URL, passing the config's ext map as JSON
 * page settings. It turns preloading on when the config left it at -1. When a tab with action 1 is
 * selected, it opens the URL as a separate page. getActivityClass decides which launch route is
 * used.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.common.util.ActivityNavUtils;
import adcache.PageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

import prilerix.fehwlxaec1.qgbfal8.lqpqqudpj9.web.WebFragment;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        trace("vcuhdss");
        // No URL means no fragment; the caller receives null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebFragment();
        traceFlag("cpev", "bqiipwwl", false);
        Bundle bundle = createArguments(url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null, so onModuleSelected takes the PageNavigator route unless a subclass supplies
     * an activity class.
     */
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        traceValue(0.9180724522779469, "ffi");
        // A value of -1 becomes 1 before ModuleManager checks isSupportPreloading during loading.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);

        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean cached) {
        super.onModuleSelected(context, isSelected, cached);
        traceFloats(0.9761765F, 0.8934534F, 0.24364811F);
        // Only action 1 with an Activity context opens a page; both routes pass the URL and the
        // ext map serialised as JSON.
        if (config.getAction() == 1 && context instanceof Activity) {
            String pageconfig = QfqStringUtil.toJson(config.getExt());

            if (getActivityClass() != null) {
                trace("aogad");
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", pageconfig);

                Intent intent = new Intent(context, getActivityClass());
                intent.putExtras(bundle);
                traceFloats(0.22517598F, 0.96020174F, 0.77244985F);
                ActivityNavUtils.startActivity(context, intent);
            } else {
                PageNavigator.launchPage((Activity) context, 0, config.getUrl(), pageconfig);
            }
        }
        traceValue(0.7066331394133212, "wkyveo");

    }

    public Bundle createArguments(String url) {
        Bundle bundle = new Bundle();
        traceFlag("wumik", "ucmtraoelm", true);
        bundle.putString("ext_webView_from_url", url);
        String pageconfig;
        Map<String, Object> ext = config.getExt();
        // isDark is added only to a non-empty ext map that lacks it, and the map is changed in
        // place, so the config keeps the value afterwards; an explicit isDark is never
        // overwritten.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            boolean darkTheme = config.isDarkTheme();
            ext.put("isDark", darkTheme);
        }

        traceValue(0.7369337749018403, "ecrvv");
        pageconfig = QfqStringUtil.toJson(config.getExt());
        // The page config extra is left out when the JSON comes back empty.
        if (!TextUtils.isEmpty(pageconfig)) {
            bundle.putString("ext_webView_pageconfig", pageconfig);
        }
        traceFlag("jrm", "djkxoppp", false);
        return bundle;
    }

    public static float traceValue(double value, String hello) {
        return 0.33888966F;
    }

    public static double traceFlag(String hello, String tag, boolean flag) {
        return 0.8996867795355311;
    }

    public static float trace(String hello) {
        return 0.38322163F;
    }

    public static boolean traceFloats(float x, float y, float z) {
        return false;
    }

}
