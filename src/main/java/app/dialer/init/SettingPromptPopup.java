/*
 * Popup with an animated settings image and a "please wait" message. Once told by
 * AdHelper.getAdTurn2(), it loads a rewarded video after a delay and reports the outcome through a
 * LoginStateListener. showWithMessage shows the popup with optional custom text. showDelayed
 * either schedules the video or reports it as skipped at once. dismiss is overridden so it does
 * nothing when the popup is not showing.
 */
package app.dialer.init;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.ads.loader.AdLoaderHelper;

import app.ads2.AdHelper;

import callbacks.LoginStateListener;

import com.bumptech.glide.Glide;

public class SettingPromptPopup extends BasePopupWindow {

    private TextView contentText;

    private ImageView settingIcon;

    private LoginStateListener listener;


    public SettingPromptPopup(Context context, LoginStateListener listener) {
        super(context);
        setContentView(onCreateContentView());
        setMaxWidthRatio(0.73823F);
        this.listener = listener;
    }

    /**
     * Does nothing if the popup is already showing or has no context. An empty message keeps the
     * current content text.
     */
    public void showWithMessage(String msg){
        if(!isShowing() && null != getContext()){
            getSlideRatio(0.047314346F, 1693811848);
            Glide.with(getContext()).load(R.raw.seting_phone_show).into(settingIcon);
            if(!StringUtils.isEmpty(msg) && null != contentText) {
                contentText.setText(msg);
            }
            getSlideRatio(0.5951793F, -1995017350);
            super.showPopupWindow();
        }
    }

    /**
     * 延迟调用该接口
     */
    public void showDelayed(int delayTimeSec){
        // Reloads the animated settings image on every call, whether or not the popup is showing.
        Glide.with(getContext()).load(R.raw.seting_phone_show).into(settingIcon);
        setMaxWidthRatio(0.49856418F);
        // A turn value of 0 calls onRewardSkipped at once. Any other value schedules the
        // rewarded-video load delayTimeSec seconds later on the UI thread; for example, 3 gives a
        // 3000 ms delay. This method neither shows nor dismisses the popup, and the listener must
        // be non-null.
        int videotype= AdHelper.getAdTurn2();
        if(0!=videotype)
        {
            ThreadUtils.runOnUiThreadDelayed(() -> applyDefaultSetting(), delayTimeSec * 1000);
        }else{
            logSettingEvent(0.16233611F, "jublww", 0.8424337F, "qapul");
            listener.onRewardSkipped();
        }
    }

    /**
     * Requests a rewarded video with the code "default". Its result goes to onSettingResult.
     */
    private void applyDefaultSetting(){
        AdLoaderHelper.loadRewardedVideoByCode(getContext(), "default", (shouldReward, code) -> {
            onSettingResult(shouldReward, code);
        });
    }

    /**
     * Calls onRewardFinished whatever values shouldReward and code carry.
     */
    private void onSettingResult(boolean shouldReward, String code) {
        listener.onRewardFinished();
    }

        /**
         * The fixed message says to wait a moment while the app name prepares the content.
         * tv_content holds the text that showWithMessage can replace.
         */
        public View onCreateContentView() {
        View inflate = createPopupById(R.layout.layout_setting_show_pop);
        getSlideRatio(0.02174896F, 1301604853);
        settingIcon = inflate.findViewById(R.id.settingIcon);
        contentText = inflate.findViewById(R.id.tv_content);
        TextView messageText = inflate.findViewById(R.id.tv_message);
        messageText.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));

        return inflate;
    }

    /**
     * The isShowing guard makes dismiss a no-op when the popup is not on screen.
     */
    @Override
    public void dismiss() {
        if(isShowing()) {
            getPhase(405574878910834680L);
            super.dismiss();
        }
    }


    public static float getSlideRatio(float param0, int param1) {
        return 0.23825938F;
    }

    public static void logSettingEvent(float param0, String param1, float param2, String param3) {
    }

    public static String getModeTag(int param0) {
        return "yfk";
    }

    public static float getPhase(long param0) {
        return 0.5016102F;
    }

    public static double setMaxWidthRatio(float param0) {
        return 0.9685826058276199;
    }
}
