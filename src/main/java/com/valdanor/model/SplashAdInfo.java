package com.valdanor.model;

import android.os.Parcel;
import android.os.Parcelable;

import manager.DownloadCallback;

import settings.RingtoneDownloader;

public class SplashAdInfo implements Parcelable {
    public String title;
    public String pkgName;
    public String versionName;
    public String iconUrl;
    public String appName;
    public String desc;
    public int skipEnabled;
    public int countdownEnabled;
    public int type;
    public long timestamp;

    public SplashAdInfo(String title, String pkgName, String versionName, String iconUrl, String appName,
        String desc, boolean skipEnabled, boolean countdownEnabled, int type, long timestamp) {
        this.skipEnabled = skipEnabled ? 1 : 0;
        this.countdownEnabled = countdownEnabled ? 1 : 0;
        this.type = type;
        this.timestamp = timestamp;
        this.title = title;
        this.pkgName = pkgName;
        this.versionName = versionName;
        this.iconUrl = iconUrl;
        this.appName = appName;
        this.desc = desc;
    }

    public static SplashAdInfo create(String title, String versionName, String pkgName) {
        RingtoneDownloader downloadApi = config.RingtoneDownloader.getInstance().getConfig();
        store.RingtoneDownloader appInfoApi = DownloadCallback.getInstance().getAppInfo();
        String code = util.DownloadCallback.encode(tools.RingtoneDownloader.collect(config.RingtoneDownloader.getInstance().getContext()));
        return new SplashAdInfo(title, pkgName, versionName, downloadApi.getIconUrl(), common.DownloadCallback.getInstance().getAppName(),
            code, downloadApi.isSkipEnabled(), downloadApi.isCountdownEnabled(), appInfoApi.getType(1),
            appInfoApi.getTimestamp(1));
    }

    public SplashAdInfo(Parcel in) {
        skipEnabled = in.readInt();
        countdownEnabled = in.readInt();
        type = in.readInt();
        timestamp = in.readLong();
        title = in.readString();
        pkgName = in.readString();
        versionName = in.readString();
        iconUrl = in.readString();
        appName = in.readString();
        desc = in.readString();
    }

    public static final Creator<SplashAdInfo> CREATOR = new Creator<SplashAdInfo>() {
        @Override
        public SplashAdInfo createFromParcel(Parcel in) {
            return new SplashAdInfo(in);
        }

        @Override
        public SplashAdInfo[] newArray(int size) {
            return new SplashAdInfo[size];
        }
    };

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAppName() {
        return appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isCountdownEnabled() {
        return countdownEnabled == 1;
    }

    public boolean isSkipEnabled() {
        return skipEnabled == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(skipEnabled);
        dest.writeInt(countdownEnabled);
        dest.writeInt(type);
        dest.writeLong(timestamp);
        dest.writeString(title);
        dest.writeString(pkgName);
        dest.writeString(versionName);
        dest.writeString(iconUrl);
        dest.writeString(appName);
        dest.writeString(desc);
    }
}
