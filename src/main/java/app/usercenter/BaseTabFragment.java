/*
 * onCreateView inflates the subclass layout, restores ad gaps and codes through
 * onCreateView(Bundle), builds the menu list, calls initViews, restarts any timer left pending,
 * shows the ads and fetches the task cards. Later visibility changes call showAds again, and the
 * ready and pending flags together with the shared Handler decide whether each ad may load. Menu
 * taps go first to the repository's listener, then to the built-in keys, then to onUnknownAction.
 * The layout must hold views with the ids recyclerView, advertIv as a FrameLayout and taskPnl as a
 * LinearLayout, because the code casts them.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ImageLoader;
import app.feed.MenuItem2;
import app.feed.UrlConfig;
import app.feed.TaskManager;

import app.listener2.UpdateChecker;

import app.ads2.AdHelper;
import app.ads2.ApiResponses;
import app.ads2.UserSession;

import ads.AdSdk;
import ads.BannerAd;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

import app.settings.ui.PermissionListActivity;
import plib.core.common_main.ui.setting.UserSettingActivity;
import app.model.ActionCard;
import app.ads.loader.AdLoaderHelper;
import app.home.AppResources;
import app.usercenter.holder.InfoViewHolder;
import adcache.PageNavigator;

/**
 * Base screen for the user center: a settings-style menu list, up to two promo task cards fetched
 * from the server, and a feed ad plus an interaction ad that are each throttled by their own gap
 * timer. Subclasses supply the layout, the initial menu items and any extra view setup.
 */
public abstract class BaseTabFragment extends QfqBaseFragment {

    /**
     * Each key names both a fragment argument and a saved-state entry, so a caller's arguments
     * must use these exact strings.
     */
    public static final String dialogAdGapTimeKey = "dialogAdGapTime";
    public static final String feedAdGapTimeKey = "feedAdGapTime";
    public static final String feedAdCodeKey = "feedAdCode";
    public static final String interactionAdCodeKey = "interationAdCode";
    /**
     * Set by onCreateView; findViewById and the card callback look views up through it.
     */
    private View rootView;

    /**
     * Reads the current items field on every call, so replacing items and then calling
     * notifyDataSetChanged is enough to refresh the list.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    //测试模式
    private long lastClickTime = 0, clickCount = 0;

    /**
     * Starts empty, so the adapter reports no rows until a list arrives.
     */
    private List<MenuItem2> items = new ArrayList<>();

    /**
     * Milliseconds once onCreateView(Bundle) has run; 0 before.
     */
    private int feedAdGapTime = 0;
    /**
     * Milliseconds, or -1 when the arguments disable the interaction ad.
     */
    private int dialogAdGapTime = 0;

    /**
     * Both start true, so the first showAds after creation may load each ad at once. A ready flag
     * is cleared while its ad is showing or cooling down.
     */
    private boolean feedAdReady = true, dialogAdReady = true;
    /**
     * True from a timer's start until its re-arm. onDestroyView drops the posted callback but not
     * this flag, so the next onCreateView starts the full gap again.
     */
    private boolean feedAdTimerPending = false, dialogAdTimerPending = false;
    /**
     * Chosen in onCreateView(Bundle) from saved state, arguments or fixed defaults.
     */
    private String feedAdCode, interactionAdCode;

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the fragment, and
     * that looper runs the re-arm callbacks.
     */
    private Handler handler = new Handler();

    /**
     * Marks the feed ad as busy and re-arms it after feedAdGapTime milliseconds. With a gap of 0
     * the ready flag is restored on the next message-loop pass.
     */
    private void startFeedAdTimer() {
        doNothing();
        feedAdReady = false;
        feedAdTimerPending = true;
        // Example: with a 60000 ms gap the feed ad may load again 60 s after loadFeed was called,
        // whether or not that load succeeded.
        handler.postDelayed(() -> {
            setFeedAdReady();
        }, feedAdGapTime);
    }

    private void setFeedAdReady() {
        feedAdReady = true;
        feedAdTimerPending = false;
        doNothing();
    }

