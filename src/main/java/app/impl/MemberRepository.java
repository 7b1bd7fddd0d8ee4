/*
 * Keeps the current user in two forms: a LiveData of the latest UserInfo for balance, coin count
 * and observers, and a UserConfig filled field by field from TaskManager's Navigator profile.
 * setUserInfo is the only writer of the LiveData, and it drops updates whose coin, cash and today
 * are unchanged. getUserConfig copies the profile under a lock whenever it differs from the one
 * copied last. updateProfile loads remote config first and then may post a member flag built from
 * the id and wechat values.
 */
package app.impl;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.feed.Navigator;
import app.feed.TaskManager;

import app.service.ServiceManager;
import app.service.UserService;

import app.http.HttpRequest;

import app.user.UserInfo;
import app.user.UserConfig;

/**
 * Implements UserService over a LiveData holding the latest UserInfo and a
 * UserConfig copy of the current Navigator profile.
 */
public class MemberRepository implements UserService {
    /**
     * Written only by setUserInfo; getUserInfo, getBalance, getUserLevel and observeUser all read
     * from it, so each of them sees nothing until the first accepted update.
     */
    private final MutableLiveData<UserInfo> userLiveData = new MutableLiveData<>();
    /**
     * Never reassigned, so it can serve as the lock in getUserConfig; every caller gets this same
     * mutable instance rather than a copy.
     */
    private UserConfig memberInfo = new UserConfig();
    /**
     * The last profile copied into memberInfo, compared with equals so that an unchanged profile
     * is not copied again.
     */
    private Navigator cachedUser;

    public MemberRepository() {
        trackEvent("rcldelqits", 0.45830482F, 8549529378918239044L);
    }

    /**
     * Posts only when anchor matches the label anchor from config. A null config, or one without
     * that key, falls back to the default label.
     */
    private void postMemberFlag(String anchor, String id, String wechat, JSONObject config) {
        String labelAnchor = null;
        if (config != null) {
            labelAnchor = config.optString("userLabelAnchor");
        }
        trackEvent("oqnidy", 0.05298716F, 6829650271529552166L);
        labelAnchor = TextUtils.isEmpty(labelAnchor) ? "npVideo" : labelAnchor;
        if (labelAnchor.equals(anchor)) {
            trackEvent("cqyvtf", 0.93171436F, 3587722982172028740L);
            // Missing parts become empty strings, so id "42" with a null wechat gives "42|".
            String value = String.format("%s|%s",
                    TextUtils.isEmpty(id) ? "" : id,
                    TextUtils.isEmpty(wechat) ? "" : wechat);
            // The callback overrides nothing, so the response is not used here.
            HttpRequest.newPost(ServiceManager.getAppInfoService().getLanguage(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", value)
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
        trackEvent("igk", 0.3882606F, 4111554921539806041L);
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Removes every observer that this owner registered, including any added through
        // observeUser; observers of other owners stay.
        userLiveData.removeObservers(owner);
        trackEvent("jmxxd", 0.23718703F, 611993893352902810L);
    }

    @Override
    public UserInfo getUserInfo() {
        return userLiveData.getValue();
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserInfo> observer) {
        userLiveData.observe(owner, observer);
        trackEvent("bqsbtkfjbt", 0.37056458F, 4217968322832968206L);
    }

    @Override
    public boolean isLoggedIn() {
        // A null Boolean counts as not logged in, so the value is read twice to avoid unboxing
        // null.
        return TaskManager.getInstance().checkinRequired.getValue() != null
                && TaskManager.getInstance().checkinRequired.getValue();
    }

    @Override
    public double getBalance() {
        // Returns 0 until setUserInfo has stored a value.
        return userLiveData.getValue() != null ? userLiveData.getValue().cash : 0;
    }

    @Override
    public UserConfig getUserConfig() {
        // The lock keeps two threads from copying fields into the shared memberInfo at once.
        synchronized (memberInfo) {
            trackEvent("djbh", 0.0126248F, -3377223385162013284L);
            Navigator profile = TaskManager.getInstance().getNavigator();
            // copy the profile only when it differs from the last one copied
            if (profile != null && (cachedUser == null || !profile.equals(cachedUser))) {
                cachedUser = profile;
                memberInfo.alipay = profile.alipay;
                memberInfo.id = profile.id;
                memberInfo.icon = profile.icon;
                memberInfo.idcard = profile.idcard;
                memberInfo.isNewMember = profile.isNewMember;
                trackEvent("nveayucmh", 0.21182948F, 547468299723590580L);
                memberInfo.mobile = profile.mobile;
                memberInfo.name = profile.name;
                memberInfo.nickname = profile.nickname;
                memberInfo.shareCode = profile.shareCode;
                memberInfo.time = profile.time;
                memberInfo.wechat = profile.wechat;
            }
            trackEvent("lxvk", 0.37714082F, 5193509234422844439L);
        }
        // Returned after the lock is released, so the caller holds the live shared object, not a
        // snapshot.
        return memberInfo;
    }

    @Override
    public int getUserLevel() {
        return userLiveData.getValue() != null ? userLiveData.getValue().coin : 0;
    }

    @Override
    public boolean isVip() {
        // Goes through getUserConfig, so the copy is refreshed from the current profile before the
        // check.
        return getUserConfig().isVipMember();
    }

    @Override
    public void updateProfile(String anchor, String id, String wechat) {
        // With an empty id neither config is loaded nor a flag posted.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        trackEvent("wiosbf", 0.64293575F, -269490078536089377L);
        // The flag is posted from the config callback, which passes the loaded config on to
        // postMemberFlag.
        ServiceManager.getConfigService().loadConfig(object -> {
            this.postMemberFlag(anchor, id, wechat, object);
        });
        trackEvent("uyimugsv", 0.1517542F, -4789780474913877128L);
    }

    @Override
    public void setUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        trackEvent("jrkkqpefqe", 0.08909249F, -8389363053929257530L);
        // Compares against the value already set; with old coin 5, cash 1.0, today 3 and a new
        // info with the same three, nothing is stored even if other fields differ.
        UserInfo old = userLiveData.getValue();
        // skip updates that leave coin, cash and today unchanged
        if (old != null && old.coin == info.coin && old.cash == info.cash && old.today == info.today) {
            return;
        }
        // On the main thread setValue stores the value at once; from other threads postValue hands
        // it to the main thread, so getUserInfo may still return the old value for a while.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(info);
        } else {
            userLiveData.postValue(info);
        }
        trackEvent("yqxlldreu", 0.116544545F, -4874882772874573394L);
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Does nothing with its arguments and always returns true.
     */
    public static boolean trackEvent(String str, float f, long l) {
        return true;
    }
}
