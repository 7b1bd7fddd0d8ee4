/*
 * Serializable user record holding a coin balance, an id, a new-member flag and a registration
 * time, exposed through plain getters and setters. The setters for coin, id and registration time
 * also call logChange, which returns a constant and changes no field.
 */
package app.sdk.ads.core.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * The Date is stored and returned as the same object, so a caller that mutates it also changes
     * this record. It is null until setRegistTime runs.
     */
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        logChange(0.5200570374579901d, false, "hwu", "eigax");
    }

    public void setId(String id) {
        this.id = id;
        logChange(0.7072637880833501d, true, "tqrf", "dcpngop");
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        logChange(0.048157651754261566d, false, "nqw", "lxr");
    }

    public static float defaultRate() {
        return 0.543038f;
    }

    public static float logChange(double delta, boolean flag, String prefix, String suffix) {
        return 0.5324432f;
    }

    public static int pickCode(String first, String second, int code) {
        return 209894396;
    }
}