    /**
     * A negative gap means the interaction ad is switched off: dialogAdReady is left untouched and
     * no re-arm is posted. When arguments carry no gap, onCreateView(Bundle) has already set the
     * flag to false, so the ad then never shows.
     */
    private void startDialogAdTimer() {
        if (dialogAdGapTime < 0) { // means disabled
            doNothing();
            return;
        }
        // Example: with 60000 ms, the interaction ad may show again 60 s after it was dismissed or
        // failed.
        dialogAdReady = false;
        dialogAdTimerPending = true;
        doNothing();
        handler.postDelayed(() -> {
            setDialogAdReady();
        }, dialogAdGapTime);
    }

    private void setDialogAdReady() {
        doNothing();
        dialogAdReady = true;
        dialogAdTimerPending = false;
    }

    /**
     * A null list from the LiveData is ignored so the current menu stays on screen.
     */
    private void updateItems(List<MenuItem2> newItems) {
        doNothing();
        if (newItems == null) {
            return;
        }
        items = newItems;
        // The adapter exists by then, since the observer is registered only after the adapter is
        // built.
        adapter.notifyDataSetChanged();
    }


    /**
     * Inflated without attaching to the container; the result becomes rootView.
     */
    public abstract int getContentLayoutId();

    /**
     * Called once per view creation, before initViews.
     */
    public abstract ArrayList<MenuItem2> getInitialItems();

    /**
     * Runs after the list is set up and before the ads load, so findViewById already works here.
     */
    public abstract void initViews();


