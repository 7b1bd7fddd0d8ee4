/*
 * Holds one ad slot's identity and descriptive text as a serializable bean. The constructor fills
 * the ad id, channel and render type, and the other fields stay null until their setters run. The
 * constructor and several setters also call static helpers defined below. Each helper returns a
 * fixed value that is discarded and reads or writes no field, so these calls leave the bean
 * exactly as the assignment left it.
 */
package app.sdk.ads.core.model;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adModule;
    private String adModuleName;
    private String desc;
    private String source;
    private String adId;
    private String channel;
    private int renderType;

    public AdInfo(String adId, String channel, int renderType) {
        initLayout(0.7264617858956282d, 0.84985596f);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        computeSlot(true, 654300613);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        markDirty();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markDirty();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDirty();
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        markDirty();
    }

    public void setSource(String source) {
        this.source = source;
        initLayout(0.5559317408711728d, 0.32266653f);
    }

    /**
     * Returns the same constant whatever its arguments are, and setAdId discards it.
     */
    public static int computeSlot(boolean flag, int i) {
        return 2115239572;
    }

    public static int initLayout(double d, float f) {
        return -1841889382;
    }

    public static void noopTrack(double d, boolean fromQfq, boolean z) {
    }

    /**
     * Returns true every time without looking at any instance, since it is static and reads no
     * state.
     */
    public static boolean isValid() {
        return true;
    }

    public static int markDirty() {
        return 291213923;
    }
}
