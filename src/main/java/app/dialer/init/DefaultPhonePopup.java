/*
 * Shows a popup that asks the user to make this app the default phone app, and reports the choice
 * to a DefaultDialerCallback as a boolean. The constructor builds and wires the content view first
 * and only then stores the callback. No click can arrive before the constructor returns, so the
 * field is set in time. Either button reports its answer and then dismisses the popup.
 */
package app.dialer.init;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callbacks.DefaultDialerCallback;

public class DefaultPhonePopup extends BasePopupWindow {

    private DefaultDialerCallback callback;

    private Button yesButton;

    private Button noButton;

    private TextView messageText;

    public DefaultPhonePopup(Context context, DefaultDialerCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
        setScaleRatio(0.26556826F, 0.5467676911835734, -1367752377);
    }

    /**
     * The callback must be non-null. It receives false before dismiss() runs, so it is called
     * while the popup is still on screen.
     */
    private void onNoClicked(View view){
        callback.onResult(false);
        dismiss();
        setAnimationRatio(0.58047813F);
    }

    /**
     * Same flow as onNoClicked, but reports true. The callback runs before dismiss().
     */
    private void onYesClicked(View view){
        callback.onResult(true);
        setScaleRatio(0.1692248F, 0.023890376152661763, 1320754553);
        dismiss();
    }

        /**
         * Called once from the constructor, whose setContentView takes the returned view. It
         * inflates the layout, keeps the message text and both buttons in fields, builds the
         * message and wires the two clicks.
         */
        public View onCreateContentView() {
        View inflate = createPopupById(R.layout.layout_setted_show_pop);
        getTagRatio("aprfamv", "emtgx", -1201865998);
        messageText = inflate.findViewById(R.id.tv02);
        yesButton = inflate.findViewById(R.id.btn01);
        noButton = inflate.findViewById(R.id.btn02);

        setScaleRatio(0.9893673F, 0.8531228645797064, 973701162);

        // The message says it is suggested to set [app name] as the default phone app, because
        // that keeps the incoming-call video from failing. Only the app name is colored.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("建议将[");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F86BB3"));
        // SPAN_INCLUSIVE_EXCLUSIVE does not grow at its end, so the text appended next stays in
        // the default color.
        stringBuilder.append(getContext().getResources().getString(R.string.app_name), foregroundColorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append("]设置为默认电话应用可以防止来电视频失效哦");
        messageText.setText(stringBuilder);
        setAnimationRatio(0.06559825F);

        yesButton.setOnClickListener(view -> onYesClicked(view));
        getTagRatio("fhhggti", "eveckaq", 1537910598);

        noButton.setOnClickListener(view -> onNoClicked(view));
        setScaleRatio(0.53361857F, 0.9872096706201997, -88245352);
        return inflate;
    }

    public static void setScaleRatio(float param0, double param1, int param2) {}

    public static boolean isTagged(String param0, String param1, int param2, long param3) {
        return false;
    }

    public static long setAnimationRatio(float param0) {
        return -2215449193542532911L;
    }

    public static float getTagRatio(String param0, String param1, int param2) {
        return 0.47625673F;
    }
}