    /**
     * Items from getInitialItems win. The shared repository menu is observed only when the
     * subclass returns null or an empty list, and the observer is bound to the view lifecycle.
     */
    private void initRecyclerView() {
        // The repository singleton supplies both the click listener and the fallback menu.
        TaskManager repository = TaskManager.getInstance();
        doNothing();

        // Found inside rootView, which onCreateView set just before calling this.
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated against the parent without attaching, so the row gets the
                // RecyclerView's layout parameters.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(AppResources.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem2 item = items.get(position);
                doNothing();
                holder.bindInfo(item.title, item.iconRes);

                // A subtitle replaces the chevron: the arrow shows only when the subtitle is
                // empty, and the text is cleared so a recycled holder never keeps an old subtitle.
                holder.itemView.findViewById(AppResources.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);

                holder.itemView.setOnClickListener(v -> {
                    // Position and item are captured at bind time and handed to the repository
                    // listener.
                    int index = position;
                    MenuItem2 menuItem2 = item;
                    // A repository listener that returns true consumes the click, and the built-in
                    // handling below is skipped.
                    TaskManager.ItemListener listener = repository.getListener();
                    if (listener != null && listener.onItemSelected(index, menuItem2)) {
                        return;
                    }
                    // Keys are matched as exact strings; a subclass can change this handling only
                    // by replacing the row's click listener in onBindItem.
                    switch (item.key) {
                        case "person":
                            // person opens the bind page; withdraw and beanDetail share the
                            // cashout list.
                            PageNavigator.openBindPage(getActivity());
                            doNothing();
                            break;
                        case "withdraw":
                        case "beanDetail":
                            doNothing();
                            doNothing();
                            PageNavigator.openCashoutList(getActivity());
                            break;
                        case "version":
                            doNothing();
                            // Taps on the version row count as a streak while each comes within
                            // 800 ms of the previous one. A slow tap restarts the count at 1 and
                            // runs an update check. The seventh quick tap opens the debug page and
                            // resets the count.
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                doNothing();
                                clickCount = 1;
                                // The update check runs on the first tap of every streak, so a
                                // single slow tap is enough to trigger it.
                                UpdateChecker.getListener().checkUpdate(getActivity(), true);
                            } else {
                                doNothing();
                                // Example: taps at 0, 300, 600, 900, 1200, 1500 and 1800 ms give
                                // counts 1 to 7; only the first runs the update check and the last
                                // opens the debug page. After the reset to 0, seven further quick
                                // taps are needed, with no update check.
                                clickCount++;
                                if (clickCount == 7) {
                                    doNothing();
                                    clickCount = 0;
                                    PageNavigator.openDebugPage(getActivity());
                                    doNothing();
                                }
                            }
                            doNothing();
                            // Updated on every tap, including the one that opened the debug page.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        case "feedback":
                            PageNavigator.openFeedback(getActivity());
                            break;
                        case "agreement":
                            PageNavigator.openProtocol(getActivity());
                            break;
                        case "privacy":
                            PageNavigator.openPrivacyPolicy(getActivity());
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), UserSettingActivity.class));
                            break;
                        case "permission":
                            // The permission page lists whatever setPermissionItems last stored.
                            startActivity(new Intent(getContext(), PermissionListActivity.class));
                            break;
                        default:
                            // Keys not listed here go to the subclass hook.
                            onUnknownAction(item.key);
                    }
                });
                doNothing();
                // Runs after the default binding, so a subclass can override the subtitle, the
                // arrow or the click listener for this row.
                onBindItem(holder, item);
            }
        };
        doNothing();
        ArrayList<MenuItem2> itemsFromDeriver = getInitialItems();
        doNothing();
        // Subclass items are used once and never replaced by repository updates.
        if (itemsFromDeriver != null && !itemsFromDeriver.isEmpty()) {
            items = itemsFromDeriver;
            adapter.notifyDataSetChanged();
        } else {
            doNothing();
            // A new observer is registered on each view creation, each tied to that view's
            // lifecycle owner.
            repository.getMenuLiveData().observe(getViewLifecycleOwner(), this::updateItems);
        }

        recyclerView.setAdapter(adapter);
        doNothing();
    }


    /**
     * Does nothing by default, so keys with no case above are ignored unless a subclass overrides
     * this.
     */
    public void onUnknownAction(String key) {

    }

    /**
     * Called at the end of every bind; empty by default.
     */
    public void onBindItem(InfoViewHolder holder, MenuItem2 item) {

    }


    /**
     * Looks up views inside the inflated root only, and returns null before onCreateView has run.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }

        doNothing();
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: saved or argument state must be restored before showAds reads the
        // gaps and ad codes, and the list must be built before initViews runs.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        doNothing();
        // Public, so a subclass can override it; without the super call the gaps stay 0 and the ad
        // codes null.
        onCreateView(savedInstanceState);

        initRecyclerView();
        doNothing();
        initViews();
        doNothing();
        // Both flags are false on a fresh fragment, so this matters only when the view is rebuilt
        // while a gap was running.
        if (feedAdTimerPending) {
            startFeedAdTimer();
        }
        if (dialogAdTimerPending) {
            startDialogAdTimer();
        }
        // Runs after the pending timers restart, so an ad whose gap is still running stays
        // blocked.
        showAds();
        loadOtherTabs();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        doNothing();
        if (handler != null) {
            // Drops pending re-arm callbacks so they cannot run against a destroyed view.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        doNothing();
        super.onFragmentVisible(visible);
        if (visible) {
            showAds();
        }
    }

    /**
     * Only logged-in users get the task cards. When the request fails, the panel is left as it is.
     */
    private void loadOtherTabs() {
        if (!UserSession.getInstance().isLogin()) {
            return;
        }
        doNothing();
        JSONObject jsonObject = new JSONObject();
        try {
            // Tells the endpoint which page's tabs to return; the reply is read under the same
            // key.
            jsonObject.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        doNothing();
        AdSdk.getFactoryProvider()
            .request(UrlConfig.getBaseUrl(), "v1/OtherTabs", jsonObject, new ApiResponses.ErrorCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Expects the tabs object under the model object. A response with no model
                        // throws, and the catch below swallows it, so the panel stays unchanged.
                        JSONObject usercenter = response == null ? null : response.optJSONObject("model").optJSONObject("tabs");
                        if (usercenter == null || !usercenter.has("usercenter")) {
                            return;
                        }

                        // The card list is passed to the JSON parser as text.
                        String taskStr = usercenter.opt("usercenter").toString();

                        doNothing();
                        List<ActionCard> listCard = QfqStringUtil.fromJson(taskStr, new TypeToken<ArrayList<ActionCard>>() {
                        }.getType());

                        doNothing();
                        if (listCard == null || listCard.isEmpty()) {
                            return;
                        }

                        // A layout without this id throws on the next line, and the catch below
                        // leaves the panel untouched.
                        LinearLayout taskPnl = (LinearLayout) findViewById(AppResources.id.taskPnl);
                        // Cleared only once a non-empty card list has arrived, so an empty reply
                        // keeps the earlier cards.
                        taskPnl.removeAllViews();
                        doNothing();
                        for (ActionCard item : listCard) {
                            doNothing();
                            // At most two cards are shown. Skipped cards do not count toward the
                            // limit.
                            if (taskPnl.getChildCount() >= 2) {
                                return;
                            }

                            // Cards with action 4 whose package is already installed are skipped.
                            if (item.action == 4 && item.actionSetting != null && AdHelper.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                //已安装
                                continue;
                            }

                            // Inflated with no parent, so the row's root layout parameters are
                            // dropped until addView applies the panel's defaults.
                            View itemView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.layout_usercenter_task_item, null);
                            ((TextView) itemView.findViewById(AppResources.id.titleTv)).setText(item.title);
                            ((TextView) itemView.findViewById(AppResources.id.descTv)).setText(item.desc);

                            TextView taskBtnTv = itemView.findViewById(AppResources.id.moreTv);
                            doNothing();
                            // Action 4 cards get one button label, and every other action gets the
                            // second.
                            taskBtnTv.setText(item.action == 4 ? "下载领取" : "立即查看");
                            doNothing();
                            ImageLoader.loadImage(getActivity(), item.icon, (ImageView) itemView.findViewById(AppResources.id.imageIv));

                            doNothing();
                            // item is the loop variable, captured per card, so each listener acts
                            // on its own card.
                            itemView.setOnClickListener(v -> {
                                if (item.actionSetting == null) {
                                    doNothing();
                                    return;
                                }
                                doNothing();
                                switch (item.action) {
                                    case 4:
                                        doNothing();
                                        // Action 4 hands the card's url and name to
                                        // AdHelper.openAdPage.
                                        AdHelper.openAdPage(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                        doNothing();
                                        break;
                                    case 6:
                                        doNothing();
                                        // Action 6 opens the url in a page titled with the card
                                        // title.
                                        PageNavigator.openPageWithTitle(getActivity(), item.actionSetting.url, item.title);
                                        break;
                                    case 7:
                                        doNothing();
                                        // Action 7 passes the url to AdHelper.reportAction.
                                        AdHelper.reportAction(1, item.actionSetting.url, null, getActivity());
                                        break;
                                }
                                //上报
                                doNothing();
                                // The event is reported even when the action code matches no case
                                // here. It is not reported when actionSetting is null.
                                reportEvent("usercenter_" + item.id, "");
                                doNothing();
                            });

                            doNothing();
                            taskPnl.addView(itemView);
                            doNothing();
                        }
                        doNothing();
                    } catch (Exception e) {
                        // Any failure while parsing or building cards, including a missing model,
                        // ends here; cards added before the failure stay.
                        e.printStackTrace();
                    } finally {
                        doNothing();
                    }
                }

                @Override
                public void onErrorResponse(String error) {

                }
            });
        doNothing();
    }

    private void showAds() {
        doNothing();
        // The visibility is read once, before the guard checks. The interaction ad also needs the
        // fragment to be visible, while the feed ad does not.
        boolean isVisible = this.isVisible;
        try {
            // Called from both view creation and visibility changes, so it must leave quietly when
            // the view or the ad container is missing, or when no user is logged in.
            if (!isAdded() || rootView == null || findViewById(AppResources.id.advertIv) == null || !UserSession.getInstance().isLogin()) {
                doNothing();
                return;
            }
            doNothing();
            if (feedAdReady) {
                // The container is made visible before loading, even though the load may fail.
                FrameLayout advertFl = (FrameLayout) findViewById(AppResources.id.advertIv);
                advertFl.setVisibility(View.VISIBLE);
                // No listener is passed, so this class never learns whether the feed ad loaded.
                AdLoaderHelper.loadFeed(getActivity(), advertFl, feedAdCode, null);
                doNothing();
                startFeedAdTimer();
            }

            doNothing();

            if (isVisible && dialogAdReady) {
                doNothing();
                // Cleared before the load so repeated visibility changes cannot stack ads. The
                // flag is re-armed only on error or dismiss, which makes the gap count from when
                // the ad closes.
                dialogAdReady = false;
                doNothing();
                // Passes the interaction code read at creation; a null code goes through
                // unchanged.
                AdLoaderHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new BannerAd.BannerListener() {
                    // Showing and clicking leave the ad blocked; only onError and onDismiss re-arm
                    // it.
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        doNothing();
                        startDialogAdTimer();
                    }

                    @Override
                    public void onDismiss() {
                        doNothing();
                        startDialogAdTimer();
                    }
                });
            }

        } catch (Exception e) {
            // Any failure in the checks or loads is printed and swallowed, so the lifecycle call
            // that triggered it carries on.
            e.printStackTrace();
        } finally {
            doNothing();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores gaps that are already in milliseconds. The restore path therefore skips the
        // 60-second floor and the seconds-to-ms conversion.
        outState.putInt(feedAdGapTimeKey, feedAdGapTime);
        outState.putInt(dialogAdGapTimeKey, dialogAdGapTime);
        doNothing();
        // Codes are saved as they are, including null.
        outState.putString(feedAdCodeKey, feedAdCode);
        outState.putString(interactionAdCodeKey, interactionAdCode);
        // Only gaps and codes are saved; in a new fragment instance the ready and pending flags
        // start again from their initial values.
        super.onSaveInstanceState(outState);
    }

    /**
     * Restore beats arguments, and arguments beat defaults. Argument gaps are in seconds with a
     * floor of 60. For example, 30 gives 60000 ms and 90 gives 90000 ms. A missing feed gap reads
     * as 0, so it becomes 60000 ms.
     */
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            //do recover
            feedAdGapTime = savedInstanceState.getInt(feedAdGapTimeKey);
            dialogAdGapTime = savedInstanceState.getInt(dialogAdGapTimeKey);
            doNothing();
            feedAdCode = savedInstanceState.getString(feedAdCodeKey);
            interactionAdCode = savedInstanceState.getString(interactionAdCodeKey);
        } else {
            Bundle arguments = getArguments();
            doNothing();
            if (arguments != null) {
                feedAdGapTime = Math.max(arguments.getInt(feedAdGapTimeKey), 60) * 1000;
                // -1 is the marker for the interaction ad being disabled. Any other value,
                // including other negatives, is floored to 60 s.
                dialogAdGapTime = arguments.getInt(dialogAdGapTimeKey, -1);
                doNothing();
                feedAdCode = arguments.getString(feedAdCodeKey);
                // A missing code stays null and goes to the ad loader as it is.
                interactionAdCode = arguments.getString(interactionAdCodeKey);
                doNothing();
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    // Keeps showAds from loading the interaction ad, because nothing sets
                    // dialogAdReady again while the gap is -1.
                    dialogAdReady = false;
                }
            } else {
                doNothing();
                // With no arguments at all, both ads are on, with 60 s gaps and fixed default
                // codes.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;//默认60s
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
        doNothing();
    }


    /**
     * An empty id sends nothing. The server reply and any errors are ignored.
     */
    private void reportEvent(String statisticid, String eventName) {
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }
        doNothing();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statisticid", statisticid);
            // The only caller here passes an empty event name.
            jsonObject.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            doNothing();
        }

        doNothing();
        AdSdk.getFactoryProvider()
            .request(UrlConfig.getBaseUrl(), "home/Recommend2Summary0602", jsonObject, new ApiResponses.ErrorCallback() {
                @Override
                public void onResponse(JSONObject response) {

                }

                @Override
                public void onErrorResponse(String error) {

                }
            });
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String getMarker() {
        return "rymdc";
    }

    /**
     * Returns a fixed constant.
     */
    public static float getTimingRatio() {
        return 0.52844816F;
    }

    /**
     * Ignores seed and level and returns one fixed constant.
     */
    public static float getScaleRatio(long seed, int level) {
        return 0.79759306F;
    }

    /**
     * Has an empty body, so the many calls to it in this class have no effect and can be skipped
     * when tracing behavior.
     */
    public static void doNothing() {

    }
}
