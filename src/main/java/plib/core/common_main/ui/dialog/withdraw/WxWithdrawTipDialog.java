/*
 * Dialog-styled activity that asks the user to confirm a withdrawal through a chosen channel
 * (wechat, alipay or xcx) and reports the outcome to a caller-supplied callback. start() stores
 * the callback in the static callbackRegistry under its hash code and passes that key as an extra.
 * initData reads the key back, fills the texts and button style for the channel, and wires the
 * buttons. Confirming checks consent where it is required, calls loginWithPlatform with a
 * channel-specific type code and finishes at once; the result arrives later through the stored
 * callback. Back is swallowed, so the two buttons are the only exits.
 */
package plib.core.common_main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.utils.ChannelUtils;

import app.service.ServiceManager;

import app.ads3.ToastUtils2;
import adcache.PageNavigator;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.privacy.splash.PrivacyActivity;

public class WxWithdrawTipDialog extends BaseActivity {


    /**
     * Non-null after initData, because an absent or empty extra becomes "wechat"; both switch
     * statements depend on this, since switching on a null String throws.
     */
    private String withdrawType;
    /**
     * Null when start() was given no callback.
     */
    private String listenKey;
    /**
     * Kept on the instance, so the result lambda in onConfirmClick can still reach it after
     * onDestroy removes the registry entry.
     */
    private WithdrawCallback callback;
    /**
     * Callbacks cannot travel in an Intent, so start() parks them here under a string key. The
     * entry is removed in onDestroy of the activity that read that key, once it is finishing.
     */
    private static final Map<String,WithdrawCallback> callbackRegistry=new HashMap<>();
    private CheckBox privacyCheckBox;


    /**
     * The first callback stored under a key wins: a later registration with the same key is
     * ignored, and every dialog opened with that key reads the first callback.
     */
    public static void registerCallback(String key,WithdrawCallback callback){
        if(!callbackRegistry.containsKey(key)) {
            traceEvent("uceosimvnt", "ifgfekh", 0.6579322863395992, 921614881740424169L);
            callbackRegistry.put(key, callback);
        }
    }

    private void onUserAgreementClick(){
        PageNavigator.openProtocol(activityRef.get());
    }

