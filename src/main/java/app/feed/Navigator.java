/*
 * Plain public fields with no getters. Only isBound adds logic, and every status other than 1, the
 * default 0 included, reads as unbound.
 */
package app.feed;

/**
 * The signed-in member's profile (v1/getuser, and the model of the login answer). status 1 means
 * the WeChat account is bound; primaryKey and secondaryKey then hold its head image and nickname.
 */
public class Navigator {
    public int status;
    public String primaryKey;
    public String secondaryKey;
    public boolean needBind;
    public String bindShareCode;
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

    public boolean isBound() {
        return status == 1;
    }
}
