/*
 * Read-only view of one tab's settings filled from JSON. supportPreloading and tmpPos are the
 * exceptions: they have setters so the tab layout code can adjust them. Unset strings and the map
 * stay null, flags false, and action 0.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom tab as the navigation config describes it (parsed from JSON).
 */
public class QfqModuleConfig {
    /** Module name, looked up in IQfqModule.moduleMap. */
    private String name;
    private String title;
    private String url;
    /** 1: selecting the tab runs an action (e.g. opens a page) and does not switch tabs. */
    private int action;
    /**
     * An untyped map returned as is, so callers must check the type of each value they read and
     * handle a null map.
     */
    private Map<String, Object> ext;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    /**
     * The look flags protruding, showTabDot, useIconTint and darkTheme stay false unless the
     * config sets them.
     */
    private boolean protruding;
    private boolean showTabDot;
    private boolean useIconTint;
    private boolean darkTheme;
    /** -1: not set, 1: the fragment is added ahead of its first selection, else not. */
    private int supportPreloading = -1;
    /** The tab's position in the tab bar, set when the tabs are laid out. */
    private int tmpPos = -1;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * Both -1 and 0 read as false here; only an explicit 1 enables preloading. Callers that must
     * tell unset from off use getSupportPreloading.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    /**
     * tmpPos stays -1 until the layout code assigns a position, so -1 means the tab has not been
     * placed yet.
     */
    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
