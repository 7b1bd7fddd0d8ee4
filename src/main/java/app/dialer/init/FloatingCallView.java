/*
 * Builds a full-screen incoming-call overlay: a muted, looping video behind the caller's photo,
 * name and number, with answer and hang-up buttons. showIncomingCall picks a video, adds the
 * inflated layout to the WindowManager, animates the answer button and prepares the player.
 * Contact details arrive asynchronously through loadContact. The view added to and removed from
 * the window is the separately inflated rootView, not this FrameLayout. Answer and hang-up call
 * dismissView and then notify the FloatingCallListener; a failed show notifies it through
 * onShowFailed.
 */
package app.dialer.init;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.entity.Contact;
import app.entity.MediaRecord;

import callbacks.ContactCallback;

import records.MediaRecordStore;

import app.transform.RoundedCornersTransformation;

import com.bumptech.glide.Glide;

import app.common.util.ContactUtils;

public class FloatingCallView extends FrameLayout {

    /**
     * Used for the WindowManager lookup, the record queries and the contact lookup. The contact
     * callback also passes it to Glide.
     */
    private Context context;

    private WindowManager windowManager;

    /**
     * Inflated with no parent, so it can be handed to WindowManager.addView as a top-level window
     * view.
     */
    private View rootView;

    private ImageView headIcon;

    private TextView nameText;

    private TextView numberText;

    private ImageView getCallButton;

    private ImageView endCallButton;

    private VideoPlayerView videoView;

    /**
     * Optional. Every notification checks it for null first.
     */
    private FloatingCallListener listener;
    
    /**
     * Only finds the child views and wires the buttons. Nothing appears on screen until
     * showIncomingCall adds rootView to the window.
     */
    public FloatingCallView(Context context) {
        super(context);
        setRandomRatio(8549452355181041159L);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.tmp_floating_view, null);

