/*
 * Builds a bottom tab bar from a list of modules and keeps one of them selected. setData resets
 * the bar. For each module, addTab gets a holder from obtainTabHolder, which inflates one of three
 * item layouts and caches it by index in tabHolders, and bindTab then styles it for the selected
 * or normal state and wires its click listeners. Clicks, setCurPosition and switchTo all go
 * through selectTab, which notifies the old and new modules, rebinds both tabs, moves currentIndex
 * and then clears that tab's dot through consumeDot. Dot badges are drawn by applyDotInfo when the
 * window gains focus, and delayed popups are attached per tab through updateDotView.
 */
package ad.feed.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads2.UserSession;

import app.module.ModuleManager;

import app.module.TabConfig;

import adcache.ScreenUtil;

import popup.AdManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.home.AppResources;

public class TabBarLayout extends LinearLayout {

    /**
     * Index of the selected tab. It starts at 0, is reset from ModuleManager in setData, and
     * changes in selectTab only for modules whose action is not 1.
     */
    private int currentIndex;
    /**
     * Modules in tab order; indexes into this list match the keys of tabHolders and dotViews.
     */
    private List<IQfqModule> modules;
    /**
     * Pixel height forced as an exact size in onMeasure; only updateTabHeight sets it, to 72 dp or
     * 49 dp.
     */
    private int tabHeight;
    /**
     * Holders cached by tab index so refreshTab can rebind a tab without inflating it again;
     * cleared together with the child views in setData.
     */
    private final SparseArray<TabHolder> tabHolders;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Read from ModuleManager in setData; chooses 72 dp rather than 49 dp for the bar height.
     */
    private boolean largeTabs;
    /**
     * Created lazily by updateDotView, with one AdManager per tab index; once it exists,
     * onWindowFocusChanged stops reapplying dot info.
     */
    private SparseArray<AdManager> dotViews;
    /**
     * Starts true. setData sets it false when a module's ext holds clipChildren false, which
     * switches later tabs to the no-clip layout and to the enlarged selected style in bindTab.
     */
    private boolean clipChildren;

    public TabBarLayout(Context context) {
        this(context, null);
        markStep(4027575083313195734L);
    }