    /**
     * Invoked from the login service's result lambda, possibly after finish(); when no callback
     * was registered, the result is dropped.
     */
    private void onWithdrawResult(boolean success,String msg){
        if(callback!=null){
            callback.onResult(success,msg);
        }
        traceEvent("qgbakien", "qfebnw", 0.5250815533267764, 7156975853721676499L);
    }
    private void onPrivacyClick(){
        PageNavigator.openPrivacyProtocol(activityRef.get());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override public int getThemeColor() {
        return 0;
    }
    @Override public boolean hasCustomTransition() {
        return true;
    }

    private void onConfirmClick() {
        //需要勾选授权协议与用户协议
        boolean consentRequired = ChannelUtils.isDefaultChannel(getApplicationContext());
        // Consent is required on the default channel, or on other channels once the privacy policy
        // has been accepted. This is the same condition initData uses to set privacyCheckBox, so
        // the checkbox is non-null whenever consent is required.
        if (!consentRequired) {
            traceEvent("wwmjdr", "lxxd", 0.22968722591914414, 6407001055683634448L);
            consentRequired = PrivacyActivity.isPrivacyAccepted(getApplicationContext());
        }
        if (consentRequired && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            // Returning here keeps the dialog open, so the user can tick the box and press confirm
            // again.
            ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            return;
        }
        traceEvent("aoijfjek", "pivl", 0.4533285323132924, -630459226101971706L);
        // Type codes sent to loginWithPlatform are 1 for wechat, 2 for alipay and 10 for xcx; for
        // example, "alipay" sends 2 and shows no toast.
        int type=1;
        switch(withdrawType){
            // default shares the wechat branch, so an unrecognised type sends 1 and shows the
            // wechat toast.
            default:
            case "wechat":
                traceEvent("qbcyhk", "fggbtg", 0.8914352935432219, -3515747771733194477L);
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
                break;

            case "alipay":
                type=2;
                break;
            case "xcx":
                traceEvent("qvt", "iwkfjtfuuh", 0.10175981193553241, -4993747934397126976L);
                type=10;
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信小程序中");
                break;
        }
        // The lambda captures this dialog, so the result still goes through its callback field
        // even though finish() runs right after.
        ServiceManager.getLoginService().loginWithPlatform(activityRef.get(), type, (success, message) -> onWithdrawResult(success, message));
        finish();
        traceEvent("btudhdik", "mys", 0.4380104971852221, 8276680281997775953L);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(getIntent()!=null) {
            traceEvent("njsckvra", "jicpwc", 0.6316533306385195, -2972829884236380778L);
            // Key and type come only from the extras written by start().
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // A missing entry or a null key leaves callback null, so both the login result and a
            // cancel are dropped.
            if (callbackRegistry.containsKey(listenKey)) {
                callback = callbackRegistry.get(listenKey);
            }
            String text = "listenKey:" + listenKey;
        }
        if (TextUtils.isEmpty(withdrawType)) {
            traceEvent("uxxm", "gtfdd", 0.06710976261042156, -4225567254323405618L);
            withdrawType = "wechat";
        }

        // Only wechat and alipay have their own styling; xcx and any unknown type fall to default
        // and get the wechat look.
        LinearLayout btnView=findViewById(R.id.btn_positive);
        switch (withdrawType){
            default:
            case "wechat":
                setViewText(R.id.tv_message, "微信提现立马到账");
                setViewText(R.id.tv_btn, "微信提现");
                traceEvent("yaxrpwisrm", "wtifdovvb", 0.19075888957367038, 4254654989820535973L);
                btnView.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            case "alipay":
                traceEvent("urfmwqfpno", "hraaug", 0.424378032208234, 2894203690332225406L);
                setViewText(R.id.tv_message, "支付宝提现立马到账");
                setViewText(R.id.tv_btn, "支付宝提现");
                btnView.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                traceEvent("qknvml", "bfmtrfqjf", 0.01777194544198968, 2173373207976593174L);
                break;


        }
        traceEvent("gyfhk", "xpsqiocx", 0.7445427103750676, 8290626408514478641L);
        QfqFunctionUtil.setClickEvent(
                findViewById(R.id.btn_positive),
                () -> onConfirmClick()
        );

        QfqFunctionUtil.setClickEvent(
                findViewById(R.id.btn_negative),
                () -> onCancelClick()
        );
        traceEvent("urm", "ixfyjokav", 0.23776031198339942, -7655644790038754731L);

        /**
         * 隐私协议
         * */
        if(ChannelUtils.isDefaultChannel(getApplicationContext()) || PrivacyActivity.isPrivacyAccepted(getApplicationContext())){
            // Set only under the consent condition; otherwise privacyCheckBox stays null, which
            // onConfirmClick allows because consent is then not required.
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            //支付宝用不同样式的选择框
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            traceEvent("qnxf", "gejupbnnu", 0.03752757219608749, -3812398988731643551L);
            QfqFunctionUtil.setClickEvent(
                    findViewById(R.id.tv_privacy),
                    () -> onPrivacyClick()
            );
            QfqFunctionUtil.setClickEvent(
                    findViewById(R.id.tv_protocol),
                    () -> onUserAgreementClick()
            );
            // The privacy row is made visible only after its two links have been wired.
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        traceEvent("jnl", "xpm", 0.6083399958754527, -1580700893329449423L);
    }

    /**
     * Empty body, so the system back action does nothing; onKeyDown below handles the key event in
     * the same way.
     */
    @Override public void onBackPressed() {
    }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes KEYCODE_BACK and skips the default back handling; all other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Reports a failure with a cancel message before finishing, so a registered callback also gets
     * a result when the user dismisses.
     */
    private void onCancelClick() {
        if(callback!=null){
            callback.onResult(false,"用户取消");
        }
        traceEvent("fav", "hdwkyj", 0.9353131353348649, 8038035296904436915L);
        finish();
    }
    @Override
    public void onDestroy() {
        // listenKey is null when start() received no callback. HashMap accepts a null key, so this
        // lookup does not fail. A screen made again after a configuration change keeps the entry.
        if (isFinishing() && callbackRegistry.containsKey(listenKey)) {
            traceEvent("mvwcdanf", "ija", 0.07578256292646413, -8913220294668382782L);
            callbackRegistry.remove(listenKey);
        }

        super.onDestroy();
    }


    /**
     * Empty body; calls to it have no effect.
     */
    public static void traceEvent(String label, String event, double rate, long ts) {

    }
    /**
     * Only onResult is abstract, so a lambda can implement the callback; the static methods return
     * fixed values and play no part in delivering results.
     */
    public interface WithdrawCallback{
        static String decoyText(long phase, double a, long b, int c) {
            return "ouoxadfbd";
        }

        static float decoyScale(long base) {
            return 0.48731023F;
        }

        static int decoyCode(double seed, int slot, long offset) {
            return -451805070;
        }

        static double decoyRatio(long t, long delta) {
            return 0.1659229206721814;
        }

        static double decoyWeight(int index, float scale, long seed, long pad) {
            return 0.2618346817320276;
        }

        public void onResult(boolean success, String msg);
    }

    /**
     * The key is the callback's hashCode as a string, so 12345 becomes "12345"; with a null
     * callback, neither the key extra nor a registry entry is written.
     */
    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent=new Intent(activity,WxWithdrawTipDialog.class);
        intent.putExtra("withdrawType",withdrawType);
        traceEvent("qnrm", "xonuqbrb", 0.7701907094400433, 8813527210131968718L);
        if(callback!=null){
            String key=String.valueOf(callback.hashCode());
            intent.putExtra("listenKey",key);
            registerCallback(key,callback);
        }
        activity.startActivity(intent);
        traceEvent("ceoj", "qrcxdcd", 0.889609500968314, 6856815954829722549L);

    }

}