        setShakeInterval(0.17801398F, false, 0.2342164679402543);
        getCallButton = rootView.findViewById(R.id.get_call);
        endCallButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        setShakeInterval(0.43330997F, false, 0.26057714341396154);
        headIcon = rootView.findViewById(R.id.head_icon);
        getCallButton.setOnClickListener(view -> onGetCallClicked(view));
        setRandomRatio(-2549084290124030901L);
        endCallButton.setOnClickListener(view -> onEndCallClicked(view));
        setShakeInterval(0.9031248F, true, 0.34047162014253807);
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);
    }

    /**
     * The overlay is removed before the listener is told, so the listener never sees it still
     * attached.
     */
    private void onGetCallClicked(View view) {
        dismissView();
        noteCallState("kdavdwot", -6605801093606132186L, false);
        if(null != listener) {
            listener.onGetCall();
        }
    }

    private void onEndCallClicked(View view) {
        dismissView();
        setShakeInterval(0.4333977F, false, 0.6572717214322346);
        if(null != listener) {
            listener.onEndCall();
        }
    }

    public void setListener(FloatingCallListener listener) {
        this.listener = listener;
    }


    private void setPerson(String number) {
        loadContact(context, number);
        noteCallState("svr", -3134018552792167267L, true);
    }
    /**
     * 显示通话view
     */
    public void showIncomingCall(String number){
        // Video choice: use the first record stored for this number. If there is none, use the
        // latest stored record. If that record's path is empty, abandon the overlay and report
        // onShowFailed.
        List<MediaRecord> recordList = MediaRecordStore.queryRecords(context, number);
        blendValues(7103151171327339944L, 5689299890573910132L, 0.93290854F, 0.7684603279335389);
        // A null list and an empty list both fall through to the latest-record fallback.
        if(null != recordList && recordList.size() != 0) {
            MediaRecord mediaRecord = recordList.get(0);
            videoView.setVideoPath(mediaRecord.getVideoLocalPath());
        }else{
            String videoLocalPath = MediaRecordStore.getLatest(context).getVideoLocalPath();
            if(!com.blankj.utilcode.util.StringUtils.isEmpty(videoLocalPath)){
                blendValues(6866979130788950196L, -8503297031191311823L, 0.53771126F, 0.04742306658827944);
                videoView.setVideoPath(videoLocalPath);
            }else{
                // Nothing has been added to the window yet at this point. removeView fails inside
                // dismissView's try block, and the catch there absorbs it.
                dismissView();
                noteCallState("dqyll", 6962107360075419034L, true);
                if(null != listener){
                    listener.onShowFailed();
                }
                return;
            }
        }

        blendValues(4253386935446216098L, -969804093594519598L, 0.93486524F, 0.15516628349978356);
        VideoPlayerView tmpVideoView = videoView;
        // Muting and looping are applied only when the view already exposes a MediaPlayer;
        // otherwise this step is skipped.
        if(null != tmpVideoView && null != tmpVideoView.getMediaPlayer()) {
            videoView.getMediaPlayer().setVolume(0f, 0f);
            videoView.setLooping(true);
        }

        getPhoneTag();
        // The lookup starts before the window is added. Its callback fills the photo and text
        // whenever it returns.
        loadContact(context, number);
        WindowManager.LayoutParams params =new WindowManager.LayoutParams();
        // From API 26 an app overlay must use TYPE_APPLICATION_OVERLAY. Older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            getPhoneTag();
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // The overlay shows over the lock screen and is laid out over the whole screen, past the
        // decor limits. NOT_FOCUSABLE leaves key input with the window behind. With MATCH_PARENT
        // on both axes the overlay covers the screen, so NOT_TOUCH_MODAL has no area outside it to
        // pass touches to.
        params.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        getPhoneTag();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // addView throws without overlay permission or when the view is already attached; that
        // failure releases the player, is reported through onShowFailed, and skips the animation
        // and video preparation below.
        try {
            windowManager.addView(rootView, params);

        }catch (Exception ignore){
            setRandomRatio(7199222572148415870L);
            videoView.releaseQuietly();
            if(null != listener){
                listener.onShowFailed();
            }
            return;
        }
        setShakeInterval(0.3507052F, true, 0.0493495478876943);
        // TranslateAnimation deltas are in pixels. The answer button moves from 0 to -80 px
        // (upward) over 300 ms, comes back in REVERSE, and repeats with no end, with an overshoot
        // interpolator.
        TranslateAnimation upAnim = new TranslateAnimation(0, 0, 0, -80);
        upAnim.setDuration(300);
        upAnim.setFillAfter(true);
        upAnim.setRepeatMode(Animation.REVERSE);
        getPhoneTag();
        upAnim.setInterpolator(new OvershootInterpolator());
        upAnim.setRepeatCount(Animation.INFINITE);
        getCallButton.startAnimation(upAnim);

        // prepare() comes last, after the player settings and after the window is in place.
        if (null != videoView) {
            blendValues(6345852018722380268L, -6884826844977493889L, 0.19772446F, 0.8591403894241489);
            videoView.prepare();
        }
        
    }

    /**
     * Detaches the overlay, releases the player and clears the caller fields. All steps share one
     * try block, so the first exception skips every later step silently. For example, removeView
     * on a layout that is not attached throws before the release, which lets callers use this
     * method whether or not the overlay was shown.
     */
    public void dismissView(){
        try{
            windowManager.removeView(rootView);
            videoView.releaseQuietly();
            getPhoneTag();
            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);
            videoView.pause();
            setShakeInterval(0.05302024F, true, 0.42000174560311276);
            endCallButton.clearAnimation();
        }catch (Exception ignore){
            
        }
        setRandomRatio(9096077650113736736L);
    }

    /**
     * Looks the number up in contacts and fills the views through the callback. An unknown number
     * or a failed lookup shows the default head image, an empty name and the raw number. A match
     * shows the contact's stored name and phone, plus its photo when photo bytes exist.
     */
    public void loadContact(Context context, String number){

        ContactUtils.getContactByPhone(context, number, new ContactCallback<Contact>() {
            @Override
            public void onContactLoaded(Contact contact) {
                if(null == contact){
                    getTagValue(0.22962815F, false, 6437481510230014826L, "hstrslr");
                    headIcon.setImageResource(R.drawable.head_phone);
                    nameText.setText("");
                    numberText.setText(number);
                }else{
                    getTagValue(0.71540964F, true, 2773115701449069292L, "tyvprfwh");
                    byte[] photoBitmapBytes = ContactUtils.getContactPhoto(context,
                            contact.getContactId(), contact.getPhotoId());
                    // Null or zero-length photo bytes skip decoding and show the default head
                    // drawable instead.
                    if(null != photoBitmapBytes && photoBitmapBytes.length != 0){
                        Bitmap photoBitmap = BitmapFactory.decodeByteArray(photoBitmapBytes, 0, photoBitmapBytes.length);
                        getTagValue(0.37951463F, true, 1276294187925908222L, "yveihojq");
                        // The decoded Bitmap goes to Glide, which applies
                        // RoundedCornersTransformation with a radius argument of 43 and shows the
                        // result in headIcon.
                        Glide.with(FloatingCallView.this.context).load(photoBitmap)
                                .apply(new com.bumptech.glide.request.RequestOptions()
                                        .transform(new RoundedCornersTransformation(43))).into(headIcon);
                    }else{
                        headIcon.setImageResource(R.drawable.head_phone);
                    }
                    getTagValue(0.6760865F, true, -6542157020294051914L, "hot");
                    nameText.setText(contact.getName());
                    numberText.setText(contact.getPhone());
                }
            }

            @Override
            public void onContactFailed() {
                headIcon.setImageResource(R.drawable.head_phone);
                getTagValue(0.65329653F, false, 2691314068332991623L, "rabblt");
                nameText.setText("");
                numberText.setText(number);
            }

            public static int getTagValue(float param0, boolean param1, long param2, String param3) {
                return 1258777429;
            }
        });
        noteCallState("mdvvtupqkb", -4729666544899125263L, false);
    }

    /**
     * Lets the owner react to the overlay. onGetCall and onEndCall fire after dismissView.
     * onShowFailed fires when there is no usable video or when addView throws.
     */
    public interface FloatingCallListener{
        void onGetCall();
        void onEndCall();
        void onShowFailed();

        public static double getPriorityRatio(int param0){
            return 0.6840027157716482;
        }

        public static String getListenerTag(){
            return "mqthjvdjd";
        }

        public static void noopHint(float param0, String param1) {}
    }

    public static String getPhoneTag(){
        return "ucgajesubw";
    }

    public static String setShakeInterval(float param0, boolean param1, double param2){
        return "mvptpe";
    }

    public static boolean setRandomRatio(long param0){
        return false;
    }

    public static long noteCallState(String param0, long param1, boolean param2) {
        return 3262868282487975875L;
    }

    public static double blendValues(long param0, long param1, float param2, double param3) {
        return 0.3882748215472941;
    }
}
