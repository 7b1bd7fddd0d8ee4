/*
 * Container view that inflates a layout holding a bottom tab bar and a fragment container, and
 * forwards page index, listener and module lookups to the TabBarLayout. init loads modules from
 * the singleton ModuleManager and hands them to the tab bar. When there is at most one module, it
 * also hides the bar and removes the container's padding. The position lookups return -1 when
 * nothing matches.
 */
package ad.feed.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.home.AppResources;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 框架容器
 */
public class QfqPager extends RelativeLayout {
    // 底部导航栏
    private final TabBarLayout bottomTabView;
    /**
     * Process-wide singleton whose module list fills the tab bar.
     */
    private final ModuleManager moduleManager;
    public QfqPager(Context context) {
        this(context, null);
    }
    public QfqPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public QfqPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
    public QfqPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = ModuleManager.getInstance();
        // Inflated into this view, so findViewById here and in init searches the inflated
        // children.
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        bottomTabView = findViewById(AppResources.id.bottom_tab_view);
    }
    public TabBarLayout getBottomTabView() {
        return this.bottomTabView;
    }
    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }
    public TabBarLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }
    public int getPageSize() {
        return bottomTabView.getTabSize();
    }
    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }
    public void setOnTabSelectedListener(TabBarLayout.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    }
    // 加载模块并设置底部导航数据
    public void init(Context context) {
        // Modules must be loaded before getModules is read.
        moduleManager.loadModules(context);
        List<IQfqModule> modules = moduleManager.getModules();
        // With zero or one module there is nothing to switch between, so the bar is hidden;
        // setData below still receives the list, even when it is null.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        bottomTabView.setData(moduleManager.getModules());
    }
    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }
    public int getModulePosition(String className) {
        IQfqModule m = bottomTabView.getModuleByName(className);
        // Returns the module's config tmpPos, or -1 when no module with that class name exists or
        // it has no config.
        return  m != null && m.getConfig() != null ? m.getConfig().getTmpPos() : -1;
    }
    public IQfqModule getModuleByUrl(String url) {
        return bottomTabView.getModuleByName(url);
    }
    // 页面位置
    public int findPositionByUrl(String url) {
        // A null or empty url never matches.
        if (TextUtils.isEmpty(url)) return -1;
        int tabSize = getPageSize();
        // Returns the first tab whose config url ends with the argument, so "home" matches
        // ".../page/home"; tabs with empty urls are skipped.
        for (int i= 0; i< tabSize; i++) {
            QfqModuleConfig cfg = getModuleAt(i).getConfig();
            if (TextUtils.isEmpty(cfg.getUrl())) continue;
            if (cfg.getUrl().endsWith(url)) return i;
        }
        return -1;
    }
}