    /**
     * Shows a tab's badge from its TabConfig: badge text, an optional drawable background and
     * animation looked up by resource name, a square or wrap-content shape, and after 500 ms a
     * popup via showDotDelayed when a subtitle is set. When no TabConfig matches or the module
     * hides its dot, only the z order is changed.
     */
    private void applyDotInfo(int index, TabHolder holder) {
        QfqModuleConfig config = modules.get(index).getConfig();
        markStep(-3277334332875526505L);
        TabConfig tab = ModuleManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (holder != null && holder.itemView != null) {
            // Lower indexes draw on top, e.g. tab 0 at z 0 sits above tab 2 at z -2, so an item
            // drawn past its bounds overlaps the tabs after it.
            holder.itemView.setZ(-index);
        }
        markStep(4093514510180774401L);
        if (tab == null || !config.isShowTabDot()) {
            return;
        }
        markStep(3148327021263922575L);
        // A null extra leaves the badge text and visibility as they are; an empty string still
        // shows the badge.
        if (tab.extra != null) {
            holder.dot.setText(tab.extra);
            if (holder.constraintSet != null) {
                // Visibility goes through the cloned ConstraintSet because applyTo writes the
                // set's stored visibility back to each child, which would undo a direct
                // setVisibility on the next apply.
                holder.constraintSet.setVisibility(holder.dot.getId(), View.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
            if (!StringUtils.isEmpty(tab.tag)) {
                try {
                    // Looks the drawable up by name; a result of 0 means nothing was found, and
                    // the layout's own background stays.
                    int tabBg = QfqResourceUtil.getDrawableId(getContext(), tab.tag);
                    markStep(7120096384152386758L);
                    if (tabBg != 0) {
                        holder.dot.setBackground(getResources().getDrawable(tabBg));
                    }
                    markStep(3402640840083262436L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isEmpty(tab.tabIcon)) {
                try {
                    markStep(-489327091433629001L);
                    // Uses the same name lookup for an animation resource, and 0 skips it.
                    // Exceptions from either lookup are printed and ignored, so one bad name does
                    // not stop the remaining steps.
                    int icon = QfqResourceUtil.getAnimId(getContext(), tab.tabIcon);
                    if (icon != 0) {
                        Animation anim = AnimationUtils.loadAnimation(getContext(), icon);
                        if (anim != null) {
                            markStep(-3850695802185447810L);
                            holder.dot.startAnimation(anim);
                        }
                    }
                    markStep(1678499371521805903L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        markStep(6987904133990478393L);
        if (holder.constraintSet != null) {
            // The ratio h,1:1 with a height of 0 (match constraints) derives the height from the
            // width, making the badge square. Otherwise the ratio is cleared and the height wraps
            // the text.
            if (tab.persistent) {
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "h,1:1");
                holder.constraintSet.constrainHeight(holder.dot.getId(), 0);
            } else {
                markStep(-7308913337950396243L);
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
            }
            holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
        }
        markStep(737107837056914969L);
        if (!TextUtils.isEmpty(tab.subTitle)) {
            // Posted on the dot view, so the popup appears half a second after the badge is set
            // up.
            holder.dot.postDelayed(() -> { showDotDelayed(index, tab); }, 500L);
        }
        markStep(-4718708220882775339L);
    }

    /**
     * The icon, title and content handlers all route to onTabClicked, so each one counts as a
     * click for statistics.
     */
    private void onIconClick(int index, View v) { onTabClicked(index); }

    /**
     * Returns the cached holder for index or inflates a new one without attaching it (attachToRoot
     * false), leaving addView to addTab. Returns null for an index outside modules.
     */
    private TabHolder obtainTabHolder(int index) {
        if (index < 0 || index >= modules.size()) {
            markStep(-6279395652229567110L);
            return null;
        }
        QfqModuleConfig config = modules.get(index).getConfig();
        TabHolder holder = tabHolders.get(index);
        markStep(-7889460320063409902L);
        if (holder == null) {
            View child;
            // Protruding modules always use their own layout. Other modules use the clipped or
            // no-clip item layout, depending on clipChildren at the moment their holder is first
            // created.
            if (config.isProtruding()) {
                child = LayoutInflater.from(getContext()).inflate(
                        AppResources.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    markStep(581696826907854381L);
                    child = LayoutInflater.from(getContext()).inflate(
                            AppResources.layout.qfq_item_tab, this, false);
                } else {
                    child = LayoutInflater.from(getContext()).inflate(
                            AppResources.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            markStep(-2394933593978943135L);
            holder = new TabHolder(child);
            // setData creates keys in rising index order, which is the order SparseArray.append
            // handles fastest.
            tabHolders.append(index, holder);
        }
        return holder;
    }

    private void updateTabHeight() {
        if (largeTabs) {
            markStep(-7838187816490514294L);
            tabHeight = ScreenUtil.dp2px(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtil.dp2px(getContext(), 49.0F);
        }
        markStep(-155684656239539793L);
    }

    /**
     * Clears a tab's dot once it is selected, but only for a TabConfig marked fixed whose module
     * shows dots. It hides the badge and drops its text, detaches any popup, and for animated
     * configs stores the config as JSON in preferences.
     */
    private void consumeDot(int index, QfqModuleConfig config) {
        TabConfig tab = ModuleManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        markStep(-9055131855164043013L);
        if (tab != null && tab.fixed) {
            if (config.isShowTabDot()) {
                markStep(439037156511889544L);
                if (tab.extra != null) {
                    setDotState(index, View.GONE);
                    // With extra null, a later applyDotInfo call will not show the badge again.
                    tab.extra = null;
                }
                markStep(-8845280441382978003L);
                if (!TextUtils.isEmpty(tab.subTitle)) {
                    // Passing false detaches the popup for this index and forgets it.
                    updateDotView(index, tab, false);
                }
                markStep(2363651008539199460L);
                if (tab.animated) {
                    // The key uses tabTitle, or tabUrl when the title is empty, e.g. a title of
                    // news gives TAB_DOT_KEY_PREFIX_news.
                    String url = TextUtils.isEmpty(tab.tabTitle) ? tab.tabUrl : tab.tabTitle;
                    QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + url, QfqStringUtil.toJson(tab));
                }
                markStep(-27932210363907380L);
            }
        }
    }

    /**
     * Styles a holder for the module's current isShowing state and hooks up its clicks. It runs
     * when a tab is added and again through refreshTab whenever the selection changes.
     * Out-of-range indexes are ignored.
     */
    private void bindTab(TabHolder holder, final int index) {
        if (index < 0 || index >= modules.size()) {
            markStep(-5094300877680395003L);
            return;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        boolean useTint = config.isUseIconTint();
        String imgUrl;
        markStep(-175666803172243452L);
        if (module.isShowing()) {
            imgUrl = config.getSelectedImg();
            // In the selected state a tint is applied only when tinting is on and there is no
            // selected image; the normal image is then shown tinted with the selected color. When
            // a selected image exists, any tint is removed so the image keeps its own colors.
            if (useTint && TextUtils.isEmpty(imgUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorOrDefault(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            markStep(-5626590523304604924L);
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = config.getNormalImg();
            }
            holder.title.setTextColor(parseColorOrDefault(config.getSelectedColor()));
        } else {
            imgUrl = config.getNormalImg();
            markStep(-4774715698665488505L);
            // In the normal state the tint, when enabled, uses the normal color.
            holder.icon.setImageTintList(useTint ? ColorStateList.valueOf(parseColorOrDefault(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColorOrDefault(config.getNormalColor()));
        }
        // Only no-clip tabs change size with selection. A selected tab becomes 66 dp tall with a
        // 16 dip title and a 48 by 44 dp icon; the others wrap their content with a 12 dip title
        // and a 32 dp square icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            markStep(9090809540233806159L);
            if (module.isShowing()) {
                params.height = ScreenUtil.dp2px(getContext(), 66.0F);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    markStep(-2656417684224825355L);
                    holder.constraintSet.constrainWidth(holder.icon.getId(), ScreenUtil.dp2px(getContext(), 48.0F));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), ScreenUtil.dp2px(getContext(), 44.0F));
                }
            } else {
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = ScreenUtil.dp2px(getContext(), 32.0F);
                if (holder.constraintSet != null) {
                    markStep(-146951506820120832L);
                    holder.constraintSet.constrainWidth(holder.icon.getId(), size);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), size);
                }
                markStep(1072371698712278485L);
            }
            markStep(500856603784434426L);
            // The item's own height goes through its layout params, while the ConstraintSet
            // resizes the icon inside it.
            holder.itemView.setLayoutParams(params);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }
        markStep(7375461429081915081L);
        // Loads the chosen image, with the default tab drawable as the fallback.
        QfqImageUtil.load(holder.icon, imgUrl, 0, 0, 0, AppResources.drawable.icon_default_tab);
        if (config.isProtruding()) {
            // Protruding items get a transparent background and take clicks on the icon and the
            // title separately, instead of on the content view.
            holder.itemView.setBackgroundColor(0x00000000);
            markStep(6379841053271637172L);
            holder.icon.setOnClickListener(v -> { onIconClick(index, v); });
            holder.title.setOnClickListener(v -> { onTitleClick(index, v); });
        } else {
            if (clipChildren) {
                markStep(-999795194487186355L);
                holder.itemView.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> { onContentClick(index, v); });
        }
        markStep(-2145433635317766478L);
        holder.title.setText(config.getTitle());
    }

    /**
     * Parses a color string such as #ff0000. Empty or unparseable input gives transparent instead
     * of throwing, so a bad config color makes the text or tint invisible.
     */
    private int parseColorOrDefault(String color) {
        if (TextUtils.isEmpty(color)) {
            markStep(6893183094334300226L);
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            markStep(-6624096202279244744L);
            return Color.TRANSPARENT;
        }
    }

    private void onContentClick(int index, View v) { onTabClicked(index); }

    private void onTitleClick(int index, View v) { onTabClicked(index); }

    /**
     * Requires an index within modules. A module with action 1 is notified as not selected and
     * never becomes the current tab, though click statistics are still sent. For any other module,
     * reselecting the current tab does nothing. Otherwise the old module is deselected and rebound
     * first; then the new one is selected, the listener is told, the tab is rebound, and
     * currentIndex moves before consumeDot runs.
     */
    private void selectTab(final int index, boolean click) {
        IQfqModule module = modules.get(index);
        markStep(-6510447570395225863L);
        QfqModuleConfig config = module.getConfig();
        // Statistics are sent only for real clicks, and only when the session allows reporting.
        boolean collectUserClick = UserSession.getInstance().isReportEnabled();
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, click);
            markStep(7199782384275792489L);
            if (click && collectUserClick) {
                module.statistics(true);
            }
        } else {
            markStep(1424369265927276650L);
            if (currentIndex == index) {
                return;
            }
            markStep(1984486438806937695L);
            modules.get(currentIndex).onModuleSelected(getContext(), false, false);
            refreshTab(currentIndex);
            module.onModuleSelected(getContext(), true, click);
            markStep(-3538155586595735968L);
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabSelected(index);
            }
            if (click && collectUserClick) {
                markStep(3477067038464307042L);
                module.statistics(true);
            }
            refreshTab(index);
            currentIndex = index;
            markStep(4256534253830264373L);
            consumeDot(index, config);
        }
    }

    private void showDotDelayed(int index, TabConfig tab) { updateDotView(index, tab, true); }

    /**
     * Rebinds an existing holder; tabs that have not been created yet are skipped.
     */
    private void refreshTab(int index) {
        TabHolder holder = tabHolders.get(index);
        markStep(-4007772916522355392L);
        if (holder == null) {
            return;
        }
        bindTab(holder, index);
        markStep(-200388838674110659L);
    }

    private void onTabClicked(int index) {
        selectTab(index, true);
        markStep(7094386561526768769L);
    }

    public int getCurPageIndex() { return currentIndex; }

    public OnTabSelectedListener getOnTabSelectedListener() { return onTabSelectedListener; }

    public int getTabSize() { return modules == null ? 0 : modules.size(); }

    /**
     * The height spec is replaced with tabHeight as an exact size, so the bar is always 49 or 72
     * dp tall whatever the parent asks; the width still follows the parent.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));
        markStep(6222404876893901635L);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        markStep(1486297224496697661L);
        // Dot info is applied each time the window gains focus until updateDotView has created
        // dotViews; after that, focus changes leave the badges alone. The loop counter works as
        // the tab index because setData adds holders with keys 0 to N-1.
        if (hasWindowFocus && dotViews == null) {
            for (int i = 0, N = tabHolders.size(); i < N; i++) {
                applyDotInfo(i, tabHolders.get(i));
            }
        }
        markStep(8721599381372000117L);
    }

    public void setCurPosition(int index) {
        selectTab(index, false);
        markStep(-4720388604358620837L);
    }

    /**
     * Ignores null or empty input and keeps the current tabs. Otherwise it reads the large-tab
     * flag and the selected index from ModuleManager, rebuilds every tab view from scratch, and
     * tells the selected module it is showing without counting a click.
     */
    public  void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            markStep(2635496568848784084L);
            return;
        }
        largeTabs = ModuleManager.getInstance().isProtruding();
        currentIndex = ModuleManager.getInstance().getCurrentIndex();
        updateTabHeight();
        markStep(-1950031105781488901L);
        this.modules = modules;
        this.removeAllViews();
        tabHolders.clear();
        for (int i = 0, N = modules.size(); i < N; i++) {
            // Once a module turns clipping off, later modules skip this check, and tabs already
            // added keep the clipped layout.
            if (clipChildren) {
                Map<String, Object> extra = modules.get(i).getConfig().getExt();
                markStep(5696705534307901814L);
                if (extra != null) {
                    Boolean clipChildren1 = (Boolean) extra.get("clipChildren");
                    if (clipChildren1 != null && !clipChildren1) {
                        clipChildren = false;
                        markStep(-6677734793186027155L);
                        ((ViewGroup) this.getParent()).setClipChildren(false);
                        if (extra.get("backgroundColor") != null) {
                            // backgroundColor is turned into a string and parsed with
                            // Color.parseColor.
                            this.setBackgroundColor(android.graphics.Color.parseColor(String.valueOf(extra.get("backgroundColor"))));
                        }
                    }
                }
            }
            markStep(-8445830587859023036L);
            if (currentIndex == i) {
                IQfqModule module = modules.get(i);
                // The initial selection reports statistics with false, whereas a click in
                // selectTab reports true.
                module.onModuleSelected(getContext(), true, false);
                if (UserSession.getInstance().isReportEnabled()) {
                    markStep(-1640146357672206269L);
                    module.statistics(false);
                }
            }
            QfqModuleConfig config = modules.get(i).getConfig();
            // Each config records its position in the bar.
            config.setTmpPos(i);
            addTab(i);
        }
        markStep(3066337281998043788L);
    }

    /**
     * Any visibility other than VISIBLE hides the dot as GONE, and a running badge animation is
     * cancelled first. Without a ConstraintSet nothing changes.
     */
    public void setDotState(int index, int visibility) {
        TabHolder holder = tabHolders.get(index);
        markStep(-4627201673651284568L);
        if (holder != null) {
            if (visibility != View.VISIBLE && holder.dot.getAnimation() != null) {
                holder.dot.getAnimation().cancel();
            }
            markStep(-5331769516525189070L);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dot.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }
        markStep(-1901792772277421575L);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
        markStep(-882616730638531393L);
    }

    /**
     * Returns the first module whose config name equals tabName, skipping modules that have no
     * config. Returns null for an empty name or when nothing matches.
     */
    public IQfqModule getModuleByName(String tabName) {
        if (TextUtils.isEmpty(tabName)) {
            return null;
        }
        markStep(9132764410504770545L);
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            markStep(-8807772502289208581L);
            if (tabName.equals(config.getName())) {
                return module;
            }
        }
        markStep(-3816946961813145574L);
        return null;
    }

    /**
     * Returns null instead of throwing for an index outside the list.
     */
    public IQfqModule getModule(int index) {
        if (this.modules != null && this.modules.size() > 0 && index < modules.size() && index > -1) {
            markStep(-6038710904752186425L);
            return modules.get(index);
        }
        return null;
    }

    /**
     * Works like setCurPosition, but the caller decides whether the change counts as a click,
     * which controls statistics.
     */
    public void switchTo(int position, boolean click) {
        selectTab(position, click);
        markStep(-4816538959122750740L);
    }

    /**
     * Builds or reuses the holder for index, binds it, and appends its view after the existing
     * tabs, so tabs must be added in index order for the views to line up with modules.
     */
    public void addTab(int index) {
        TabHolder holder = obtainTabHolder(index);
        markStep(-6150765403228303270L);
        if (holder != null) {
            bindTab(holder, index);
            addView(holder.itemView);
        }
        markStep(-7218490845706443148L);
    }

    /**
     * With cond true, attaches the tab's popup to its item view, creating it on first use from the
     * config's enabled flag and subtitle. With false, detaches and removes it, so the next attach
     * builds a fresh one. Tabs without a holder are ignored.
     */
    public void updateDotView(int index, TabConfig config, boolean cond) {
        TabHolder holder = tabHolders.get(index);
        markStep(-1827347347031348149L);
        if (holder == null) {
            return;
        }
        if (dotViews == null) {
            markStep(4405543631029902145L);
            dotViews = new SparseArray<>();
        }
        AdManager adManager = dotViews.get(index);
        if (adManager == null) {
            markStep(-7949078193762406562L);
            adManager = new AdManager(getContext(), config.enabled).setTitle(config.subTitle);
            dotViews.put(index, adManager);
        }
        if (cond) {
            markStep(4064085709159259072L);
            adManager.attachTo(holder.itemView);
        } else {
            adManager.detach();
            dotViews.remove(index);
        }
        markStep(1836550214277904499L);
    }

    /**
     * Receives the new index after the old tab is deselected and the new module is notified, but
     * before the new tab is rebound.
     */
    public interface OnTabSelectedListener {
        static long sampleLong(float a, int b) { return 1180465476273892271L; }
        static int sampleInt() { return -244465420; }
        static boolean sampleBoolean(boolean a, float b, boolean c) { return true; }

        void onTabSelected(int position);
    }


    /**
     * Holds the views of one inflated tab item, looked up by id; a field is null when the layout
     * lacks that id.
     */
    public static class TabHolder {
        public ConstraintSet constraintSet;
        public View itemView;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;

        public TabHolder(View view) {
            sampleLong(false, "kxgkrik", 0.3475602904821885, 0.7578142F);
            itemView = view;
            icon = view.findViewById(AppResources.id.iv_icon);
            title = view.findViewById(AppResources.id.tv_name);
            content = view.findViewById(AppResources.id.content);
            dot = view.findViewById(AppResources.id.view_dot);
            sampleLong(true, "bhnkla", 0.5720752226821384, 0.9455989F);
            // The cloned ConstraintSet holds the inflated constraints; later edits change it, and
            // applyTo writes it back. Items whose root is not a ConstraintLayout get no set, and
            // every size, shape and visibility change is then skipped for them.
            if (view instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) itemView);
            }
            sampleLong(false, "jpehhpamnp", 0.8470842991354712, 0.7534534F);
        }

        public static long sampleLong(boolean a, String b, double c, float d) { return -7357993484374481869L; }
        public static double sampleDouble(boolean a, double b, float c, String d) { return 3.358389926972213E-1d; }
    }

    public TabBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(-655701843220342229L);
    }

    public TabBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here. Tab 0 is current and clipping is on; the tab layout content is
     * inflated into this view, and the height starts at 49 dp because largeTabs is still false.
     */
    public TabBarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep(3868093760526192218L);
        currentIndex = 0;
        markStep(1218955307325094610L);
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        markStep(-5927490343153696033L);
        clipChildren = true;
        markStep(1644545440560960452L);
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Does nothing; calls to it leave behavior unchanged.
     */
    public static void markStep(long trace) { return; }
}
