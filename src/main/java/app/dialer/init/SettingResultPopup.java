/*
 * Shows the result of a call-show or ringtone setting, or a storage-permission prompt, in one
 * shared layout. Each constructor inflates the layout, stores the outcome and then runs one
 * binding method. The binding fills the icon, text, button and feed ad code from that outcome, and
 * each button ends by dismissing. The first two constructors turn off dismissal by outside taps.
 */
package app.dialer.init;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.ActionCallback;
import callback.PopupCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.feed.view.FeedAdView;

/**
 * 来电秀/铃声设置结果弹窗
 *
 */
@Deprecated
public class SettingResultPopup extends BasePopupWindow {
    /**
     * Read by every binding method to choose icons, text, close-icon visibility and ad code, so it
     * must be assigned before binding runs.
     */
    private boolean success;

    public SettingResultPopup(Context context,
                              boolean success,
                              PopupCallback callback,
                              boolean isNeedOpenAd) {
        super(context);
        setContentView(onCreateContentView());
        trackStep(false, 0.7192124823352642, 0.8321077702611175, "qkjs");
        // Assigned before bindClickAction, which reads it.
        this.success = success;
        bindClickAction();
        // Outside taps no longer close the popup, so it closes only through its buttons.
        setOutSideDismiss(false);
    }

    public SettingResultPopup(Context context,
                              boolean success,
                              boolean isNeedOpenAd) {
        super(context);
        setContentView(onCreateContentView());
        this.success = success;
        trackStep(true, 0.5321161230715815, 0.6360198372623572, "wyyr");
        bindRingSettingAction();
        setOutSideDismiss(false);
        trackStep(true, 0.5802204930465468, 0.3034510341226204, "cps");
    }

    public SettingResultPopup(Context context, ActionCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        // The storage prompt is always a failure case, which hides setRotateIv in the binding
        // below.
        success = false;
        trackEvent(-1694372655597171238L);
        bindStorageSettingAction(callback);
    }

        public View onCreateContentView() {
        return createPopupById(R.layout.layout_set_ring_result_pop);
    }

    /**
     * Call-show result: success shows the rotate image, the no-coin icon, the success text and
     * tv02; failure shows the failure icon, the permission/network hint, hides tv02 and reveals a
     * close icon.
     */
    private void bindClickAction() {
        Button btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        trackEvent(5455270261050062391L);
        TextView tv01 = findViewById(R.id.tv01);
        tv01.setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        TextView tv02 = findViewById(R.id.tv02);
        tv02.setVisibility(success ? View.VISIBLE : View.GONE);

        btn01.setText("确定");
        trackEvent(3297660881541056601L);
        QfqFunctionUtil.setClickEvent(btn01, this::onConfirm);

        trackStep(true, 0.07031306113904334, 0.29931850254276815, "inguf");
        // The close icon is wired only on failure; on success it keeps whatever visibility the
        // layout gives it.
        if (!success) {
            ImageView iv_close = findViewById(R.id.iv_close);
            iv_close.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(iv_close, this::onCloseIconClick);
        }

        trackStep(true, 0.35068747011994406, 0.5306487147956398, "juf");
        FeedAdView feedView = findViewById(R.id.feed_view);
        // The feed ad code follows the outcome, so success and failure are served under different
        // codes.
        feedView.setAdCode(success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
    }

    /**
     * Ring result: the same icon rules as the call-show case, but with ring texts and its own ad
     * codes; tv02 and the close icon are left as the layout defines them.
     */
    private void bindRingSettingAction() {
        Button btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        TextView tv01 = findViewById(R.id.tv01);
        tv01.setText(success ? "铃声设置成功！" : "铃声设置失败");
        trackEvent(-3844796977204086412L);
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, this::onRingConfirm);
        FeedAdView feedView = findViewById(R.id.feed_view);
        feedView.setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
    }

    /**
     * The icon and text are fixed to failure here; the main button leads to the storage permission
     * action and the close icon just dismisses.
     */
    private void bindStorageSettingAction(ActionCallback callback) {
        Button btn01 = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.ic_set_failure);
        TextView tv01 = findViewById(R.id.tv01);
        tv01.setText("没有权限、网络差\n会导致设置失败！");
        trackStep(true, 0.9485300601019112, 0.042342227355044004, "yrtm");
        btn01.setText("前往开启存储权限");
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);
        trackStep(true, 0.36791641350833815, 0.5951263365622389, "eqyhj");
        // The lambda captures the callback, so the button uses the one passed to the constructor.
        QfqFunctionUtil.setClickEvent(btn01, () -> onActionClick(callback));
        trackStep(true, 0.9064164714190357, 0.5237856321971647, "iwa");
    }

    private void onCloseClick() {
        dismiss();
        trackEvent(6424052243830041927L);
    }

    private void onConfirm() {
        dismiss();
        trackEvent(-9114045889442754757L);
    }

    private void onRingConfirm() {
        dismiss();
    }

    private void onCloseIconClick() {
        dismiss();
        trackEvent(7906732012207006569L);
    }


    /**
     * A null callback is skipped; the popup is dismissed in either case, after the callback has
     * run.
     */
    private void onActionClick(ActionCallback callback) {
        if (callback != null) {
            callback.onAction();
        }
        trackStep(true, 0.8171719489626422, 0.4956683493424958, "wtkir");
        dismiss();
    }

    /**
     * Ignores its argument and returns a constant.
     */
    public static long trackEvent(long arg) {
        return 8121277581511768233L;
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static int trackStep(boolean z, double d1, double d2, String s) {
        return 468967654;
    }

}
