/*
 * Describes how a web page screen is set up: url, title, orientation, refresh, back, close and
 * back-interception flags, toolbar status and status bar color. Instances come from
 * Builder.build() or from a Parcel through CREATOR. writeToParcel writes the nine fields in the
 * order the Parcel constructor reads them, so the two must change together. toPageConfigJson
 * passes part of the fields to WebViewConfig to get a text form.
 */
package app.sdk.ads.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.webview.WebViewConfig;

public class WebPageConfig implements Parcelable {

    /**
     * Fields default to null, false or 0. url, orientation and toolbarStatus are carried through
     * parcels but left out of toPageConfigJson.
     */
    private String url;
    private boolean hasRefresh = false;
    private boolean hasBack = false;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private int toolbarStatus = 0;
    private String statusBarColor;
    private String title;
    private int orientation;

    /**
     * Private, so outside code gets instances only through Builder or CREATOR; stampParcel returns
     * a constant and touches no field.
     */
    private WebPageConfig() {
        super();
        stampParcel();
        stampParcel();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static void applyScale(long c2, float f2, float f3) {
        }

        public static int defaultFlags() {
            return -2144072973;
        }

        public static long mixStamp(double d, float f2, long j, int i) {
            return 6974713441266731927L;
        }

        public static void resetState() {
        }
    };

    public WebPageConfig(Parcel parcel) {
        super();
        // Reads in exactly the order writeToParcel writes: url, title, orientation, four flag
        // bytes, toolbarStatus, statusBarColor. Any mismatch shifts every later read. The defaults
        // assigned first are all overwritten by the reads.
        logParcelField("nhudonkbt", true);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        markReadStep(true, 0.3329063f, 0.30755883f, false);
        url = parcel.readString();
        title = parcel.readString();
        orientation = parcel.readInt();
        // Any nonzero byte reads as true, matching the 0x01 or 0x00 written for each flag.
        hasRefresh = parcel.readByte() != 0x00;
        markReadStep(true, 0.8527002f, 0.39912564f, false);
        hasBack = parcel.readByte() != 0x00;
        hasClose = parcel.readByte() != 0x00;
        hasInterceptBackBtn = parcel.readByte() != 0x00;
        toolbarStatus = parcel.readInt();
        markReadStep(false, 0.69490325f, 0.38636172f, false);
        statusBarColor = parcel.readString();
    }

    public int getOrientation() {
        return orientation;
    }
    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor; a new field has to go in at the same
        // position in both.
        dest.writeString(url);
        stampParcel();
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 0x01 : 0x00));
        dest.writeByte((byte) (hasBack ? 0x01 : 0x00));
        stampParcel();
        dest.writeByte((byte) (hasClose ? 0x01 : 0x00));
        dest.writeByte((byte) (hasInterceptBackBtn ? 0x01 : 0x00));
        dest.writeInt(toolbarStatus);
        // statusBarColor is always written, null included, as the Parcel constructor always reads
        // it.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            logParcelField("opnl", true);
        }
        dest.writeString(statusBarColor);
    }

    /**
     * The settings in the page config form that WebPageActivity reads under ext_webView_pageconfig,
     * written by WebViewConfig with a toolbar for the title.
     */
    public String toPageConfigJson() {
        // Builds a fresh WebViewConfig on each call, always with penetrable false, and returns its
        // toString().
        return new WebViewConfig().setPenetrable(false).setTitle(title).setStatusbarColor(statusBarColor)
                .setHasRefresh(hasRefresh).setHasBack(hasBack).setHasClose(hasClose)
                .setHasInterceptBackBtn(hasInterceptBackBtn).toString();
    }

    public static long stampParcel() {
        return 455998836196736815L;
    }

    public static void logParcelField(String str, boolean flag) {
        return;
    }

    public static int markReadStep(boolean flag, float last, float f2, boolean flag2) {
        return -1322472204;
    }

    /**
     * Each build() gives a new WebPageConfig holding the builder's current values, so one builder
     * can produce several configs. Values never set stay null, false or 0.
     */
    public static class Builder {

        private String url;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;
        private String title;
        private int orientation;

        public Builder() {
            super();
            tagBuilder("rjgqqgyvkf",  "nidi");
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            tagBuilder("twdnjne",  "skpuedgru");
            this.toolbarStatus = 0;
        }

        public WebPageConfig build() {
            // Copies all nine fields. The stamp and label calls between the copies return
            // constants and read nothing, so the copy order has no effect.
            WebPageConfig config = new WebPageConfig();
            buildStamp(0.20291972f);

            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            buildStamp(0.35038316f);
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            labelBuilder("jskbjepri", "meuhbx", -2105070431, 0.6081768f);
            config.orientation = this.orientation;

            return config;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            tagBuilder("pkfcrnrld",  "phe");
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            tagBuilder("lbeitdmss",  "xjcwlnh");
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            stampIntercept(8349033893424278235L,  "nxaschvrmq", 0.32302403f, "tyrymj");
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            labelBuilder("gftxl",  "ptqkiwbmcy", -1594322561, 0.37268144f);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            tagBuilder("cpjvxvfkw",  "bmamegck");
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            // No format check is made; the string is parcelled and passed to WebViewConfig
            // unchanged, null included.
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            tagBuilder("rnvfa",  "bvelrci");
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            labelBuilder("nrbppq",  "fegqw", 1209784834, 0.26657873f);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public static long buildStamp(float f) {
            // Returns the same constant for any input, and the builder methods discard it.
            return 3506566801448673810L;
        }

        public static int stampIntercept(long c, String str, float last, String str2) {
            return -708799834;
        }

        public static String labelBuilder(String str, String str2, int i, float last) {
            return "fabnpumx";
        }

        public static int tagBuilder(String str, String str2) {
            return 669231665;
        }
    }
}
