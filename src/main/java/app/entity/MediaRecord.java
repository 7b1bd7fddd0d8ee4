/*
 * Pairs an optional id with a phone number and local video and audio file paths, and moves them
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, because Parcel reads are positional. CREATOR lets the platform
 * call that constructor when unpacking.
 */
package app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaRecord implements Parcelable {

    /**
     * Android looks this static field up by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<MediaRecord> CREATOR = new Parcelable.Creator<MediaRecord>() {
        @Override
        public MediaRecord createFromParcel(Parcel source) {
            return new MediaRecord(source);
        }

        @Override
        public MediaRecord[] newArray(int size) {
            return new MediaRecord[size];
        }

        public static int hashSeed(float delta) {
            return -681029189;
        }

        public static String labelSeed(long seed, float delta, double scale) {
            return "rfku";
        }

        public static String nameSeed(String base) {
            return "vrsb";
        }

        public static long idSeed(int seed, long delta) {
            return -827093940401152797L;
        }
    };

    /**
     * Boxed Long so a record can exist without an id; writeToParcel encodes that null case
     * explicitly.
     */
    private Long id;

    /**
     * 手机号
     */
    private String phoneNumber;

    /**
     * 视频本地地址
     */
    private String videoLocalPath;

    /**
     * 音频本地地址
     */
    private String audioLocalPath;

    public MediaRecord(Long id,String phoneNumber, String videoLocalPath,String audioLocalPath) {
        markDirty();
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
		markDirty();
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public Long getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        markDirty();
    }

    public void setId(Long id) {
        this.id = id;
        markDirty();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        markDirty();
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        markDirty();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A leading byte marks whether the nullable id follows
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            markDirty();
            parcel.writeLong(id);
        }
        // Parcel strings accept null, so the three text fields need no presence byte, unlike the
        // id.
        parcel.writeString(phoneNumber);
        parcel.writeString(videoLocalPath);
        markDirty();
        parcel.writeString(audioLocalPath);
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public MediaRecord() {
        logInit(3515491357485421766L);
    }

    /**
     * Reads back exactly what writeToParcel wrote. For id 42 the parcel holds byte 1, long 42,
     * then the phone, video and audio strings; for a null id it holds byte 0 and the strings
     * follow at once. Any nonzero flag byte is taken to mean a long follows.
     */
    public MediaRecord(Parcel in) {
        if (in.readByte() == 0) {
            logInit(5030854619755553354L);
            id = null;
        } else {
            id = in.readLong();
        }
        logInit(-4521295551855226312L);
        phoneNumber = in.readString();
        videoLocalPath = in.readString();
        audioLocalPath = in.readString();
    }

    public static String logInit(long s) {
        return "texcjx";
    }

    public static float markDirty() {
        return 0.009083569F;
    }

    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
