/*
 * Activity shown as a dialog asking the user to turn on notifications, reached only through
 * showIfNeeded. That method skips when notifications are already on or it already asked today, and
 * otherwise reads meta-data keys on the startup InitializationProvider to see which push
 * integration is present. It launches the dialog when the Umeng integration has a non-empty token,
 * or when GeTui has an app id and the remote A/B value is empty or "geTuiTrue". The back key is
 * swallowed, so the dialog closes only through its two buttons. Tapping go opens the system
 * notification settings and then queues the bottom guide hint.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.ads.AdInitManager;

import app.service.ServiceManager;

import app.utils.ChannelUtils;
import app.utils.DateUtils2;
import app.utils.FormatUtils;

import adcache.NotificationHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知栏权限弹窗
 */
public class NotificationPermissionDialog extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getThemeColor() {
        // 透明
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes the back key here as well as in onBackPressed, so neither path closes the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 具备显示条件时显示弹窗, 每天最多询问一次
     */
    public static void showIfNeeded(Context context) {
        if (context == null || NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }

        String todayTime = DateUtils2.getNow("yyyy-MM-dd");
        String lastAskTime = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        // Compares day-precision strings, so the check resets at each new calendar day rather than
        // after 24 hours.
        if (lastAskTime.equals(todayTime)) {
            return;
        }
        //记录最后一次显示的时间
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", todayTime);

        //检查是否接入了推送
        boolean isAccessGeTui = false;
        boolean isAccessUmeng = false;
        try {
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            // If the provider is not declared this throws and is caught below; both flags then
            // stay false and nothing is launched.
            ProviderInfo info = context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle metaDataBundle = info.metaData;
            if (metaDataBundle != null) {
                isAccessGeTui = metaDataBundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                isAccessUmeng = metaDataBundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Umeng is checked first and returns, so when both integrations are present the GeTui A/B
        // lookup is never made.
        if (isAccessUmeng &&
                !TextUtils.isEmpty(AdInitManager.getInstance().getToken2())) {
            //接入了友盟 且已经注册成功
            launch(context);
            return;
        }

        if (isAccessGeTui &&
                !TextUtils.isEmpty(ChannelUtils.getMetaData(context, "GETUI_APPID"))) {
            //接入了个推, 配置了 AppId 才有效
            ServiceManager.getConfigService().getConfig(
                    FormatUtils.parseIntSetting(context, "ABTEST_4_OPEN_GETUI"),
                    abTestValue -> {
                        //空白代表全投放
                        if (TextUtils.isEmpty(abTestValue)
                                || "geTuiTrue".equals(abTestValue)) {
                            // An empty A/B value means every user is targeted; any value other
                            // than "geTuiTrue" suppresses the dialog.
                            launch(context);
                        }
                    }
            );
        }
    }

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::requestPermission);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);
    }

    private void dismiss() {
        finish();
    }

    private void requestPermission() {
        // Settings are opened only while notifications are still off; the dialog finishes in both
        // cases.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openNotificationSettings(this);
            //延迟打开指引
            handler.postDelayed(this::openGuide, 800);
        }

        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

}
