/*
 * Holds the settings for a web-view screen, built by chaining setters that each return the same
 * instance, and turns some of them into JSON through toString. The URL, icon URL and target
 * activity are exposed only through getters and never go into the JSON. Back, refresh,
 * pull-to-refresh and penetrable start on, while close and back-button interception start off; the
 * strings and the target activity start null.
 */
package app.webview;

import org.json.JSONObject;

public class WebViewConfig {
    private String url;
    private boolean penetrable;
    private String iconUrl;
    private String title;
    private String toolbarBgColor;
    private String statusbarColor;
    /**
     * This is the only default set by a field initializer; the other defaults are assigned in the
     * constructor.
     */
    private boolean hasRefresh = true;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;
    private Class targetActivity;

    public WebViewConfig() {
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        hasPullToRefresh = true;
        penetrable = true;
        targetActivity = null;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public Class getTargetActivity() {
        return targetActivity;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    /**
     * Every setter returns this so calls chain, as in new
     * WebViewConfig().setUrl(u).setTitle(t).setPenetrable(false).
     */
    public WebViewConfig setTargetActivity(Class targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public WebViewConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public WebViewConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebViewConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public WebViewConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public WebViewConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebViewConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebViewConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebViewConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public WebViewConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public WebViewConfig setPenetrable(boolean penetrable) {
        this.penetrable = penetrable;
        return this;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasPullToRefresh() {
        return hasPullToRefresh;
    }

    @Override
    public String toString() {
        // Builds a statusbar object with isPenetrable and statusbarColor, plus a buttonInfo object
        // with the five button flags. A toolbar object holding the title and background color is
        // added only when penetrable is false.
        JSONObject result = new JSONObject();
        try {
            {
                // statusbar and toolbar
                final JSONObject toolbarJSON = new JSONObject();
                toolbarJSON.put("isPenetrable", penetrable);
                // org.json removes a key whose value is null, so when no status bar color is set,
                // statusbarColor is left out entirely.
                toolbarJSON.put("statusbarColor", statusbarColor);
                // With the default penetrable true, no toolbar key is written; after
                // setPenetrable(false) with the title "Help" and no color, the result gains
                // toolbar:{title:"Help"}.
                if (!penetrable) {
                    final JSONObject colorsJSON = new JSONObject();
                    colorsJSON.put("title", title);
                    colorsJSON.put("toolbarBgColor", toolbarBgColor);
                    result.put("toolbar", colorsJSON);
                }

                // buttons
                final JSONObject buttonsJSON = new JSONObject();
                buttonsJSON.put("hasRefresh", hasRefresh);
                buttonsJSON.put("hasBack", hasBack);
                buttonsJSON.put("hasClose", hasClose);
                buttonsJSON.put("hasInterceptBackBtn", hasInterceptBackBtn);
                buttonsJSON.put("hasPullToRefresh", hasPullToRefresh);
                // The object built as toolbarJSON is stored under the key statusbar, while the key
                // toolbar holds only the title and background color.
                result.put("statusbar", toolbarJSON);
                result.put("buttonInfo", buttonsJSON);
            }
        } catch (Exception ignored) {
        }
        // Any exception from a put is swallowed, so the string then holds only the keys added
        // before the failure. With defaults and no error, it reads
        // {statusbar:{isPenetrable:true},buttonInfo:{...}}, where buttonInfo has hasRefresh,
        // hasBack and hasPullToRefresh true and hasClose and hasInterceptBackBtn false.
        return result.toString();
    }
}
