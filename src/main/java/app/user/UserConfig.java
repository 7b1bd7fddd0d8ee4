/*
 * Plain public fields with no checks; isVipMember just reads vipMember, and both booleans default
 * to false.
 */
package app.user;

/**
 * The member's profile as the user service hands it out, copied from the signed-in profile.
 */
public class UserConfig {
    public String alipay;
    public String id;
    public String icon;
    public String idcard;
    public boolean isNewMember;
    public String mobile;
    public String name;
    public String nickname;
    public String shareCode;
    public String time;
    public String wechat;
    public boolean vipMember;

    public boolean isVipMember() {
        return vipMember;
    }
}
