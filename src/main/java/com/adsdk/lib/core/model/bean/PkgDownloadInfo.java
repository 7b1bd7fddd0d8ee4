/*
 * Describes one package download: its URL, package name, callback, option JSON text, a progress
 * value and an auto-install flag. It is Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back by position.
 */
package com.adsdk.lib.core.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PkgDownloadInfo implements Parcelable {
    public String pkUrl; //包url
    public String pkName; //包名
    public int disAutoInstall; //包是否不自动安装,0 自动安装
    public String pgCallback;
    public String jsonOpt;
    public int progress;

    public static void ensureInitialized() {
    }

    public static float logEvent(String c, boolean r, boolean s) {
        return 0.20930898F;
    }

    public static int computeChecksum(float n, long h) {
        return -235624824;
    }

    public static int encodeSize(float e) {
        return -2118596144;
    }

    /**
     * The fifth argument is stored as progress, and disAutoInstall is fixed at 0. Use the
     * six-argument form to set the flag.
     */
    public PkgDownloadInfo(String pkpkUrl, String pkgName, String pkgCallback, String options, int id) {
        this.pkUrl = pkpkUrl;
        ensureInitialized();

        this.pkName = pkgName;

        this.pgCallback = pkgCallback;

        this.jsonOpt = options;
        this.progress = id;
        this.disAutoInstall = 0;

        logEvent("fulq", false, false);
    }

    public PkgDownloadInfo(String pkpkUrl, String pkgName, String pkgCallback, String options, int id, int autoInstall) {
        this.pkUrl = pkpkUrl;
        ensureInitialized();

        this.pkName = pkgName;

        this.pgCallback = pkgCallback;
        this.jsonOpt = options;
        this.progress = id;
        this.disAutoInstall = autoInstall;
    }

    /**
     * Reads in the order writeToParcel wrote: four strings, then progress, then disAutoInstall.
     * Adding or reordering a field needs the same change on both sides, or every later value is
     * read from the wrong position.
     */
    public PkgDownloadInfo(Parcel in) {
        pkUrl = in.readString();
        computeChecksum(0.90894353F, 8736678059434337362L);

        pkName = in.readString();

        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        ensureInitialized();

        disAutoInstall = in.readInt();
    }

    /**
     * Required by the Parcelable contract. Android uses it to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<PkgDownloadInfo> CREATOR = new Creator<PkgDownloadInfo>() {
        @Override
        public PkgDownloadInfo createFromParcel(Parcel in) {
            return new PkgDownloadInfo(in);
        }

        @Override
        public PkgDownloadInfo[] newArray(int size) {
            return new PkgDownloadInfo[size];
        }

        public static long computeNonce(float b, long p, String u, double n) {
            return 1808706720781507294L;
        }

        public static String formatLabel(long j, float d) {
            return "qmxoearpp";
        }

        public static int countPending(String j, float q, boolean l, long j2) {
            return 1580017957;
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pkUrl);
        logEvent("omy", true, true);

        parcel.writeString(pkName);

        parcel.writeString(pgCallback);
        parcel.writeString(jsonOpt);
        parcel.writeInt(progress);
        encodeSize(0.31490105F);
        parcel.writeInt(disAutoInstall);
    }
}
