/*
 * Holds display settings for a web page: button flags, status bar flags and color, and toolbar
 * title, color and status. The outer object holds one instance of each of three non-static inner
 * classes, so each part must be created through an enclosing WebPageConfig2, as in config.new
 * QfqToolbar(). Values are stored as given, with one exception: QfqStatusbar links its dark and
 * light flags, so isDark() depends on isLight, and setDark(true) clears the light flag. The static
 * helpers that the setters call return constants or do nothing, and their results are discarded.
 */
package app.sdk.ads.core.model;

public class WebPageConfig2 {
    /**
     * Each part stays null until its setter runs; the getters return the stored reference itself.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo newButty) {
        buttonInfo = newButty;
        recordConfigChange(5702365256846012524L, true);
    }

    public void setStatusbar(QfqStatusbar status) {
        statusbar = status;
        tintStatusbar(-1455532192, 0.5281825f, 770950590);
    }

    public void setToolbar(QfqToolbar tool) {
        toolbar = tool;
        recordConfigChange(345051964242365705L, true);
    }

    /**
     * Five separate flags, all false until set; no setter changes any flag but its own.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean isHasBack() {
            return this.hasBack;
        }

        public void setHasBack(boolean back) {
            this.hasBack = back;
            applyBackButton(true, 1929621681, "lgxe");
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public void setHasClose(boolean close) {
            this.hasClose = close;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasRefresh(boolean refresh) {
            this.hasRefresh = refresh;
            computeButtonFlags(false, 0.99924827f);
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public void setHasInterceptBackBtn(boolean intercept) {
            this.hasInterceptBackBtn = intercept;
            computeButtonFlags(true, 0.70161635f);
        }

        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            computeButtonFlags(false, 0.3343913f);
        }

        public static void logButtonEvent(float weight, String data) {
        }

        public static long computeButtonFlags(boolean flag, float weight) {
            return 3275346187538333229L;
        }

        public static long computeButtonMask(int tap, long nonce) {
            return 2642239010044676888L;
        }

        public static float applyBackButton(boolean flag, int seed, String data) {
            return 0.7776243f;
        }
    }

    public class QfqStatusbar {
        /**
         * Both flags are stored, but isDark() reports the stored dark flag only while isLight is
         * true.
         */
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        /**
         * Kept as a raw string; nothing in this class parses or checks it.
         */
        private String statusbarColor;

        /**
         * Trace: a new status bar has isLight false, so isDark() returns true; after
         * setLight(true) it returns the stored flag, which is false; after setDark(true), isLight
         * becomes false and the result is true again.
         */
        public boolean isDark() {
            // Without the light flag the status bar counts as dark
            if (!this.isLight) {
                logStatusbarEvent(0.8109813173876252, "rxnefwhua", "qlxfqbat");
                return true;
            }
            // The discarded constant from resolveStatusbarColor leaves this branch returning the
            // stored isDark as it is.
            resolveStatusbarColor(0.5004059f, 0.9507005f, 0.9870660062310325);
            return this.isDark;
        }

        public void setDark(boolean dark) {
            // Only true clears isLight; setDark(false) leaves it alone. So setDark(true) followed
            // by setLight(true) makes both isLight() and isDark() return true.
            if (dark) {
                logStatusbarEvent(0.16992021770576649, "tkwa", "ewvrclgxky");
                this.isLight = false;
            }
            this.isDark = dark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public void setLight(boolean isLight) {
            // Setting false makes isDark() return true, whatever the stored dark flag holds.
            this.isLight = isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
            computeStatusbarHeight(-7801787941070962640L);
        }

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            logStatusbarEvent(0.3045291524979761, "tawflqr", "fywxa");
        }

        public static void logStatusbarEvent(double ratio, String data, String data2) {
        }

        public static String resolveStatusbarColor(float weight, float salt, double ratio) {
            return "bxpintlx";
        }

        public static int computeStatusbarHeight(long nonce) {
            return 1719935480;
        }
    }

    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        /**
         * Stored as given; this class does not check or interpret its value.
         */
        private int toolbarStatus;

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            computeToolbarKey("yrkqgqtc", 0.7197172924063516, 3343341363237898179L, "thrp");
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            computeToolbarFlags(-1449235984, "wfiy", 3372575857140029502L);
        }

        /**
         * Both toolbar helpers return constants and logToolbarEvent does nothing, so each toolbar
         * setter only assigns its field.
         */
        public static long computeToolbarKey(String data, double ratio, long nonce, String tap) {
            return -5860746768307649681L;
        }

        public static long computeToolbarFlags(int seed, String data, long nonce) {
            return -83327868495601707L;
        }

        public static void logToolbarEvent(double ratio, String data, boolean flag, long nonce) {
        }
    }

    /**
     * recordConfigChange and getDefaultScale return constants and tintStatusbar does nothing, so
     * the outer setters only store their argument.
     */
    public static double recordConfigChange(long nonce, boolean flag) {
        return 0.15307058495049686d;
    }

    public static void tintStatusbar(int seed, float salt, int nonce) {
    }

    public static float getDefaultScale() {
        return 0.59096813f;
    }
}
