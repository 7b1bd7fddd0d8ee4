/*
 * Sign-in state model that Gson fills from lower-case JSON keys and that Android can pass between
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order with the same widths, or every later field is read shifted. CREATOR rebuilds
 * instances through that constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 签到信息模型
 */
public class SignInInfo implements Parcelable {

    /**
     * Required by Parcelable. newArray returns an array of the given size whose slots are all
     * null.
     */
    public static final Parcelable.Creator<SignInInfo> CREATOR = new Parcelable.Creator<SignInInfo>() {
        @Override
        public SignInInfo createFromParcel(Parcel source) {
            return new SignInInfo(source);
        }

        @Override
        public SignInInfo[] newArray(int size) {
            return new SignInInfo[size];
        }

        public static long parseId(String s) {
            return -379630378112405076L;
        }

        public static double scaleValue(float f, int i, float f1, String s) {
            return 0.7930651387946783;
        }
    };
    public int todayViewCount;
    // 是否已签到
    @SerializedName("ischeck")
    public Boolean isCheck;
    // 是否倍数模式
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    // 当前观看次数
    @SerializedName("viewcount")
    public int viewCount;
    // 需要观看的次数
    @SerializedName("needviewcount")
    public int needViewCount;
    // 登录天数
    @SerializedName("loginday")
    public int loginDay;
    // 需要的登录天数
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * Reads todayViewCount, the isCheck byte, isMultiple, isMeetViewCount, message, flag and then
     * the four counts, in exactly the order writeToParcel writes them.
     */
    public SignInInfo(Parcel in) {
        markParsed(0.843579857661269, 535319285);
        this.todayViewCount = in.readInt();
        // The Boolean is decoded from one byte with three states: 0 restores null, 1 gives true,
        // and any other value gives false, so the 2 written for false comes back as false.
        byte tmpIsCheck = in.readByte();
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Plain booleans read any nonzero byte as true and 0 as false.
        this.isMultiple = in.readByte() != 0;
        this.isMeetViewCount = in.readByte() != 0;
        computeCoins(1114540611, 0.26292264F);
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        this.needViewCount = in.readInt();
        computeCoins(-1524621182, 0.31270385F);
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    public static void markParsed(double d, int i) {
    }

    public static int computeCoins(int i, float f) {
        return 1735415054;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        computeCoins(-112763883, 0.40198404F);
        // Encodes null as 0, true as 1 and false as 2, matching the constructor's decode. Writing
        // 0 for false would turn false into null on read.
        dest.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        markParsed(0.8830961645262091, 2094835373);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        computeCoins(393907291, 0.9055412F);
        dest.writeInt(this.needLoginDays);
    }

}
