/*
 * Carries five strings, action, title, content, item0 and item1, and can pass between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享的内容
 */
public class ShareContent implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ShareContent() {
        traceShareRate(0.660163207070195, -1943762224, 0.8463495028111917, 6312470575581881455L);
    }

    /**
     * The read order must match writeToParcel exactly; swapping two reads would put values into
     * the wrong fields without raising any error. The traceShareKey calls return constants and do
     * not touch the parcel.
     */
    public ShareContent(Parcel in) {
        traceShareKey("xbvgtdpgx", 0.8300074407726806, "feif");
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        traceShareKey("lpxjcqi", 0.1250819008292039, "efvorbnyui");
        item1 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        traceShareKey("wedwqtsx", 0.060529997147414694, "met");
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        traceShareWeight();
    }

    @Override
    public int describeContents() {
        // Zero, because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android uses this field to rebuild single instances and arrays; its extra static methods
     * return constants.
     */
    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel in) {
            return new ShareContent(in);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }

        public static long traceShareCount(float max, String message, long code, float ratio) {
            return -7111543032918813164L;
        }

        public static String traceShareText(double value) {
            return "nblwm";
        }

        public static void traceShare(boolean condition, double value, boolean state, long code) {
        }

        public static long traceShareTag(double value, float max, String message) {
            return 1344189004351626172L;
        }
    };

    public static float traceShareRate(double value, int max, double ratio, long code) {
        return 0.68480706f;
    }

    public static double traceShareWeight() {
        return 0.9097376695117501;
    }

    public static long traceShareKey(String message, double value, String text) {
        return 6318852881066234473L;
    }

    public static boolean traceShareFlag(float max, double value, float ratio) {
        return true;
    }
}
