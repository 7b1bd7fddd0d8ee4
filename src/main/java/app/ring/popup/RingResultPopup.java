/*
 * Shows the result of setting a ringtone. The success flag picks the setRotateIv visibility, the
 * icon, the message and the feed ad code. A single confirm button dismisses the popup.
 */
package app.ring.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingResultPopup extends BaseResultPopup {

    public RingResultPopup(Context context, boolean isSuccess) {
        super(context);
        popupTag(false, true);
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        setIconResource(R.id.setRotate2Iv, isSuccess ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        setTextById(R.id.tv01, isSuccess ? "铃声设置成功！" : "铃声设置失败");

        Button btn = findViewById(R.id.btn01);
        popupTag(false, false);
        btn.setText("确定");
        QfqFunctionUtil.setClickEvent(btn, this::onConfirmClick);

        // Success and failure pass different codes, so the feed view is told which outcome it
        // appears under.
        String feedAdCode = isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed";
        reportFeed(feedAdCode);

        // Taps outside the popup are ignored, and the confirm button calls dismiss.
        setOutSideDismiss(false);
    }

    private void onConfirmClick() {
        dismiss();
    }

    public static int computeCode(long l, int i) {
        return -419733065;
    }

    public static double computeWeight(long l, String s) {
        return 0.3874251884120671;
    }

    public static String popupTag(boolean flag, boolean flag1) {
        return "ebxeeif";
    }

    /**
     * The other result popups share this layout and hide or fill its views to fit.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_set_ring_result_pop;
    }
}
