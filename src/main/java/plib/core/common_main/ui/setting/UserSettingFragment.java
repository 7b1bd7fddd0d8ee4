/*
 * Settings screen listing five rows in a RecyclerView. loadItems fills settingItems, the adapter
 * binds each row from that list, and taps on ordinary rows are routed by key through
 * handleItemAction. The version row is special: the first tap of a series checks for updates, and
 * seven quick taps open the debug page. Seven quick taps on the logo likewise open the debug info
 * screen.
 */
package plib.core.common_main.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.common_main.R;

import app.feed.MenuItem2;

import app.listener2.UpdateChecker;

import adcache.PageNavigator;

import app.usercenter.holder.InfoViewHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.debuginfo.DebugInfoActivity;
import app.settings.ui.PermissionListActivity;

/**
 * 设置
 */
public class UserSettingFragment extends BaseFragment {

    /**
     * The adapter reads this field directly, so it must be filled before the adapter asks for its
     * count; setupRecyclerView calls loadItems first for that reason.
     */
    public ArrayList<MenuItem2> settingItems;


    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView( Bundle savedInstanceState) {
        setupRecyclerView();

        ImageView logoIv = findViewById(R.id.iv_logo);
        logoIv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));

        // Fires only after seven consecutive taps, each within 800 ms of the one before.
        logoIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }
        });

    }

    private void setupRecyclerView() {
        // 加载数据
        loadItems();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false);
                return new InfoViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                // position indexes settingItems in the order loadItems added the rows.
                MenuItem2 itemData = settingItems.get(position);
                holder.bindInfo(itemData.title, itemData.iconRes);
                // The arrow and the subtitle are exclusive: a row with an empty subtitle shows the
                // arrow and blank text, while the version row shows its "V"-prefixed version text
                // and no arrow.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(itemData.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(itemData.subtitle) ? "" : itemData.subtitle);
                if ("version".equals(itemData.key)) {
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // Only the first tap of a series checks for updates, so continuing
                            // toward the seventh tap does not repeat the check.
                            if (triggerCount == 1) {
                                // 检查更新
                                UpdateChecker.getListener().checkUpdate(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            PageNavigator.openDebugPage(getActivity());
                        }
                    });
                } else {
                    // Every row but version goes through handleItemAction; the boolean it returns
                    // is ignored here.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(itemData);
                    });
                }
            }

            private void onItemClick(MenuItem2 itemData) {
                handleItemAction(itemData.key);
            }

            @Override
            public int getItemCount() {
                return settingItems.size();
            }
        });
    }

    /**
     * 处理菜单项的点击事件
     */
    public boolean  handleItemAction(String key) {

        // Returns true when the key opens a page; "version" and unknown keys fall through to
        // false. The key must not be null, since switching on a null String throws.
        switch (key) {
            case "feedback":// 意见反馈
                PageNavigator.openFeedback(getActivity());
                return true;
            case "permission"://隐私权限管理
                Intent intent = new Intent(getContext(), PermissionListActivity.class);
                startActivity(intent);
                return true;
            case "privacy"://隐私政策
                PageNavigator.openPrivacyProtocol(getActivity());
                return true;
            case "agreement"://用户协议
                PageNavigator.openProtocol(getActivity());
                return true;
        }
        return false;
    }

    public void loadItems() {
        // Builds a new list on each call; the adapter reads the field, so a later call is seen on
        // the next bind, but nothing here notifies the adapter of the change.
        settingItems = new ArrayList<>();
        settingItems.add(new MenuItem2("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // The version subtitle is built from the installed version name, which is why this row
        // shows text instead of an arrow.
        settingItems.add(new MenuItem2("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new MenuItem2("隐私权限管理", "permission", R.drawable.user_permission, ""));
        settingItems.add(new MenuItem2("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        settingItems.add(new MenuItem2("用户协议", "agreement", R.drawable.user_coin_agreement, ""));

    }


}
