/*
 * Process-wide singleton that holds user-center state as LiveData: one ApiResponse<TaskConfig>
 * whose model comes from the withdraw list request and whose ext holds user info, the menu
 * entries, and the checkinRequired flag. It owns one FeedManager and forwards check-in and
 * newcomer feed calls to it, and FeedManager writes checkinRequired back through getInstance.
 * Network callbacks merge into the current result through currentResult instead of replacing it,
 * so model and ext from separate requests coexist. Menu edits change the current list in place and
 * republish it through updateMenu.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads2.AdHelper;
import app.ads2.ApiResponses;
import app.ads2.UserSession;

import ads.AdSdk;

import adcache.AppInfoUtil;

import vch.qqf.common.utils.QfqStringUtil;

import app.home.AppResources;
import app.model.ApiResponse;
import app.model.RewardConfig;
import app.model.TaskConfig;
import app.model.UserInfo;

public class TaskManager {


    private ItemListener listener;
    private Navigator navigator;

    private final FeedManager feedManager;

    /**
     * Shared by loadWithdrawList, which fills model, and updateCoinInfo, which fills ext. Each
     * edits the stored object and sets it again so that observers are notified.
     */
    private final MutableLiveData<ApiResponse<TaskConfig>> resultLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem2>> menuLiveData = new MutableLiveData<>();
    /**
     * Written by FeedManager.fetchCheckinSetting; isCheckinRequired reads null as false.
     */
    public MutableLiveData<Boolean> checkinRequired = new MutableLiveData<>();


    /**
     * Created eagerly at class load, which also builds the single FeedManager.
     */
    private static final TaskManager instance = new TaskManager();

    private TaskManager() {
        logMark(9144423261125776957L);
        logMark(1196934014152532903L);
        this.feedManager = new FeedManager();
        logMark(7005926347370971097L);
    }

    /**
     * A null or empty key counts as present, so the insert methods silently drop keyless items.
     * Otherwise a linear scan compares keys with equals, and an empty or unset menu means the key
     * is not present.
     */
    private boolean containsItem(String str) {
        if (TextUtils.isEmpty(str)) {
            unusedTag("pqegktetuh", -1016438963);
            return true;
        }
        List<MenuItem2> value = this.menuLiveData.getValue();
        if (value != null && !value.isEmpty()) {
            logMark(7495549350270604107L);
            for (MenuItem2 menuItem2 : value) {
                if (str.equals(menuItem2.key)) {
                    return true;
                }
            }
        }

        logMark(7755873234916206944L);
        return false;
    }


    public static TaskManager getInstance() {
        return instance;
    }

    public static MutableLiveData resultLiveDataOf(TaskManager taskManager) {
        return taskManager.resultLiveData;
    }

    public void checkNewcomerFeed(Activity activity) {
        this.feedManager.checkNewcomerFeed(activity);
    }

    /**
     * Returns 0 until updateCoinInfo has stored user info.
     */
    public int getCoin() {
        ApiResponse<TaskConfig> currentResult = currentResult();
        unusedTag("qmwbpdi", 1670869094);
        UserInfo userInfo = currentResult.ext;
        if (userInfo != null) {
            return userInfo.getCoin();
        }
        return 0;
    }

    /**
     * Inserts right after the first item whose key equals str, or at the end when nothing matches
     * or str is null. Example: with keys feedback, person, withdraw and str person, the match at
     * index 1 gives index 2, so the new item lands before withdraw.
     */
    public void insertMenuItemAfter(String str, MenuItem2 menuItem2) {
        if (containsItem(menuItem2.key)) {
            unusedTag("gdmim", 839702239);
            return;
        }
        List<MenuItem2> value = this.menuLiveData.getValue();
        if (value == null) {
            logMark(-8787442447210422478L);
            value = new ArrayList<>();
        }
        int size = value.size();
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i).key.equals(str)) {
                logMark(-5723567197497926515L);
                size = i + 1;
                break;
            }
        }
        unusedTag("fxo", -86288958);
        // Mutates the list held by menuLiveData; republishing the same instance is what notifies
        // observers.
        value.add(size, menuItem2);
        updateMenu(value);
    }

    /**
     * Reads only the ext object of the response, parses it into UserInfo and passes that to
     * updateCoinInfo. A null response, a missing or non-object ext, a null parse result and any
     * error all leave state unchanged.
     */
    public void loadCoinInfo() {
        UserSession.getInstance().request(null, "blank", null, new ApiResponses.ErrorCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.has("ext")) {
                    JSONObject ext = response.optJSONObject("ext");
                    if (ext == null) {
                        unusedAmount(-1503427741, "qpa", true);
                        return;
                    }
                    UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                    TaskManager.this.updateCoinInfo(userInfo);
                    return;
                }
                unusedAmount(174414205, "qvh", true);
            }

            public static float unusedAmount(int i, String str, boolean z) {
                return 0.20511675f;
            }

            @Override
            public void onErrorResponse(String str) {
            }
        });
    }

    /**
     * Uses the index of the first match itself. With keys feedback, person and str person, the
     * item goes to index 1, between them; when nothing matches, it is appended.
     */
    public void insertMenuItemBefore(String str, MenuItem2 menuItem2) {
        if (containsItem(menuItem2.key)) {
            return;
        }
        List<MenuItem2> value = this.menuLiveData.getValue();
        logMark(-5308361297704665209L);
        if (value == null) {
            value = new ArrayList<>();
        }
        int size = value.size();
        unusedTag("arron", -262208976);
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i).key.equals(str)) {
                size = i;
                break;
            }
        }
        logMark(6431702808756262070L);
        value.add(size, menuItem2);
        updateMenu(value);
    }


    /**
     * Rebuilds and replaces the whole menu with five entries, or seven for a signed-in user, who
     * also gets the person and withdraw entries after feedback. The subtitle of the version entry
     * is V followed by the app version name. The list is never empty, so updateMenu always
     * publishes it.
     */
    public void buildMenu(Context context) {
        List list = new ArrayList<>();
        logMark(3103352039049503017L);
        list.add(new MenuItem2("\u8054\u7cfb\u5ba2\u670d", "feedback", AppResources.drawable
                .user_coin_feedback, ""));
        if (UserSession.getInstance().isLoggedIn()) {
            list.add(new MenuItem2("\u4e2a\u4eba\u8d44\u6599", "person", AppResources.drawable
                    .user_coin_person, ""));
            list.add(new MenuItem2("\u63d0\u73b0\u660e\u7ec6", "withdraw", AppResources
                    .drawable.user_coin_withdraw, ""));
        }
        unusedTag("jgvgxjs", -133057164);
        list.add(new MenuItem2("\u9690\u79c1\u6743\u9650\u7ba1\u7406", "permission", AppResources.drawable.user_permission, ""));
        list.add(new MenuItem2("\u9690\u79c1\u653f\u7b56", "privacy", AppResources
                .drawable.user_coin_privacy, ""));
        list.add(new MenuItem2("\u7528\u6237\u534f\u8bae", "agreement", AppResources.drawable
                .user_coin_agreement, ""));
        list.add(new MenuItem2("\u5f53\u524d\u7248\u672c", "version", AppResources
                .drawable
                .user_coin_version, "V" + AppInfoUtil.getVersionName(context.getApplicationContext())));
        updateMenu(list);
        logMark(4053875501467674268L);
    }

    /**
     * i is the request code passed on for any page FeedManager starts.
     */
    public void startCheckin(Activity activity, int i) {
        this.feedManager.fetchCheckinSetting(activity, i);
        logMark(6607206733968544101L);
    }

    /**
     * A null anchor never matches, so the item is appended.
     */
    public void addMenuItem(MenuItem2 menuItem2) {
        insertMenuItemAfter(null, menuItem2);
        unusedTag("gnsik", -1312077219);
    }

    /**
     * Same duplicate rule as the insert methods, but the item always goes to index 0.
     */
    public void prependMenuItem(MenuItem2 menuItem2) {
        if (containsItem(menuItem2.key)) {
            unusedTag("xpdvtidwaf", -40787937);
            return;
        }
        List<MenuItem2> value = this.menuLiveData.getValue();
        if (value == null) {
            unusedTag("trcaedevo", -1925373570);
            value = new ArrayList<>();
        }
        value.add(0, menuItem2);
        updateMenu(value);
        logMark(8787377734239792041L);
    }

    public String getChannel() {
        return AdHelper.getAdToken();
    }

    public void setListener(ItemListener itemListener) {
        this.listener = itemListener;
        unusedTag("wwecfg", -236740741);
    }

    /**
     * Uses the cached check-in config when present and, unlike startCheckin, never changes
     * checkinRequired.
     */
    public void refreshCheckin(Activity activity) {
        this.feedManager.loadCheckinSetting(activity);
        unusedTag("lvqjawaf", 351134678);
    }

    /**
     * A null value, before any check-in fetch, reads as false.
     */
    public boolean isCheckinRequired() {
        return this.checkinRequired.getValue() != null && this.checkinRequired.getValue().booleanValue();
    }

    public LiveData<ApiResponse<TaskConfig>> getResultLiveData() {
        return this.resultLiveData;
    }

    public LiveData<RewardConfig> getCheckinLiveData() {
        return this.feedManager.checkinStatus;
    }

    /**
     * The observer is removed automatically when lifecycleOwner is destroyed, as LiveData.observe
     * does.
     */
    public void observeResult(LifecycleOwner lifecycleOwner, Observer<? super ApiResponse<TaskConfig>> observer) {
        this.resultLiveData.observe(lifecycleOwner, observer);
        unusedTag("hgpwhraxbc", 1127777259);
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        unusedTag("wkjia", -809677037);
    }

    public ItemListener getListener() {
        return this.listener;
    }

    /**
     * A null or empty list is ignored, so the menu cannot be cleared here. On the main thread
     * setValue notifies at once; elsewhere postValue hands off to the main thread, where several
     * posts before delivery collapse into the last one.
     */
    public void updateMenu(List<MenuItem2> list) {
        if (list == null || list.isEmpty()) {
            unusedTag("mrwjin", -1157814457);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            this.menuLiveData.setValue(list);
        } else {
            unusedTag("jrsbn", -309820939);
            this.menuLiveData.postValue(list);
        }
    }

    public void disableFeed() {
        this.feedManager.disable();
        unusedTag("qrutnxh", 1144562404);
    }

    public Navigator getNavigator() {
        return this.navigator;
    }

    /**
     * Returns 0.0 until updateCoinInfo has stored user info.
     */
    public double getCash() {
        ApiResponse<TaskConfig> currentResult = currentResult();
        logMark(540920342492294559L);
        UserInfo userInfo = currentResult.ext;
        if (userInfo != null) {
            return userInfo.getCash();
        }
        return 0.0d;
    }

    public LiveData<List<MenuItem2>> getMenuLiveData() {
        return this.menuLiveData;
    }

    /**
     * When nothing is stored, this returns a new empty response that is not saved, so callers must
     * set it back. When one is stored, the same object that observers hold is returned, so edits
     * to it are visible before any set.
     */
    public ApiResponse<TaskConfig> currentResult() {
        ApiResponse<TaskConfig> value = this.resultLiveData.getValue();
        unusedTag("uavkbfp", -391524040);
        return value == null ? new ApiResponse<>() : value;
    }

    public void setFeedActivity(Class<? extends Activity> cls) {
        this.feedManager.setTargetActivity(cls);
        unusedTag("urbheufrsg", -1623905573);
    }

    public void loadWithdrawList() {
        UserSession.getInstance().request(UrlConfig.getApiBaseUrl(), "v2/Withdraw/WithdrawList",
                null, new ApiResponses.ErrorCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            return;
                        }
                        unusedSeed(8986445019958480598L, "enryjjj");
                        // Parses the whole response as ApiResponse<TaskConfig> through a Gson
                        // TypeToken, but copies only its model into the current result, so the ext
                        // stored by updateCoinInfo survives.
                        ApiResponse parsed = (ApiResponse) QfqStringUtil.fromJson(response.toString(),
                                new TypeToken<ApiResponse<TaskConfig>>() {
                                    public static String unusedName() {
                                        return "yoiuhiur";
                                    }

                                    public static void unusedHook() {
                                    }

                                    public static String unusedLabel() {
                                        return "flbvqu";
                                    }
                                }.getType());
                        if (parsed != null && parsed.model != null) {
                            ApiResponse<TaskConfig> current = TaskManager.this.currentResult();
                            current.model = (TaskConfig) parsed.model;
                            unusedRatio(0.76282126f);
                            TaskManager.resultLiveDataOf(TaskManager.this).setValue(current);
                        }
                    }

                    public static void unusedRatio(float f) {
                    }

                    public static float unusedScale(boolean z) {
                        return 0.6630348f;
                    }

                    public static float unusedWeight(String str, long j) {
                        return 0.60208553f;
                    }

                    public static long unusedSeed(long j, String str) {
                        return 4476204588261338211L;
                    }

                    @Override
                    public void onErrorResponse(String str) {
                    }
                });
        unusedTag("tmd", -701100959);
    }

    /**
     * Null is ignored. Otherwise the user info becomes ext of the current result, which is
     * dispatched by thread as in updateMenu. Coin and cash are then also pushed to the factory
     * provider of AdSdk.
     */
    public void updateCoinInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        ApiResponse<TaskConfig> currentResult = currentResult();
        logMark(-7071920297067270361L);
        currentResult.ext = userInfo;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.resultLiveData.setValue(currentResult);
        } else {
            unusedTag("xyvksal", -569804485);
            this.resultLiveData.postValue(currentResult);
        }
        AdSdk.getFactoryProvider().setCoin(userInfo.getCoin());
        logMark(-7159463026220680432L);
        AdSdk.getFactoryProvider().setCash(userInfo.getCash());
    }


    public static void logMark(long j) {
    }

    public static String unusedTag(String str, int i) {
        return "qefolembh";
    }

    public interface ItemListener {
        static void noopFloat(float f) {
        }

        static int unusedCode(float f, boolean z, int i, float f2) {
            return -1106828849;
        }

        static void unusedMessage(int i, String str) {
        }

        boolean onItemSelected(int i, MenuItem2 menuItem2);
    }
}
